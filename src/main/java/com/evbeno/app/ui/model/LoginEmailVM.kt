/*
 * Reads the e-mail and password from the bound fields, checks that neither is empty, and posts
 * v2Login's answer to emailLoginLiveData. The device's manufacturer and the stored reg id go with
 * the credentials.
 */
package com.evbeno.app.ui.model

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * E-mail + password login: the same login endpoint as the phone logins, with channel "5".
 */
class LoginEmailVM : BaseViewModel() {
    val emailTx = MutableLiveData<String>()
    val passTx = MutableLiveData<String>()

    val emailLoginLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun login() {
        // The e-mail is trimmed but the password is not, so spaces in it are sent as typed.
        val email = emailTx.value.orEmpty().trim()
        val password = passTx.value.orEmpty()
        // Only emptiness is checked; the form of the e-mail is not.
        if (email.isEmpty()) return errorToast("请输入邮箱")
        if (password.isEmpty()) return errorToast("请输入密码")
        val map = hashMapOf(
            "email" to encryptWithKey(email),
            "password" to encryptWithKey(password),
            "channel" to encryptWithKey("5"),
            "push_platform" to encryptWithKey(Build.MANUFACTURER),
            "reg_id" to encryptWithKey(CacheUtil.getRegId())
        )
        loading.value = true
        viewModelScope.launch(exception) {
            emailLoginLiveData.postValue(api.v2Login(map.getRequestBody()))
            loading.value = false
        }
    }
}
