/*
 * Provides one process-wide object that returns a device identifier, the OAID and the IMEI. Each
 * is read first from the default MMKV store and fetched only when missing or when forceRefresh is
 * set. getDeviceId picks the OAID on API 29+, and the OAID then the IMEI below it, and stores the
 * chosen value with a timestamp. fetchOAID and fetchIMEI also store their own results under their
 * own keys, so one getDeviceId call can fill several keys. Empty strings count as absent on both
 * read and write, and clearAll removes every key so the next call fetches again.
 */
package com.evbeno.app.ad

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.tencent.mmkv.MMKV

/**
 * 设备唯一标识管理器
 * 功能：
 * 1. 获取设备唯一标识（OAID/IMEI）
 * 2. 使用 MMKV 进行持久化存储
 * 3. 兼容 Android 10 及以下和 Android 10 以上版本
 */
class DeviceIdManager private constructor(private val context: Context) {

    companion object {
        private const val TAG = "DeviceIdManager"

        // 单例模式
        @Volatile
        private var instance: DeviceIdManager? = null

        fun getInstance(context: Context): DeviceIdManager {
            return instance ?: synchronized(this) {
                instance ?: DeviceIdManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    // MMKV 存储 Key
    private object Keys {
        /**
         * Holds whichever identifier getDeviceId chose, OAID or IMEI, not a separate value.
         */
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_OAID = "device_oaid"
        const val KEY_IMEI = "device_imei"
        const val KEY_LAST_UPDATE_TIME = "last_update_time"
    }

    private val mmkv: MMKV

    init {
        // MMKV must be initialized before defaultMMKV() is called; the private constructor runs
        // only through getInstance, so this happens once per process.
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * 获取设备唯一标识（优先返回缓存）
     * Android 10以下： 优先 OAID，失败时降级为 IMEI
     * Android 10及以上： OAID
     */
    suspend fun getDeviceId(forceRefresh: Boolean = false): String? {
        // 1. 检查缓存
        if (!forceRefresh) {
            // An empty cached value maps to null here, so it falls through to a fresh fetch.
            getCachedDeviceId()?.let { cachedId ->
                Log.d(TAG, "返回缓存的设备标识")
                return cachedId
            }
        }

        // 2. 根据系统版本选择获取方式
        val deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+: 获取 OAID
            Log.d(TAG, "Android 10+，获取 OAID")
            fetchOAID()
        } else {
            // Android 10-: 优先获取 OAID
            Log.d(TAG, "Android 10 以下，优先获取 OAID")
            // IMEI is tried only when fetchOAID returns null, which also covers an empty OAID.
            fetchOAID() ?: fetchIMEI()// 降级方案
        }

        // 3. 缓存结果
        if (!deviceId.isNullOrEmpty()) {
            mmkv.encode(Keys.KEY_DEVICE_ID, deviceId)
            mmkv.encode(Keys.KEY_LAST_UPDATE_TIME, System.currentTimeMillis())
            Log.d(TAG, "设备标识已缓存")
        } else {
            Log.w(TAG, "设备标识获取失败")
        }

        return deviceId
    }

    /**
     * 获取 OAID（优先返回缓存）
     */
    suspend fun getOAID(forceRefresh: Boolean = false): String? {
        // Unlike getIMEI, this path has no API level check and runs on every version.
        if (!forceRefresh) {
            getCachedOAID()?.let { cachedOAID ->
                Log.d(TAG, "返回缓存的 OAID")
                return cachedOAID
            }
        }

        return fetchOAID()
    }

    /**
     * 获取 IMEI（仅 Android 10以下，优先返回缓存）
     */
    suspend fun getIMEI(forceRefresh: Boolean = false): String? {
        // The version check comes before the cache so a cached IMEI is never returned on API 29+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.w(TAG, "Android 10+ 不支持获取 IMEI")
            return null
        }

        if (!forceRefresh) {
            getCachedIMEI()?.let { cachedIMEI ->
                Log.d(TAG, "返回缓存的 IMEI")
                return cachedIMEI
            }
        }

        return fetchIMEI()
    }

    /**
     * 从缓存获取设备标识
     */
    fun getCachedDeviceId(): String? {
        // MMKV returns null for a missing key; together with the empty check, callers only ever
        // see null or a non-empty string.
        return mmkv.decodeString(Keys.KEY_DEVICE_ID).let {
            if (it.isNullOrEmpty()) null else it
        }
    }

    /**
     * 从缓存获取 OAID
     */
    fun getCachedOAID(): String? {
        return mmkv.decodeString(Keys.KEY_OAID).let {
            if (it.isNullOrEmpty()) null else it
        }
    }

    /**
     * 从缓存获取 IMEI
     */
    fun getCachedIMEI(): String? {
        return mmkv.decodeString(Keys.KEY_IMEI).let {
            if (it.isNullOrEmpty()) null else it
        }
    }

    /**
     * 获取 OAID
     */
    private suspend fun fetchOAID(): String? {
        // An empty OAID becomes null here, so it is never cached and the caller sees it as
        // failure.
        val oaid = MsaOaidHelper.getOaid(context).takeIf { !it.isNullOrEmpty() }
        if (oaid != null) {
            mmkv.encode(Keys.KEY_OAID, oaid)
            Log.d(TAG, "OAID 获取成功并已缓存")
        } else {
            Log.w(TAG, "OAID 获取结果为空")
        }
        return oaid
    }

    /**
     * 获取 IMEI（Android 10以下）
     */
    @SuppressLint("MissingPermission")
    private suspend fun fetchIMEI(): String? {
        // Repeated here because getDeviceId calls fetchIMEI directly, bypassing the check in
        // getIMEI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null
        }

        return try {
            // 检查权限
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED

            if (!hasPermission) {
                Log.w(TAG, "缺少 READ_PHONE_STATE 权限")
                // Returns from the whole function, not just the try block.
                return null
            }

            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // On API 26+ the imei property is tried first; if it throws, the older
                    // deviceId property is used instead.
                    telephonyManager?.imei
                } catch (e: Exception) {
                    telephonyManager?.deviceId
                }
            } else {
                @Suppress("DEPRECATION")
                telephonyManager?.deviceId
            }

            // An empty string from TelephonyManager is treated like null and not cached.
            val result = imei?.takeIf { it.isNotEmpty() }
            if (result != null) {
                mmkv.encode(Keys.KEY_IMEI, result)
                Log.d(TAG, "IMEI 获取成功并已缓存")
            } else {
                Log.w(TAG, "IMEI 获取结果为空")
            }
            result

        } catch (e: Exception) {
            // Any exception from the permission check or the service lookup ends here as a logged
            // null.
            Log.e(TAG, "IMEI 获取失败", e)
            null
        }
    }

    /**
     * 清除所有缓存
     */
    fun clearAll() {
        mmkv.removeValueForKey(Keys.KEY_DEVICE_ID)
        mmkv.removeValueForKey(Keys.KEY_OAID)
        mmkv.removeValueForKey(Keys.KEY_IMEI)
        mmkv.removeValueForKey(Keys.KEY_LAST_UPDATE_TIME)
        Log.d(TAG, "所有设备标识缓存已清除")
    }

    /**
     * 获取最后更新时间
     */
    fun getLastUpdateTime(): Long {
        // Returns 0 when getDeviceId has never stored an id or after clearAll.
        return mmkv.decodeLong(Keys.KEY_LAST_UPDATE_TIME, 0L)
    }
}
