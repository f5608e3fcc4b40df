/*
 * Shows the stored city list and lets the user pick one, handing that city's server list to the
 * next screen. The toolbar title comes from the "servername" intent extra. The cities are read
 * from SaveValue when the screen is set up. A tap writes the chosen city's servers into
 * SaveValue.serverList, then opens LineDetailActivity with the city name. The screen finishes
 * itself when a LineLaterEvent arrives.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.SaveValue
import com.evbeno.app.databinding.ActivityProvinceBinding
import com.evbeno.app.ui.adapter.ProvinceAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProvinceActivity : BaseActivity<ActivityProvinceBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_province
    }

    override fun initToolBar() {

     // If the "servername" extra is missing, getStringExtra yields null and the title shows empty.
     var ServerName=intent.getStringExtra("servername")
        findViewById<TextView>(R.id.toolbar_title)
            .text=ServerName
        findViewById<TextView>(R.id.toolbar_title).setTextColor(resources.getColor(R.color.color3))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { v -> finish() }
    }

    private val mAdapter by lazy { ProvinceAdapter(R.layout.item_province, mutableListOf()) }

    override fun initData() {

        binding.cityRecycler.setHasFixedSize(true)
        binding.cityRecycler.layoutManager = LinearLayoutManager(this)
        binding.cityRecycler.adapter = mAdapter
        // The adapter receives a mutable copy of the stored city list, not the stored list itself.
        mAdapter.submitList(SaveValue.getCityDList().toMutableList())
        mAdapter.notifyDataSetChanged()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val cityItem = adapter.getItem(position)!!

            // The servers are placed in shared SaveValue before the launch rather than passed in
            // the intent; a null servers value is stored as an empty list.
            SaveValue.serverList=cityItem.servers?: listOf()

            val intent=Intent(this@ProvinceActivity,LineDetailActivity::class.java)
            intent.putExtra("citylinename",cityItem.NAME.toString())
            startActivity(intent)

        }

    }

    /**
     * This handler runs on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  eventMessage(event: LineLaterEvent){
        finish()
    }
}
