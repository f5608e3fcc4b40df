/*
 * Builds on SendCodeViewModel: the code is first sent with its sendCode, then toLogin signs in
 * with it. The answer goes to loginPhoneCodeLiveData.
 */
package com.evbeno.app.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Remote-login verification: an SMS code to the account's phone proves the new device.
 */
class OtherLoginViewModel : SendCodeViewModel() {

    val loginPhoneCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * channel "2" is the SMS-code login, as on the code login screen.
     */
    fun toLogin(phone: String, code: String, smsCode: String, channel: String) {
        // loading is set before the fields are encrypted and cleared after the answer is posted.
        loading.value = true
        val map = hashMapOf<String, String>()
        map["phone"] = encryptWithKey(phone.trim())
        // Only the digits after the last "+" of the country code are sent.
        map["code"] = encryptWithKey(code.split("+").last().trim())
        map["sms_code"] = encryptWithKey(smsCode.trim())
        map["channel"] = encryptWithKey(channel)
        // The device's manufacturer and the stored reg id are sent, as in the other logins.
        map["push_platform"] = encryptWithKey(Build.MANUFACTURER)
        map["reg_id"] = encryptWithKey(CacheUtil.getRegId())
        viewModelScope.launch(getException()) {
            loginPhoneCodeLiveData.postValue(api.otherLogin(getRequestBody(map)))
            loading.value = false
        }
    }
}
