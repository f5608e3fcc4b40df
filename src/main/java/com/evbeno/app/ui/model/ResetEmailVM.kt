/*
 * Recovers a password by e-mail in two calls. sendCode asks the server to send a verification code
 * and posts the reply to sendCodeLiveData. forgetPass then sends the e-mail, code and new password
 * and posts to forgetpassLiveData. Both read the LiveData fields bound to the view and run their
 * request in viewModelScope. getSmsCode sends nothing itself: it only sets smsCodeTrigger and
 * loading, leaving any request to observers of that trigger.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.SimpleEntity
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/*邮箱找回*/
class ResetEmailVM : BaseViewModel() {
    val emailTx = MutableLiveData<String>()
    val codeTx = MutableLiveData<String>()
    val passwordTx = MutableLiveData<String>()

    //获取验证码
    val smsCodeTrigger = MutableLiveData<Boolean>()

    //确认修改密码
    val forgetTrigger = MutableLiveData<Boolean>()

    val sendCodeLiveData = MutableLiveData<BaseResponse<SimpleEntity>>()

    val forgetpassLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * An empty e-mail stops with a toast. Every value, including the fixed device type "1", is
     * encrypted with the same key before it goes into the map.
     */
    fun sendCode() {
        // A blank value is rejected, yet the e-mail that passes is encrypted untrimmed, spaces
        // included.
        if (emailTx.value.isNullOrBlank()) return errorToast("请输入邮箱")
        val email = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", emailTx.value!!)

        val map = HashMap<String, String>()
        val device_type = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "1")
        val app_version = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", AppUtils.getAppVersionName())
        val channel = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "")
        // The client IP is read from the stored account settings each time a code is requested.
        val ip = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", Setting.Account.getClientIp())
        map["device_type"] = device_type
        map["app_version"] = app_version
        map["channel"] = channel
        map["ip"] = ip
        map["email"] = email
        viewModelScope.launch(exception) {
            val data = api.emailVerify(map.getRequestBody())
            sendCodeLiveData.postValue(data)
        }
    }


    /**
     * Unlike sendCode, every field is trimmed and goes through encryptWithKey, and a fixed type
     * "2" is sent. An empty code or password stops with a toast.
     */
    fun forgetPass() {
        // The code is checked before the password, so a user missing both sees only the code
        // toast.
        if (codeTx.value.isNullOrBlank()) return errorToast("请输入验证码")
        if (passwordTx.value.isNullOrBlank()) return errorToast("请输入密码")
        // forgetPass does not check emailTx, so it must already hold a value, or this !! throws.
        val email = encryptWithKey(emailTx.value!!.trim())
        val code = encryptWithKey(codeTx.value!!.trim())
        val password = encryptWithKey(passwordTx.value!!.trim())
        val type = encryptWithKey("2")
        val map = hashMapOf(
            "email" to email,
            "code" to code,
            "password" to password,
            "type" to type
        )
        viewModelScope.launch(exception) {
            val forgetCommit = api.forgetCommit(map.getRequestBody())
            forgetpassLiveData.postValue(forgetCommit)
        }
    }


    /**
     * apply returns the non-null string, so the error toast runs only when emailTx is null. An
     * empty or blank e-mail still fires the trigger.
     */
    fun getSmsCode() {
        emailTx.value?.apply {
            smsCodeTrigger.value = true
            loading.value = true
        } ?: errorToast("请输入邮箱")
    }

}
