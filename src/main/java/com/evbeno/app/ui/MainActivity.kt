/*
 * Sets up the main screen: a bottom navigation bar drives a three-page container, and an EventBus
 * subscriber lets other code switch tabs by position. On start it also runs a background lookup
 * that scrapes a DNS value from two chained web pages and caches it. Channel identifiers and a
 * push token are requested after the lookup has been launched, without waiting for it.
 */
package com.evbeno.app.ui

import android.util.Log
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.evbeno.app.ChannelHelper
import com.evbeno.app.R
import com.evbeno.app.app.event.SelectTabEvent
import com.evbeno.app.app.ext.initMain
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityMainBinding
import com.evbeno.app.ui.model.MainVM
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {
    var exitTime: Long = 0
    /**
     * The view model is created on first access.
     */
    private val vm: MainVM by lazy { ViewModelProviders.of(this).get(MainVM::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        // A null tint list shows the menu icons in their own colors instead of a single tint.
        binding.navView.itemIconTintList = null
        binding.navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        binding.navHostFragmentContainer.initMain(this)
        binding.navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // Runs in the activity's lifecycle scope, so the lookup is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            fetchAndSaveDNS()
        }

        ChannelHelper.getOaidAndImei()
        ChannelHelper.initPushToken(this)
    }

    // Reads the iframe URL from the first page, then stores a DNS entry taken from the page it points to.
    suspend fun fetchAndSaveDNS() {
        // Any network or parsing exception is only logged, and nothing is cached when one occurs.
        try {
            val firstPage = withContext(Dispatchers.IO) {
                URL("http://nstool.netease.com/").readText()
            }
            // If the first page has no matching iframe, the method returns without fetching a
            // second page.
            val secondUrl = parseUrlFromResponse(firstPage) ?: return
            val secondPage = withContext(Dispatchers.IO) {
                URL(secondUrl).readText()
            }
            parseAndSaveDNS(secondPage)
        } catch (e: Exception) {
            Log.e("DNSFetch", "Error fetching DNS info", e)

        }
    }

    private fun parseUrlFromResponse(response: String): String? {
        // The lazy group stops at the first "' frameborder", so only the src of the first
        // single-quoted iframe is captured.
        val regex = Regex("<iframe src='(.*?)' frameborder")
        val matchResult = regex.find(response)
        return matchResult?.groupValues?.getOrNull(1)
    }

    private fun parseAndSaveDNS(response: String) {
        // The fourth space-separated token is cached. For "a b c d e" that is "d". A response with
        // fewer than four tokens caches nothing.
        val words = response.split(" ")
        words.getOrNull(3)?.let {
            CacheUtil.saveReportDns(it)
        }
    }

    /**
     * Returns true only for the three known items. Any other id returns false, so that item is not
     * shown as selected.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        var result = false
        when (item.itemId) {
            R.id.navigation_home -> {
                binding.navHostFragmentContainer.setCurrentItem(0, false)
                result = true
            }
            R.id.navigation_shop -> {
                binding.navHostFragmentContainer.setCurrentItem(1, false)
                result = true
            }
            R.id.navigataion_my -> {
                binding.navHostFragmentContainer.setCurrentItem(2, false)
                result = true

            }
        }
        result
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTab(event: SelectTabEvent) {
        // Setting the selected id fires the listener above, which switches the page. The position
        // must be a valid menu index.
        binding.navView.setSelectedItemId(binding.navView.getMenu().getItem(event.position).itemId);
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initToolBar() {
    }

}
