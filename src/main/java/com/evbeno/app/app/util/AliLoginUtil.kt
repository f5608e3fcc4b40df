package com.evbeno.app.app.util

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * One-tap login through the number-auth SDK: asks the carrier for a login token while the waiting
 * dialog shows. A listener takes either shape: the raw SDK strings (onTokenSuccess/onTokenFailed)
 * or the parsed token with the helper (aliAuthSuccess/onError).
 */
class AliLoginUtil private constructor() {

    interface AliLoginListener {
        fun onTokenSuccess(p0: String?) {}

        fun onTokenFailed(p0: String?) {}

        fun aliAuthSuccess(accessToken: String, alicomAuthHelper: PhoneNumberAuthHelper) {}

        fun onError(msg: String) {}
    }

    fun aliAuth(activity: Activity, listener: AliLoginListener) {
        ShowUtils.showLoading(activity)
        lateinit var helper: PhoneNumberAuthHelper
        helper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                listener.onTokenSuccess(ret)
                val tokenRet = runCatching { JSON.parseObject(ret, TokenRet::class.java) }.getOrNull()
                val token = tokenRet?.token
                // 600000 is the SDK's "token obtained"; other success codes only report progress.
                if (tokenRet?.code == TOKEN_SUCCESS && !token.isNullOrEmpty()) {
                    listener.aliAuthSuccess(token, helper)
                }
            }

            override fun onTokenFailed(ret: String?) {
                ShowUtils.dismissLoading()
                listener.onTokenFailed(ret)
                val tokenRet = runCatching { JSON.parseObject(ret, TokenRet::class.java) }.getOrNull()
                listener.onError(tokenRet?.msg ?: ret.orEmpty())
            }
        })
        helper.getLoginToken(activity, TIMEOUT_MS)
    }

    companion object {
        const val TOKEN_SUCCESS = "600000"
        private const val TIMEOUT_MS = 5000

        private val shared by lazy { AliLoginUtil() }

        @JvmStatic
        fun getInstance(): AliLoginUtil = shared
    }
}
