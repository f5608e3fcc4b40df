package com.evbeno.app.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Remote-login verification: an SMS code to the account's phone proves the new device.
 */
class OtherLoginViewModel : BaseViewModel() {

    val countryCode = MutableLiveData<String>("+86")
    val phoneNumber = MutableLiveData<String>("")
    val smsCode = MutableLiveData<String>("")

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val loginPhoneCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()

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

    /**
     * channel "2" is the SMS-code login, as on the code login screen.
     */
    fun toLogin(phone: String, code: String, smsCode: String, channel: String) {
        loading.value = true
        val map = hashMapOf<String, String>()
        map["phone"] = encryptWithKey(phone.trim())
        map["code"] = encryptWithKey(code.split("+").last().trim())
        map["sms_code"] = encryptWithKey(smsCode.trim())
        map["channel"] = encryptWithKey(channel)
        map["push_platform"] = encryptWithKey(Build.MANUFACTURER)
        map["reg_id"] = encryptWithKey(CacheUtil.getRegId())
        viewModelScope.launch(getException()) {
            loginPhoneCodeLiveData.postValue(api.otherLogin(getRequestBody(map)))
            loading.value = false
        }
    }
}
