/*
 * Logs in with a phone number and password. login checks the phone and password fields bound to
 * the view, encrypts each request value, and sends them as one request body from viewModelScope.
 * The reply is posted to loginLiveData. Loading is raised at the start and lowered either by a
 * failed check or after the reply is posted.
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
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class PhonePassVM : BaseViewModel() {

    val phoneTx = MutableLiveData<String>()

    val passTx = MutableLiveData<String>()

    val codeCTx = MutableLiveData("+86")

    val loginLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun login() {
        loading.value = true
        // A null or blank value stops here and clears loading.
        phoneTx.value?.takeIf { it.isNotBlank() }
            ?: run {
                errorToast("请输入手机号")
                loading.value = false
                return
            }
        // Unlike the phone check, a password of only spaces passes, because only emptiness is
        // tested.
        passTx.value?.takeIf { it.isNotEmpty() }
            ?: run {
                errorToast("请输入密码")
                loading.value = false
                return
            }
        val login_channel = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "1")

        // The phone number is trimmed before encryption, but the password is not.
        val phone = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", phoneTx.value!!.trim())
        val password = OSDecodeAndEncrypt.enCryptKey(passTx.value!!)
        // Keeps the text after the last "+", so "+86" and "+ 86" are sent as "86".
        val countryCode = OSDecodeAndEncrypt.enCryptKey(codeCTx.value!!.split("+").last().trim())
        // push_platform and reg_id go through encryptWithKey, while the other four values were
        // already encrypted above.
        val map = hashMapOf(
            "phone" to phone,
            "password" to password,
            "channel" to login_channel,
            "code" to countryCode,
            "push_platform" to encryptWithKey(Build.MANUFACTURER),
            "reg_id" to encryptWithKey(CacheUtil.getRegId())
        )
        // If v2Login throws, the exception handler runs and the two lines after the call are
        // skipped.
        viewModelScope.launch(exception) {
            val v2Login = api.v2Login(map.getRequestBody())
            loginLiveData.postValue(v2Login)
            // Set directly rather than posted, because viewModelScope runs this block on the main
            // thread.
            loading.value=false
        }
    }
}
