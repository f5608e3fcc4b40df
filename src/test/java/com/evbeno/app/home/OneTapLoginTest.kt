package com.evbeno.app.home

import com.evbeno.app.R
import com.evbeno.app.ext.isLogin
import com.evbeno.app.ui.activity.OnlyRegisteActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OneTapLoginTest : HomeTest() {
    /** The listener the one-tap SDK reports to, as the carrier's network would answer it. */
    private fun carrier(): TokenResultListener {
        val helper = PhoneNumberAuthHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        return PhoneNumberAuthHelper::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(helper) as TokenResultListener
    }

    @Test
    fun oneTapLoginSignsANewUserInAndAsksForAPassword() {
        startHome()
        tap(R.id.rl_1)
        // Without a carrier network the SDK fails at once.
        waitUntil { tipMessage() == "登录失败" }
        assertFalse(isLogin())

        carrier().onTokenSuccess("""{"code":"600000","msg":"获取token成功","token":"${server.oneTapToken("13900000071")}"}""")
        waitUntil { isLogin() }
        assertEquals(started(OnlyRegisteActivity::class.java), nextStarted())
        // Signed in, the page shows the new user's membership (none: today's free minutes).
        waitUntil { visible(R.id.tx_l_time) }
        assertTrue(text(R.id.tx_l_time).startsWith("今日试用剩余："))
    }
}
