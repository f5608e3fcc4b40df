/*
 * Password reset by phone in two steps: sendCode asks for a code, and forgetPass sends it with the
 * new password. Each answer lands in its own LiveData.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/*手机找回密码*/
class ResetPhoneVM : BaseViewModel() {

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val forgetpassLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * The country code is sent as its digits, whatever "+" or spaces the screen shows around them.
     */
    fun sendCode(phone: String, code: String, voice: String, ticket: String, randstr: String) {
        // Nothing is checked before sending: an empty phone is still trimmed, encrypted and sent.
        val map = hashMapOf(
            "phone" to encryptWithKey(phone.trim()),
            "code" to encryptWithKey(code.split("+").last().trim()),
            "ty_ticket" to encryptWithKey(ticket),
            "ty_rand_str" to encryptWithKey(randstr)
        )
        // voice is added only when non-empty, so an empty voice leaves the field out of the
        // request.
        if (voice.isNotEmpty()) map["voice"] = encryptWithKey(voice)
        loading.value = true
        viewModelScope.launch(exception) {
            sendCodeLiveData.postValue(api.sendCodeV2(map.getRequestBody()))
            loading.value = false
        }
    }

    /**
     * type "1" resets by phone ("2" is by e-mail); code is the SMS code and countryCode the shown
     * country code.
     */
    fun forgetPass(phone: String, code: String, pass: String, type: String, countryCode: String) {
        // The three checks run in order and stop at the first blank field with its message;
        // countryCode and type are not checked.
        if (phone.isBlank()) return errorToast("请输入手机号")
        if (code.isBlank()) return errorToast("请输入验证码")
        if (pass.isBlank()) return errorToast("请输入密码")
        // The password is trimmed before it is encrypted, so leading or trailing spaces are
        // dropped.
        val map = hashMapOf(
            "phone" to encryptWithKey(phone.trim()),
            "code" to encryptWithKey(code.trim()),
            "password" to encryptWithKey(pass.trim()),
            "type" to encryptWithKey(type),
            "country_code" to encryptWithKey(countryCode.split("+").last().trim())
        )
        loading.value = true
        viewModelScope.launch(exception) {
            forgetpassLiveData.postValue(api.forgetCommit(map.getRequestBody()))
            loading.value = false
        }
    }
}
