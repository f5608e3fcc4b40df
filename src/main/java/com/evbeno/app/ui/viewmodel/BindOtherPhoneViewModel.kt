/*
 * Builds on SendCodeViewModel, so one screen can first send the code with sendCode and then bind
 * with bindPhone. The bind answer goes to bindPhoneLiveData.
 */
package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Binds a phone to an e-mail account that is not signed in yet: its e-mail and password vouch for
 * it.
 */
class BindOtherPhoneViewModel : SendCodeViewModel() {

    val bindPhoneLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun bindPhone(username: String, password: String, phone: String, code: String, smsCode: String) {
        // loading is set before the map is built.
        loading.value = true
        val map = hashMapOf<String, String>()
        // The e-mail and password are not trimmed; the phone and the SMS code are.
        map["email"] = encryptWithKey(username)
        map["password"] = encryptWithKey(password)
        map["phone"] = encryptWithKey(phone.trim())
        // The country code is reduced to the digits after the last "+".
        map["code"] = encryptWithKey(code.split("+").last().trim())
        map["sms_code"] = encryptWithKey(smsCode.trim())
        viewModelScope.launch(getException()) {
            bindPhoneLiveData.postValue(api.bindOtherPhone(getRequestBody(map)))
            loading.value = false
        }
    }
}
