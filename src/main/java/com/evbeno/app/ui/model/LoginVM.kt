/*
 * Drives password login with a phone number or an email. login checks agreement, account and
 * password, may store the credentials in Setting.LoginAccount, and then sets loginTrigger. The
 * switchMap encrypts the fields and launches v2Login in viewModelScope. A following map clears
 * loading as the answer reaches observers of getLoginUser.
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
import com.evbeno.app.config.Setting
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class LoginVM : BaseViewModel() {

    //账号
    val accountTx = MutableLiveData<String>()

    //密码
    val passwordTx = MutableLiveData<String>("")

    // 勾选是否同意
    val agreeCheck = MutableLiveData<Boolean>(false)

    //登录
    val loginTrigger = MutableLiveData<Boolean>()
    private val login = Transformations.switchMap(loginTrigger) {
        val account = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", accountTx.value!!)
        val password = OSDecodeAndEncrypt.enCryptKey(passwordTx.value!!)
        val map = HashMap<String, String>()
        // An account containing @ is sent under email with channel 5; any other account is sent
        // under phone with channel 1. The account and the channel use the explicit-key enCryptKey,
        // while the password uses the one-argument form.
        val way = if (accountTx.value!!.contains("@")) {
            map["email"] = account
            OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "5")
        } else {
            map["phone"] = account
            OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "1")
        }
        map["password"] = password
        map["channel"] = way
        // v2Login is a suspend call: its answer comes through a LiveData of its own.
        MutableLiveData<BaseResponse<JsonElement>>().also { live ->
            viewModelScope.launch(exception) { live.value = api.v2Login(getRequestBody(map)) }
        }
    }
    private val loginUser = Transformations.map(login) {
        loading.value = false
        it
    }

        fun getLoginUser(): LiveData<BaseResponse<JsonElement>> {
        return loginUser
    }

    //请求登录
    fun login() {
        // Checks run in the order agreement, account, password, and the first one that fails shows
        // its toast and returns.
        if (agreeCheck.value == false) return errorToast("请仔细阅读下方用户协议和隐私条款并勾选")
        accountTx.value ?: return errorToast("请输入手机号/邮箱")
        if (passwordTx.value.isNullOrEmpty()) return errorToast("密码不能为空")
        // Credentials are written only when remPassword is on, and this happens before the request
        // is sent, so they are stored whether or not the login succeeds.
        if (Setting.LoginAccount.remPassword) {
            Setting.LoginAccount.useranme = accountTx.value!!
            Setting.LoginAccount.password = passwordTx.value!!
        }
        loginTrigger.value = true
        loading.value = true
    }

    //改变勾选
    fun changeCheck() {
        // agreeCheck is created with false, so the !! finds a value here.
        agreeCheck.value = !agreeCheck.value!!
    }

}
