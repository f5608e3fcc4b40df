/*
 * Sends an SMS verification request and a registration request through the api from BaseViewModel,
 * using the phone, code and password held in LiveData. Each request starts when its trigger
 * LiveData is set: switchMap encrypts the fields and calls the api, and map clears the shared
 * loading flag on each result. sendPhoneCode and registerAccount check the input before setting
 * loading and the trigger.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import com.evbeno.app.ext.isTrue
import com.evbeno.app.ext.otherwise

class RegisterVM : BaseViewModel() {

    val password = MutableLiveData<String>()
    val phone = MutableLiveData<String>("")
    val code = MutableLiveData<String>("")

    val smsCodeTrigger = MutableLiveData<Boolean>()
    private val sendPhoneCodePre = Transformations.switchMap(smsCodeTrigger) {
        //加密手机号
        val phoe = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", phone.value!!.trim())
        api.sendSMSCodee(HashMap<String, String>().apply {
            put("phone", phoe)
        }.getRequestBody())
    }

    val sendPhoneCodeResult = Transformations.map(sendPhoneCodePre) {
        // This runs on every emitted result, so loading is cleared whatever the response holds.
        loading.value = false
        it
    }

    fun sendPhoneCode() {
        phone.value.isNullOrEmpty().not()
            .isTrue {
                loading.value = true
                smsCodeTrigger.value = true
            }
            .otherwise {
                errorToast("请输入正确的手机号")
            }
    }

    val registerTrigger = MutableLiveData<Boolean>()
    private val registerPre = Transformations.switchMap(registerTrigger) {
        //加密密码
        val pw = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", password.value!!)
        //加密验证码
        val authCode = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", code.value!!)
        //加密手机号
        val phoe = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", phone.value!!.trim())

        api.rigisterUser(HashMap<String, String>().apply {
            put("password", pw)
            // Both fields get the same encrypted password.
            put("password2", pw)
            put("phone", phoe)
            put("code", authCode)
        }.getRequestBody())
    }

    val registerResult = Transformations.map(registerPre) {
        loading.value = false
        it
    }

    fun registerAccount() {
        // These checks make sure the !! reads in registerPre find values.
        if (phone.value.isNullOrBlank() || code.value.isNullOrBlank()) return errorToast("请输入手机号和验证码")
        if (password.value.isNullOrEmpty()) return errorToast("请输入密码")
        loading.value = true
        registerTrigger.value = true
    }
}
