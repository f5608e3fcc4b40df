/*
 * Listens for the one-tap phone login result: success saves the auth helper on the fragment and
 * passes the access token to its view model's aliLogin.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.evbeno.app.app.util.AliLoginUtil
import com.evbeno.app.ui.activity.LoginHomeActivity

internal class StartInitViewAliLoginListenerAlt(
    private val fragment: VpnFragment,
) : AliLoginUtil.AliLoginListener {
    override fun aliAuthSuccess(accessToken: String, alicomAuthHelper: PhoneNumberAuthHelper) {
        fragment.aliAuthHelper = alicomAuthHelper
        fragment.vm.aliLogin(accessToken)
    }

    override fun onError(msg: String) {
        // Any error falls back to the login screen, whatever the message says.
        fragment.startActivity(Intent(fragment.requireContext(), LoginHomeActivity::class.java))
    }
}
