/*
 * Receives phone-number auth login results for VpnFragment. On success it keeps the helper on the
 * fragment and sends the token to the view model's aliLogin. On any error it ignores the message
 * and opens LoginHomeActivity.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.evbeno.app.app.util.AliLoginUtil
import com.evbeno.app.ui.activity.LoginHomeActivity

class VpnFragmentAliLoginListener(private val fragment: VpnFragment) :
    AliLoginUtil.AliLoginListener {
    override fun aliAuthSuccess(
        accessToken: String,
        alicomAuthHelper: PhoneNumberAuthHelper
    ) {
        fragment.aliAuthHelper = alicomAuthHelper

        fragment.vm.aliLogin(accessToken)
    }

    override fun onError(msg: String) {
        fragment.startActivity(Intent(fragment.requireContext(), LoginHomeActivity::class.java))
    }
}
