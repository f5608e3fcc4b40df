/*
 * Receives the one-tap phone login outcome for a VpnFragment: on success it stores the helper on
 * the fragment and sends the token to its view model.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.evbeno.app.app.util.AliLoginUtil
import com.evbeno.app.ui.activity.LoginHomeActivity

internal class StartInitViewAliLoginListener(
    private val fragment: VpnFragment,
) : AliLoginUtil.AliLoginListener {
    override fun aliAuthSuccess(accessToken: String, alicomAuthHelper: PhoneNumberAuthHelper) {
        fragment.aliAuthHelper = alicomAuthHelper
        fragment.vm.aliLogin(accessToken)
    }

    override fun onError(msg: String) {
        // The error text is not used; every failure opens LoginHomeActivity.
        fragment.startActivity(Intent(fragment.requireContext(), LoginHomeActivity::class.java))
    }
}
