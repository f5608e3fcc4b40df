/*
 * Drives SMS-code login. sendCode and logincode check the bound phone and code fields, raise
 * loading and set a trigger. Each trigger's switchMap encrypts the fields with OSDecodeAndEncrypt,
 * builds the request body and calls the API. A following map clears loading before the answer
 * reaches observers of getSendCodeResult or getLoginResult. The input checks must stay before the
 * trigger is set, because the switchMap bodies read the fields with !!.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.SimpleEntity
import com.evbeno.app.ext.androidID
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * 验证码登录
 */
class CodeLoginVM: BaseViewModel(){
    //手机号码
    val phoneTx = MutableLiveData<String>()
    //验证码
    val codeTx = MutableLiveData<String>()

    //获取验证码
    val codeSendTrigger = MutableLiveData<Boolean>()
    private val sendCodePre = Transformations.switchMap(codeSendTrigger) {
        // The phone goes through the one-argument enCryptKey here, while the login request passes
        // an explicit key for every field.
        val phone = OSDecodeAndEncrypt.enCryptKey(phoneTx.value!!)
        val map = HashMap<String, String>()
        map["phone"] = phone
        api.sendSMSCodee(getRequestBody(map))
    }
    private val sendCodeResult = Transformations.map(sendCodePre) {
        loading.value = false
        it
    }
    fun getSendCodeResult(): LiveData<BaseResponse<SimpleEntity>> {
        return sendCodeResult
    }
    //请求验证码
    fun sendCode(){
        // Only a null phone is rejected here; an empty string still passes to the request.
        phoneTx.value ?: return errorToast("请输入手机号")
        loading.value = true
        codeSendTrigger.value = true
    }

    //登录
    val loginTrigger = MutableLiveData<Boolean>()
    private val loginPre = Transformations.switchMap(loginTrigger) {
        val map = HashMap<String, String>()
        // Every field is encrypted before sending; device_type and channel are the fixed values 1
        // and 2, and device is this device's androidID.
        val phone = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", phoneTx.value!!)
        val smsCode = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", codeTx.value!!)
        val type = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "1")
        val device = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", androidID)
        val channel = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "2")
        map["device_type"] = type
        map["device"] = device
        map["channel"] = channel
        map["phone"] = phone
        map["sms_code"] = smsCode
        // v2Login is a suspend call: its answer comes through a LiveData of its own.
        MutableLiveData<BaseResponse<JsonElement>>().also { live ->
            viewModelScope.launch(exception) { live.value = api.v2Login(getRequestBody(map)) }
        }
    }
    private val loginResult = Transformations.map(loginPre) {
        loading.value = false
        it
    }
    fun getLoginResult(): LiveData<BaseResponse<JsonElement>> {
        return loginResult
    }
    //请求登录
    fun logincode(){
        // Both checks run before loading is raised, so a missing field only shows a toast and
        // starts no request.
        phoneTx.value ?: return errorToast("请输入手机号")
        codeTx.value ?: return errorToast("请输入验证码")
        loading.value = true
        loginTrigger.value = true
    }
}
