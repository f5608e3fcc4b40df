package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Binds a phone to an e-mail account that is not signed in yet: its e-mail and password vouch for
 * it.
 */
class BindOtherPhoneViewModel : BaseViewModel() {

    val countryCode = MutableLiveData<String>("+86")
    val phoneNumber = MutableLiveData<String>("")
    val smsCode = MutableLiveData<String>("")

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val bindPhoneLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun sendCode(phone: String, code: String, voice: String, ticket: String, rand: String) {
        loading.value = true
        val map = hashMapOf<String, String>()
        map["phone"] = encryptWithKey(phone.trim())
        map["code"] = encryptWithKey(code.split("+").last().trim())
        if (voice.isNotEmpty()) map["voice"] = encryptWithKey(voice)
        map["ty_ticket"] = encryptWithKey(ticket)
        map["ty_rand_str"] = encryptWithKey(rand)
        viewModelScope.launch(getException()) {
            sendCodeLiveData.postValue(api.sendCodeV2(getRequestBody(map)))
            loading.value = false
        }
    }

    fun bindPhone(username: String, password: String, phone: String, code: String, smsCode: String) {
        loading.value = true
        val map = hashMapOf<String, String>()
        map["email"] = encryptWithKey(username)
        map["password"] = encryptWithKey(password)
        map["phone"] = encryptWithKey(phone.trim())
        map["code"] = encryptWithKey(code.split("+").last().trim())
        map["sms_code"] = encryptWithKey(smsCode.trim())
        viewModelScope.launch(getException()) {
            bindPhoneLiveData.postValue(api.bindOtherPhone(getRequestBody(map)))
            loading.value = false
        }
    }
}
