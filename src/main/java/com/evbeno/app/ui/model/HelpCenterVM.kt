/*
 * Loads the help articles with an empty field map, showing loading while the request runs, and
 * posts the typed list response to helpCenterLiveData.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.HelpCenterEntity
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/** The help articles, each a title and the web page it opens. */
class HelpCenterVM : BaseViewModel() {
    val helpCenterLiveData = MutableLiveData<BaseResponse<List<HelpCenterEntity>>>()

    fun getCenterHelp() {
        // loading is cleared inside the coroutine, after the answer is posted.
        loading.value = true
        viewModelScope.launch(exception) {
            helpCenterLiveData.postValue(api.ohterHelp(hashMapOf<String, String>().getRequestBody()))
            loading.value = false
        }
    }
}
