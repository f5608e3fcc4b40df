/*
 * Shows one device's details from the intent extras passed in by the device list, and lets the
 * user rename or delete that device through the activity-scoped view model. initData fills the
 * views first, then wires the rename and delete buttons, then registers the observers. A
 * successful rename or delete finishes the activity, and the list screen that launched it for a
 * result then reloads.
 */
package com.evbeno.app.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityDeviceDetailBinding
import com.evbeno.app.dialog.RenameDeviceDialogFragment
import com.evbeno.app.entity.DeviceType
import com.evbeno.app.ext.createGradientBackground
import com.evbeno.app.ext.mask
import com.evbeno.app.ext.successToast
import com.evbeno.app.ui.model.DeviceeManagerVM

class DeviceDetailActivity : BaseActivity<ActivityDeviceDetailBinding>() {
    /**
     * Scoped to this activity, so it is a separate instance from the one held by
     * DeviceManagerActivity. Any state the two need to share must come through the intent extras
     * or the server.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(DeviceeManagerVM::class.java) }
    override fun getLayoutId() = R.layout.activity_device_detail

    override fun initToolBar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        vm.attachLoading(loadingState)
        binding.deviceRename.apply {
            background = createGradientBackground()
        }
        // These keys must match the ones DeviceManagerActivity puts into the intent, and any extra
        // may be null. device_ip already arrives formatted as ip followed by the region in
        // parentheses.
        val devicePlatform = intent.getStringExtra("device_platform")
        val deviceTime = intent.getStringExtra("device_time")
        val deviceMask = intent.getStringExtra("device_mask")
        val deviceTitle = intent.getStringExtra("device_title")
        val deviceIp = intent.getStringExtra("device_ip")
        // The platform string is compared with each DeviceType value. Each branch sets a label and
        // an image, and uses the passed title unless it is null or empty, in which case a platform
        // default is used. A null or unrecognised platform falls to the else branch, which reuses
        // the iPhone image with a generic label.
        when (devicePlatform) {
            DeviceType.ANDROID.value -> {
                binding.devicePlatform.text = "Android"
                binding.imageDevice.setImageResource(R.mipmap.androiddetail)
                binding.deviceTitle.text = if (deviceTitle.isNullOrEmpty()) {
                    "Android端"
                } else {
                    deviceTitle
                }
            }

            DeviceType.IOS.value -> {
                binding.devicePlatform.text = "iOS"
                binding.imageDevice.setImageResource(R.mipmap.iphonedetail)
                binding.deviceTitle.text = if (deviceTitle.isNullOrEmpty()) {
                    "iPhone端"
                } else {
                    deviceTitle
                }
            }

            DeviceType.PC.value -> {
                binding.devicePlatform.text = "Windows"
                binding.imageDevice.setImageResource(R.mipmap.windowdetail)
                binding.deviceTitle.text = if (deviceTitle.isNullOrEmpty()) {
                    "Windows客户端"
                } else {
                    deviceTitle
                }
            }

            DeviceType.MAC.value -> {
                binding.devicePlatform.text = "Mac"
                binding.imageDevice.setImageResource(R.mipmap.macdetail)
                binding.deviceTitle.text = if (deviceTitle.isNullOrEmpty()) {
                    "Mac客户端"
                } else {
                    deviceTitle
                }
            }

            else -> {
                binding.imageDevice.setImageResource(R.mipmap.iphonedetail)
                binding.devicePlatform.text = "客户端"
                binding.deviceTitle.text = if (deviceTitle.isNullOrEmpty()) {
                    "客户端"
                } else {
                    deviceTitle
                }
            }
        }
        // Marker is shown only for the current device
        binding.deviceWhice.visibility = if (deviceMask.equals(mask)) View.VISIBLE else View.INVISIBLE
        binding.deviceTime.text = deviceTime
        binding.deviceIp.text = deviceIp
        // A new dialog is built on every click. The name the user enters is sent together with
        // this device's mask, and the outcome arrives later through renameLiveData.
        binding.deviceRename.setOnClickListener {
            val dialog = RenameDeviceDialogFragment()
            dialog.setOnDialogClickListener(object : RenameDeviceDialogFragment.OnDialogClickListener {
                override fun onDialogClick(name: String) {
                    vm.renameDevice(deviceMask ?: "", name)
                }

            })
            dialog.show(supportFragmentManager, "")
        }

        // Deletes at once without a confirmation step. The response is handled by the
        // delectDeviceLiveData observer.
        binding.deviceDelete.setOnClickListener {
            vm.deleteDevice(deviceMask ?: "")
        }
        initObserver()
    }

    /**
     * Both observers are tied to this activity's lifecycle and react only to code 200. A null
     * response or any other code leaves the screen open without a message. On success they show a
     * toast and finish, which fires the list screen's result callback.
     */
    private fun initObserver() {
        vm.delectDeviceLiveData.observe(this) {
            if (it?.code == 200) {
                successToast("删除成功")
                finish()
            }
        }
        vm.renameLiveData.observe(this) {
            if (it?.code == 200) {
                successToast("修改成功")
                finish()
            }
        }
    }

}
