/*
 * Lists the devices currently being proxied and opens a detail screen for whichever one is tapped.
 * The view model's deviceLiveData carries a response whose data field is a JSON string. Gson
 * parses that string into a DeviManagerEntity, whose connects list feeds the adapter and the count
 * label. Because the detail screen is launched for a result, returning from it always triggers
 * another getDeviceList call, so renames and deletions show up in the list.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityDeviceManagerProBinding
import com.evbeno.app.entity.ConnectItem
import com.evbeno.app.entity.DeviManagerEntity
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ui.adapter.DeviceAdapter
import com.evbeno.app.ui.model.DeviceeManagerVM

class DeviceManagerActivity : BaseActivity<ActivityDeviceManagerProBinding>() {
    private val vm by lazy { ViewModelProviders.of(this).get(DeviceeManagerVM::class.java) }
    private val deviceAdapter by lazy { DeviceAdapter() }
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The callback ignores the result code, so even a plain back
     * press refetches the list.
     */
    private val detailForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        vm.getDeviceList()
    }

    override fun getLayoutId() = R.layout.activity_device_manager_pro
    override fun initToolBar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.executePendingBindings()
        vm.attachLoading(loadingState)
        binding.rvDeviceManagerPro.setHasFixedSize(true)
        binding.rvDeviceManagerPro.layoutManager = LinearLayoutManager(this)
        binding.rvDeviceManagerPro.adapter = deviceAdapter
        // When the submitted list is empty, the adapter shows the empty_device layout in place of
        // rows.
        deviceAdapter.isStateViewEnable = true
        deviceAdapter.setStateViewLayout(this, R.layout.empty_device)
        // Only codes 200 and 20050 are handled, and any other code is ignored. The observer is
        // attached before the first fetch below.
        vm.deviceLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    val entity = Gson().fromJson(
                        it.data, DeviManagerEntity::class.java
                    )
                    deviceAdapter.submitList(entity.connects!!.toMutableList())
                    binding.deviceNumber.text = "正在代理设备（${entity.connects?.size}）"
                }
                20050 -> {
                    // For code 20050 the data string is parsed as Error20050Data and handed to
                    // Response20050 together with the fragment manager.
                    val data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, data!!, supportFragmentManager)
                }
            }

        }
        vm.getDeviceList()
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ConnectItem
            val intent = Intent(this@DeviceManagerActivity, DeviceDetailActivity::class.java)
            intent.putExtra("device_platform", item.deviceType)
            intent.putExtra("device_time", item.time)
            intent.putExtra("device_mask", item.mask)
            intent.putExtra("device_title", item.name)
            intent.putExtra("device_ip", item.ip+ "(" +item.region+")")
            detailForResult.launch(intent)
        }
    }

}
