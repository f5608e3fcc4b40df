/*
 * Fetches the signed-in user's info with an empty field map and posts the raw JSON response to
 * userInfoLiveData, without setting loading.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class AccountVM : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun getUserInfo() {
        viewModelScope.launch(exception) {
            userInfoLiveData.postValue(api.getUserInfo(hashMapOf<String, String>().getRequestBody()))
        }
    }
}
