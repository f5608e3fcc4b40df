/*
 * Loads the user's info and logs out, posting each raw JSON answer to its own LiveData.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * The signed-in user's info and logout; both requests carry only the token and device fields.
 */
class SettingVM : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val logoutLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun getUserInfo() {
        // Fetched without setting loading.
        viewModelScope.launch(exception) {
            userInfoLiveData.postValue(api.getUserInfo(hashMapOf<String, String>().getRequestBody()))
        }
    }

    fun logoutUser() {
        // Only logout shows loading; the coroutine clears it after posting the answer.
        loading.value = true
        viewModelScope.launch(exception) {
            logoutLiveData.postValue(api.logoutUser(hashMapOf<String, String>().getRequestBody()))
            loading.value = false
        }
    }
}
