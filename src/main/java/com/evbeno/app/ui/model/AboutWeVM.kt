/*
 * Asks the server for version-update info and posts the whole response, success or failure, to
 * updateVersionLiveData for the screen to check.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.UpdateVersionEntity
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class AboutWeVM : BaseViewModel() {
    val updateVersionLiveData = MutableLiveData<BaseResponse<UpdateVersionEntity>>()

    fun updateVersion() {
        // No loading flag is set for this request.
        viewModelScope.launch(exception) {
            updateVersionLiveData.postValue(api.updateVersion(hashMapOf<String, String>().getRequestBody()))
        }
    }
}
