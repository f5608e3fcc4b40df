/*
 * Holds app-start helpers: a Fragment extension that asks for the notification permission,
 * PushClient setup, and storing of the push registration id through CacheUtil. It also reads
 * identifiers in the background through the DeviceIdManager singleton. initPushToken uses the same
 * PushClient.getInstance(context) that initPush configures. The identifier functions launch on
 * Dispatchers.IO in new scopes tied to no lifecycle, so they return at once and their results are
 * stored later.
 */
package com.evbeno.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.evbeno.app.ad.DeviceIdManager
import com.evbeno.app.app.AppApplication
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.ext.isAndroidVersionAtLeast10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ChannelHelper {

    fun Fragment.checkNotificationPermission() {
        // POST_NOTIFICATIONS exists only from API 33; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                if (ContextCompat.checkSelfPermission(
                        AppApplication.instance,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Runs only when the permission is not yet granted; the answer comes back to
                    // this fragment's onRequestPermissionsResult with request code 12.
                    requestPermissions(
                        arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                        12
                    )
                }

            } catch (e: Exception) {
                // Errors, such as calling requestPermissions on a fragment that is not attached,
                // are only printed.
                e.printStackTrace()
            }
        }
    }


    fun initPush(context: Context) {
        try {
            val configBuilder = PushConfig.Builder()
            configBuilder.agreePrivacyStatement(true)
            PushClient.getInstance(context).initialize(configBuilder.build())
        } catch (e: VivoPushException) {
            e.printStackTrace()
        }
    }

    fun initPushToken(context: Context) {
        PushClient.getInstance(context).turnOnPush { state ->
            if (state == 0) {
                PushClient.getInstance(context)
                    .getRegId(object : IPushQueryActionListener {
                        // Failures are ignored, so the registration id held by CacheUtil stays as
                        // it was.
                        override fun onFail(errorCode: Int) {
                        }

                        override fun onSuccess(regid: String) {
                            CacheUtil.setRegId(regid)
                        }
                    })
            }
        }
    }


    fun getOaidAndImei() {
        val deviceIdManager = DeviceIdManager.getInstance(AppApplication.context)
        CoroutineScope(Dispatchers.IO).launch {
            var oaid: String? = ""
            if (isAndroidVersionAtLeast10()) {
                oaid = deviceIdManager.getOAID()
            }
            var imei: String? = ""
            // The same check gates both reads in opposite ways, so one of the two cached values is
            // always stored as an empty string; null results are stored as empty too.
            if (!isAndroidVersionAtLeast10()) {
                imei = deviceIdManager.getIMEI()
            }
            CacheUtil.setAdvisOAID(oaid ?: "")
            CacheUtil.setAdvisIMEI(imei ?: "")
        }


    }

//    显式调用 `getInstance()` 触发全局初始化
    fun initDeviceIdManager() {
        CoroutineScope(Dispatchers.IO).launch {
            val manager = DeviceIdManager.getInstance(AppApplication.instance)
            // 预热获取 DeviceId（触发单例初始化）
            val deviceId = manager.getDeviceId()
            // Only the first eight characters are logged; a null id prints as null.
            Log.d("MainApp", "设备标识初始化完成: ${deviceId?.take(8)}...")
        }
    }



// 加载 OAID SO 库
    fun initOaidSo() {
        // Not caught, so a missing library throws UnsatisfiedLinkError to the caller.
        System.loadLibrary("msaoaidsec")
    }


}
