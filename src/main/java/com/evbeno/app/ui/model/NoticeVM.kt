/*
 * Fetches the account's notices with an empty field map and posts the typed list response to
 * noticeLiveData, without setting loading.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.NoticeEntity
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/** The system notices of the account. */
class NoticeVM : BaseViewModel() {
    /**
     * The LiveData's type allows null.
     */
    val noticeLiveData = MutableLiveData<BaseResponse<List<NoticeEntity>>?>()

    fun getNotice() {
        viewModelScope.launch(exception) {
            noticeLiveData.postValue(api.otherMessage(hashMapOf<String, String>().getRequestBody()))
        }
    }
}
