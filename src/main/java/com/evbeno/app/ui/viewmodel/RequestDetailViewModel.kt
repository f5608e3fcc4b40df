/*
 * Fetches the detail list and posts the raw JSON response to detailLiveData. The shared loading
 * flag is set to true before the request and back to false after the response is posted.
 */
package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class RequestDetailViewModel:BaseViewModel() {

    val detailLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun getDetailList(){
        loading.value = true
        // The request has no parameters, but the empty map still goes through getRequestBody to
        // build the body.
        val map = hashMapOf<String,String>()
        viewModelScope.launch(
            getException()
        ) {
            val response = api.detailList(getRequestBody(map))
            detailLiveData.postValue(response)
            loading.value = false
        }
    }
}
