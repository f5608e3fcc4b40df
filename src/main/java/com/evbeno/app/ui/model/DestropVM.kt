/*
 * Sends a code to the phone stored in Setting.Account and then sends the typed code to
 * destroyUser. Each step posts its answer to its own LiveData and sets loading around the request.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Deregistration: the code goes to the account's own phone, and the screen checks verify_code is
 * filled before destropUser.
 */
class DestropVM : BaseViewModel() {
    /**
     * Bound to the code field; read only by destropUser.
     */
    val verify_code = MutableLiveData<String>()

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val destroyLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun sendCode(ticket: String, randstr: String) {
        val map = hashMapOf(
            "phone" to encryptWithKey(Setting.Account.phone),
            "code" to encryptWithKey(Setting.Account.countryCode.ifBlank { "86" }),
            "ty_ticket" to encryptWithKey(ticket),
            "ty_rand_str" to encryptWithKey(randstr)
        )
        loading.value = true
        viewModelScope.launch(exception) {
            sendCodeLiveData.postValue(api.sendCodeV2(map.getRequestBody()))
            loading.value = false
        }
    }

    fun destropUser() {
        // A null field is sent as an empty, encrypted string; this method does not check it.
        val map = hashMapOf("sms_code" to encryptWithKey(verify_code.value.orEmpty().trim()))
        loading.value = true
        viewModelScope.launch(exception) {
            destroyLiveData.postValue(api.destroyUser(map.getRequestBody()))
            loading.value = false
        }
    }
}
