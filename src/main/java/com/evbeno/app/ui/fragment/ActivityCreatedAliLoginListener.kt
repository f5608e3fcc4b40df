/*
 * Handles the result of the one-tap phone login for a VpnFragment: success keeps the auth helper
 * on the fragment and hands the token to its view model's aliLogin.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.evbeno.app.app.util.AliLoginUtil
import com.evbeno.app.ui.activity.LoginHomeActivity

internal class ActivityCreatedAliLoginListener(
    private val fragment: VpnFragment,
) : AliLoginUtil.AliLoginListener {
    override fun aliAuthSuccess(accessToken: String, alicomAuthHelper: PhoneNumberAuthHelper) {
        fragment.aliAuthHelper = alicomAuthHelper
        fragment.vm.aliLogin(accessToken)
    }

    override fun onError(msg: String) {
        // The message is ignored; any failure sends the user to the regular login screen.
        fragment.startActivity(Intent(fragment.requireContext(), LoginHomeActivity::class.java))
    }
}
