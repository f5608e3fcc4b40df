/*
 * Drives phone login in two steps: sendCode asks the server to send a code to the number in
 * phoneTx, and logincode sends that number with the code from codeTx. Both read the input LiveData
 * and reject a blank phone through showError, clearing loading. logincode also rejects a blank
 * code. Each then builds a form of individually encrypted values, posts it on viewModelScope, and
 * places the response in sendCodeLiveData or loginResultLiveData for the screen to observe. A
 * blank country code falls back to +86.
 */
package com.evbeno.app.ui.model

import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getAndroidID
import com.evbeno.app.ext.getRequestBody

import kotlinx.coroutines.launch

/**
 * showError defaults to errorToast; passing another (String) -> Unit changes where validation
 * messages go without touching the checks.
 */
class PhoneCodeVM(
    private val showError: (String) -> Unit = ::errorToast
) : BaseViewModel() {
    val phoneTx = MutableLiveData<String>()
    val codeTx = MutableLiveData<String>()
    val countryCodeTx = MutableLiveData("+86")
    val sendCodeTrigger = MutableLiveData<Boolean>()
    val loginTrigger = MutableLiveData<Boolean>()

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val loginResultLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * voice is added only when non-empty, while ty_ticket and ty_rand_str are always encrypted and
     * sent, even when empty.
     */
    fun sendCode(voice: String = "", ty_ticket: String, ty_rand_str: String) {
        //发送验证码
        val phone = phoneTx.value.orEmpty().trim()
        if (phone.isEmpty()) {
            showError("请输入手机号")
            loading.value = false
            return
        }

        // ifBlank covers both null and whitespace, e.g. an empty field gives "+86", whose sent
        // digits are "86".
        val countryCode = countryCodeTx.value.orEmpty().ifBlank { "+86" }
        //发送验证码
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            put("phone", OSDecodeAndEncrypt.enCryptKey(phone))
            // Sends the digits after the last "+", e.g. "+ 86" gives "86"; a code without "+" is
            // sent whole.
            put("code", OSDecodeAndEncrypt.enCryptKey(countryCode.split("+").last().trim()))
            if (voice.isNotEmpty()) put("voice", voice.encryptWithKey())
            put("ty_ticket", ty_ticket.encryptWithKey())
            put("ty_rand_str", ty_rand_str.encryptWithKey())
        }
        // viewModelScope cancels the request when this ViewModel is cleared; loading is not set
        // for a send, so it is not reset here.
        viewModelScope.launch(exception) {
            val requestBody = params.getRequestBody()
            val sendCodeResult = api.sendCodeV2(requestBody)
            sendCodeLiveData.postValue(sendCodeResult)
        }
    }

    fun logincode() {
        val phone = phoneTx.value.orEmpty().trim()
        val code = codeTx.value.orEmpty().trim()
        if (phone.isEmpty()) {
            showError("请输入手机号")
            loading.value = false
            return
        }
        if (code.isEmpty()) {
            showError("请输入验证码")
            loading.value = false
            return
        }
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            // device_type uses the same key argument and value as in getOrderList.
            put("device_type", OSDecodeAndEncrypt.enCryptKey("30&SPc)RI","1"))
            put("device", OSDecodeAndEncrypt.enCryptKey("30&SPc)RI",getAndroidID()))
            put("channel", OSDecodeAndEncrypt.enCryptKey("30&SPc)RI","2"))
            put("phone", OSDecodeAndEncrypt.enCryptKey("30&SPc)RI",phone))
            put("sms_code", OSDecodeAndEncrypt.enCryptKey("30&SPc)RI",code))
            // The country code goes as its digits, as in sendCode.
            put("code",
                OSDecodeAndEncrypt.enCryptKey(countryCodeTx.value.orEmpty().ifBlank { "+86" }.split("+").last().trim())
            )
            put("push_platform",Build.MANUFACTURER.encryptWithKey())
            put("reg_id",CacheUtil.getRegId().encryptWithKey())
        }
        // loading is raised only after both checks pass, and cleared in the coroutine on the main
        // thread once the response is posted.
        loading.value = true
        viewModelScope.launch(exception) {
            val requestBody = params.getRequestBody()
            val loginResult = api.v2Login(requestBody)
            loginResultLiveData.postValue(loginResult)
            loading.value = false
        }
    }

}
