/*
 * Hosts one route fragment in the shop_fragment container under a toolbar whose back arrow
 * finishes the activity, and opens SearchLineActivity from the search tab. initData binds the view
 * model, styles the tab label and shows the fragment through switchFragment, which tracks what is
 * visible. A LineLaterEvent delivered on the main thread closes the screen.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityLineBinding
import com.evbeno.app.ui.fragment.SLineFragment
import com.evbeno.app.ui.model.LineVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LineActivity : BaseActivity<ActivityLineBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_line

    }

    /**
     * Scoped to this activity and created on first access, which happens in initData.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(LineVM::class.java) }
    private var typeLine="1";

    override fun initData() {
        binding.vm=vm
        binding.executePendingBindings()
        // The same checkbox is looked up three times to set its label, size and colour.
        findViewById<CheckBox>(R.id.tab_p_cb).text="线路节点"
        findViewById<CheckBox>(R.id.tab_p_cb).textSize=18f
        findViewById<CheckBox>(R.id.tab_p_cb).setTextColor(Color.parseColor("#333333"))
        // The instance is kept in a field and created only while that field is null.
        if (sLineFragment == null) {
            sLineFragment = SLineFragment.newInstance()
        }
        // On the first call currentFragment is null, so this adds the fragment rather than hiding
        // anything.
        switchFragment(sLineFragment!!)
        binding.tabSearchLine.onSingleClick {
            startActivity(Intent(this, SearchLineActivity::class.java))
        }

    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_two).setNavigationIcon(R.mipmap.fanhuihei);
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_two));
        // The action bar is null-checked because the getter can return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()?.setDisplayShowTitleEnabled(false);
        }
        findViewById<Toolbar>(R.id.toolbar_two).setNavigationOnClickListener { finish() };
    }


    /**
     * Records which fragment switchFragment last showed, so later calls know what to hide.
     */
    private var currentFragment: Fragment? = null
    private var sLineFragment: Fragment? = null

    // Hides the current fragment and shows the target, adding it on first use
    private fun switchFragment(targetFragment: Fragment) {
        // Returning here avoids committing an empty transaction.
        if (currentFragment == targetFragment) {
            return
        }

        val ft = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            ft.hide(currentFragment!!)
        }
        // A fragment already added is only shown again, so it is never added twice under its
        // class-name tag.
        if (targetFragment.isAdded) {
            ft.show(targetFragment)
        } else {
            ft.add(R.id.shop_fragment, targetFragment, targetFragment.javaClass.name)
        }
        ft.commit()
        // Set before the commit runs, so a repeat call returns early at the check above.
        currentFragment = targetFragment
    }



    /**
     * Runs on the main thread so that finish is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLineLater(event: LineLaterEvent) {
        finish()

    }


}
