/*
 * Shows the account on the my tab and sends its rows to other screens. onResume sets the name from
 * Setting.Account, shows or hides the expiry line with isLogin, and, when signed in, asks VpnVM
 * for the user info. The observer set in lazyLoadData then replaces the name and expiry from that
 * answer, but only for a code 200 that carries data. Clicks on the user row and the account rows
 * go through open, which starts the mapped activity with no extras.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent
import android.view.View
import com.evbeno.app.R
import com.evbeno.app.base.BaseFragment
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.FragmentMyBinding
import com.evbeno.app.entity.UserInfoEntity
import com.evbeno.app.ext.isLogin
import com.evbeno.app.ui.activity.AboutWeActivity
import com.evbeno.app.ui.activity.AccountActivity
import com.evbeno.app.ui.activity.CertityActivity
import com.evbeno.app.ui.activity.DetailActivity
import com.evbeno.app.ui.activity.DeviceManagerActivity
import com.evbeno.app.ui.activity.HelpCenterActivity
import com.evbeno.app.ui.activity.LoginHomeActivity
import com.evbeno.app.ui.activity.NoticeActivity
import com.evbeno.app.ui.activity.OrderActivity
import com.evbeno.app.ui.activity.SettingActivity
import com.evbeno.app.ui.model.VpnVM
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The my tab: the signed-in user with the member expiry, and the rows that open the account's
 * pages; signed out, the user row opens the login screen.
 */
class MyFragment : BaseFragment<FragmentMyBinding>() {
    private val vm: VpnVM by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun lazyLoadData() {
        super.lazyLoadData()
        vm.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it.code == 200 && it.data != null) {
                // The answer's data is parsed as a UserInfoEntity. A null username falls back to
                // the name stored in Setting.Account.
                val user = Gson().fromJson(it.data, UserInfoEntity::class.java)
                binding.usernameText.text = user.username ?: Setting.Account.username
                // As on the home tab: status 1 shows expireTime, every other status staticExpireTime.
                binding.userVipTime.text = (if (user.memberStatus == 1) user.expireTime else user.staticExpireTime).orEmpty()
            }
        }
        // The target is chosen at click time, so signing in or out changes where the row goes
        // without registering the listener again.
        binding.clUserInfoShow.setOnClickListener {
            open(if (isLogin()) AccountActivity::class.java else LoginHomeActivity::class.java)
        }
        val rows = mapOf(
            binding.rlOrder to OrderActivity::class.java,
            binding.rlDevice to DeviceManagerActivity::class.java,
            binding.rlCertify to CertityActivity::class.java,
            binding.mingxiText to DetailActivity::class.java,
            binding.noticeImg to NoticeActivity::class.java,
            binding.rlHelper to HelpCenterActivity::class.java,
            binding.rlAboutwe to AboutWeActivity::class.java,
            binding.rlSetting to SettingActivity::class.java,
        )
        // These rows open their screens whether or not someone is signed in; only the user row
        // checks isLogin.
        rows.forEach { (row, screen) -> row.setOnClickListener { open(screen) } }
    }

    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            binding.usernameText.text = Setting.Account.username
            binding.userVipTime.visibility = View.VISIBLE
            // The stored name shows at once, and the observer replaces it when the new user info
            // arrives.
            vm.getUserInfo()
        } else {
            binding.usernameText.text = getString(R.string.my_sign_in)
            binding.userVipTime.visibility = View.GONE
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen))
    }
}
