/*
 * Builds the parameter maps and OkHttp request bodies the app sends, and adds small helpers for
 * the version, the device id, app icons, the keyboard and duration text. Each request builder
 * changes the caller's HashMap in place: it adds device and account fields, each passed through
 * OSDecodeAndEncrypt.enCryptKey or encryptWithKey, and then joins the entries into a form-encoded
 * string or serializes them to JSON. The cus-popup builders get their device id from
 * getCachedCusPopupAndroidId, which keeps one id in a process-wide variable and in MMKV so later
 * requests reuse it. buildCusPopupRequestParams fills the fields for them, and a debug flag
 * chooses between plain and encoded values. Callers must pass a mutable map and should expect it
 * to be changed after the call.
 */
package com.evbeno.app.ext

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.evbeno.app.app.AppApplication
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.config.Setting
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val CUS_POPUP_DEBUG_KEY = ""

private const val CUS_POPUP_ANDROID_ID_MMKV_ID = "wandou_popup"

private const val CUS_POPUP_ANDROID_ID_CACHE_KEY = "cus_popup_android_id"

/**
 * Process-wide copy of the cus-popup device id. Null or blank means it has not been loaded yet.
 * getCachedCusPopupAndroidId fills it, and the test helper clears it.
 */
private var cusPopupAndroidIdMemoryCache: String? = null

//获取版本号
fun getVersionName(): String {
    // PackageInfo.versionName may be null, and the elvis operator turns that into "".
    return AppApplication.context.packageManager.getPackageInfo(AppApplication.context.packageName, 0).versionName ?: ""
}

/**
 * Returns ANDROID_ID from Settings.Secure. If the lookup throws, a new random UUID is returned
 * instead; that value is not stored, so each failing call gives a different id.
 */
fun getAndroidID(): String {
    var androidId = ""
    androidId = try {
        Settings.Secure.getString(AppApplication.context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        UUID.randomUUID().toString()
    }
    return androidId
}

// 先查内存缓存，再查持久化存储，都没有时生成新值并写回
private fun getCachedCusPopupAndroidId(
    readStored: () -> String?,
    writeStored: (String) -> Unit,
    androidIdProvider: () -> String
): String {
    // Fast path without the lock: a non-blank cached value is returned at once.
    cusPopupAndroidIdMemoryCache?.takeIf { it.isNotBlank() }?.let {
        return it
    }

    // Locks on the constant string, one shared object, so only one thread reads storage or makes a
    // new id. The cache is checked again inside because another thread may have filled it while
    // this one waited.
    synchronized(CUS_POPUP_ANDROID_ID_CACHE_KEY) {
        cusPopupAndroidIdMemoryCache?.takeIf { it.isNotBlank() }?.let {
            return it
        }

        // A null from storage is treated as empty, and a blank stored value falls through to
        // making a new id.
        val storedAndroidId = readStored() ?: ""
        if (storedAndroidId.isNotBlank()) {
            cusPopupAndroidIdMemoryCache = storedAndroidId
            return storedAndroidId
        }

        // The new id goes into memory before it is persisted, so if writeStored throws, this
        // process still keeps the value.
        val generatedAndroidId = androidIdProvider()
        cusPopupAndroidIdMemoryCache = generatedAndroidId
        writeStored(generatedAndroidId)
        return generatedAndroidId
    }
}

/**
 * Lets tests inject storage and the id provider in place of MMKV. For example, after
 * clearCusPopupAndroidIdMemoryCacheForTest, a readStored that returns "abc" makes this return
 * "abc" without calling the provider.
 */
fun getCachedCusPopupAndroidIdForTest(
    readStored: () -> String?,
    writeStored: (String) -> Unit,
    androidIdProvider: () -> String
): String = getCachedCusPopupAndroidId(readStored, writeStored, androidIdProvider)

fun clearCusPopupAndroidIdMemoryCacheForTest() {
    cusPopupAndroidIdMemoryCache = null
}

/**
 * Uses an MMKV instance opened in multi-process mode, so the app's other processes read the same
 * stored id. Because the provider is getAndroidID, a UUID fallback is persisted once and then
 * reused.
 */
private fun getCusPopupAndroidID(): String {
    return getCachedCusPopupAndroidId(
        readStored = {
            MMKV.mmkvWithID(CUS_POPUP_ANDROID_ID_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
                .decodeString(CUS_POPUP_ANDROID_ID_CACHE_KEY, "")
        },
        writeStored = { androidId ->
            MMKV.mmkvWithID(CUS_POPUP_ANDROID_ID_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
                .encode(CUS_POPUP_ANDROID_ID_CACHE_KEY, androidId)
        },
        androidIdProvider = { getAndroidID() }
    )
}

/**
 * Form body for general requests. platform, model, token and the later fields are always
 * overwritten, while app_version, device_type and device keep any value the caller set.
 */
fun getRequestBody(hashMap: HashMap<String, String>): RequestBody {
    val formBody = StringBuffer()
    val logText = StringBuffer()
    hashMap["platform"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "1")
    // A caller's own app_version, device_type and device are kept; the others are filled in.
    hashMap.getOrPut("app_version") { OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, getVersionName()) }
    hashMap["model"] =
        OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}")
    // mask is computed only so that it can be logged next to the raw id.
    val androidID = getAndroidID()
    var mask = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, androidID)
    hashMap.getOrPut("device_type") { OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "1") }
    hashMap.getOrPut("device") { OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, androidID) }
    // The token is sent as stored, without enCryptKey, unlike in getRequestBody2.
    hashMap["token"] = Setting.Account.token
    hashMap["app"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "2")
    hashMap["app_channel"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "4")
    hashMap["source"] = "vivo".encryptWithKey()
    hashMap["oaid"] = CacheUtil.advisOAID.encryptWithKey()
    hashMap["imei"] = CacheUtil.advisIMEI.encryptWithKey()
    hashMap["os_version"] = "Android ${android.os.Build.VERSION.RELEASE}".encryptWithKey()
    hashMap[""] = Setting.Account.clientIp.encryptWithKey()
    Log.i("Mask","$androidID      $mask")

    if (hashMap.isNotEmpty()) {
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            // Entries are appended as key=value& without escaping, in HashMap iteration order. The
            // log copy shows *** in place of the token.
            formBody.append(key).append("=").append(value).append("&")
            logText.append(key).append(":").append(if (key == "token") "***" else value).append("\n")
        }
    }

    // The map always holds the fields added above, so both buffers end with a separator, and
    // dropping the last character stays in range.
    val form = formBody.substring(0, formBody.length - 1)
    val logLines = logText.substring(0, logText.length - 1)
    Log.d("-----------json", logLines)
    return form.toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull())
}

/**
 * With the default flag (shouldUseCusPopupDebugPlainText returns false), host "H" gives
 * "H/api/v2/config/cus-pop". The plain-text mode adds "/index.php" before "/api".
 */
fun buildCusPopupPollUrl(
    apiHost: String = Setting.Server.apiBaseUrl,
    useDebugPlainText: Boolean = shouldUseCusPopupDebugPlainText()
): String {
    val path = if (useDebugPlainText) {
        "/index.php/api/v2/config/cus-pop"
    } else {
        "/api/v2/config/cus-pop"
    }
    return apiHost.trimEnd(*charArrayOf()) + path
}

fun buildCusPopupNoticeUrl(
    apiHost: String = Setting.Server.apiBaseUrl
): String {
    return apiHost.trimEnd(*charArrayOf()) + "/api/v2/config/cus-pop-notice"
}

/**
 * Fills params in place and returns the same map. Every field goes through the local encode except
 * token. The debug marker is added only in plain mode and removed otherwise, so a reused map does
 * not carry it over.
 */
fun buildCusPopupRequestParams(
    params: HashMap<String, String>,
    appVersion: String,
    model: String,
    deviceId: String,
    token: String,
    appValue: String,
    appChannel: String,
    source: String,
    oaid: String,
    imei: String,
    osVersion: String,
    ip: String,
    useDebugPlainText: Boolean = shouldUseCusPopupDebugPlainText()
): HashMap<String, String> {
    fun encode(value: String?): String {
        // In plain mode a null value becomes "". Otherwise the value is passed to enCryptKey
        // unchanged.
        return if (useDebugPlainText) value ?: "" else OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, value)
    }

    params["platform"] = encode("1")
    params["app_version"] = encode(appVersion)
    params["model"] = encode(model)
    params["device_type"] = encode("1")
    params["device"] = encode(deviceId)
    // device and mask hold the same encoded id.
    params["mask"] = encode(deviceId)
    // A blank token removes the key, so a token left in a reused map is not sent.
    if (token.isNotBlank()) {
        params["token"] = token
    } else {
        params.remove("token")
    }
    params["app"] = encode(appValue)
    params["app_channel"] = encode(appChannel)
    params["source"] = encode(source)
    params["oaid"] = encode(oaid)
    params["imei"] = encode(imei)
    params["os_version"] = encode(osVersion)
    params[""] = encode(ip)

    if (useDebugPlainText) {
        params["debug"] = ""
    } else {
        params.remove("debug")
    }

    return params
}

/**
 * Form-encoded cus-popup body. It uses the cached id and the fixed values "vivo", "4" and "vivo"
 * for app, app_channel and source.
 */
fun getCusPopupRequestBody(hashMap: HashMap<String, String>): RequestBody {
    val formBody = StringBuffer()
    val logText = StringBuffer()
    val androidID = getCusPopupAndroidID()
    buildCusPopupRequestParams(
        params = hashMap,
        appVersion = getVersionName(),
        model = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
        deviceId = androidID,
        token = Setting.Account.token,
        appValue = "vivo",
        appChannel = "4",
        source = "vivo",
        oaid = CacheUtil.advisOAID,
        imei = CacheUtil.advisIMEI,
        osVersion = "Android ${android.os.Build.VERSION.RELEASE}",
        ip = Setting.Account.clientIp
    )
    // buildCusPopupRequestParams always sets mask, so toString never sees a missing key here.
    val mask = hashMap["mask"].toString()
    Log.i("Mask","$androidID      $mask")

    if (hashMap.isNotEmpty()) {
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            formBody.append(key).append("=").append(value).append("&")
            logText.append(key).append(":").append(if (key == "token") "***" else value).append("\n")
        }
    }

    val form = formBody.substring(0, formBody.length - 1)
    val logLines = logText.substring(0, logText.length - 1)
    Log.d("-----------json", logLines)
    return form.toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Gson writes the map as one flat JSON object of string values.
 */
fun buildCusPopupJsonRequestBody(hashMap: HashMap<String, String>): RequestBody {
    return Gson()
        .toJson(hashMap)
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * JSON version of getCusPopupRequestBody. The log keeps its trailing newline because the whole
 * buffer is logged.
 */
fun getCusPopupJsonRequestBody(hashMap: HashMap<String, String>): RequestBody {
    val logText = StringBuffer()
    val androidID = getCusPopupAndroidID()
    buildCusPopupRequestParams(
        params = hashMap,
        appVersion = getVersionName(),
        model = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
        deviceId = androidID,
        token = Setting.Account.token,
        appValue = "vivo",
        appChannel = "4",
        source = "vivo",
        oaid = CacheUtil.advisOAID,
        imei = CacheUtil.advisIMEI,
        osVersion = "Android ${android.os.Build.VERSION.RELEASE}",
        ip = Setting.Account.clientIp
    )
    val mask = hashMap["mask"].toString()
    Log.i("Mask","$androidID      $mask")

    if (hashMap.isNotEmpty()) {
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            logText.append(key).append(":").append(if (key == "token") "***" else value).append("\n")
        }
    }

    Log.d("-----------json", logText.toString())
    return buildCusPopupJsonRequestBody(hashMap)
}

/**
 * Unlike getRequestBody, this overwrites every field, encodes the token, sets app to "vivo" and
 * app_channel to "2", and adds none of source, oaid, imei, os_version or the IP field.
 */
fun getRequestBody2(hashMap: HashMap<String, String>): RequestBody {
    val formBody = StringBuffer()
    val logText = StringBuffer()
    hashMap["platform"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "1")
    hashMap["app_version"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, getVersionName())
    hashMap["model"] =
        OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}")
    val androidID = getAndroidID()
    var mask = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, androidID)
    hashMap["device_type"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "1")
    hashMap["device"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, androidID)
    hashMap["token"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY,Setting.Account.token)
    hashMap["app"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "vivo")
    hashMap["app_channel"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "2")
    Log.i("Mask","$androidID      $mask")

    if (hashMap.isNotEmpty()) {
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            formBody.append(key).append("=").append(value).append("&")
            logText.append(key).append(":").append(if (key == "token") "***" else value).append("\n")
        }
    }

    val form = formBody.substring(0, formBody.length - 1)
    val logLines = logText.substring(0, logText.length - 1)
    Log.d("-----------json", logLines)
    return form.toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Adds no token field, but a token already in the caller's map is still sent. This log does not
 * mask it.
 */
fun getNoTokenRequestBody(hashMap: HashMap<String, String>): RequestBody {
    val formBody = StringBuffer()
    val logText = StringBuffer()
    hashMap["platform"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "1")
    hashMap["app_version"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, getVersionName())
    hashMap["model"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, android.os.Build.MODEL)
    val androidID = getAndroidID()
    var mask = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, androidID)
    hashMap["device_type"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "1")
    hashMap["device"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, androidID)
    hashMap["app"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "2")
    hashMap["app_channel"] = OSDecodeAndEncrypt.enCryptKey(CUS_POPUP_DEBUG_KEY, "4")
    Log.i("Mask","$androidID      $mask")

    if (hashMap.isNotEmpty()) {
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            formBody.append(key).append("=").append(value).append("&")
            logText.append(key).append(":").append(value).append("\n")
        }
    }
    val form = formBody.substring(0, formBody.length - 1)
    val logLines = logText.substring(0, formBody.length - 1)
    Log.d("-----------json", logLines)
    return form.toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull())
}

fun getRandomString(length: Int): String {

    val str = ""
    val random = Random()
    val sb = StringBuffer()
    for (i in 0 until length) {
        val number = random.nextInt(62)
        sb.append(str[number])
    }
    return sb.toString()
}

/**
 * 通过包名获取手机应用图标
 */
fun getAppIcon(packageName: String?): Drawable? {
    var img: Drawable? = null
    try {
        val pi = AppApplication.context.packageManager.getPackageInfo(packageName!!, 0)

        if (pi != null) {
            img = pi.applicationInfo?.loadIcon(AppApplication.context.packageManager)
        } else {
            return null
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return img
}

/**
 * 隐藏软键盘
 */
fun closeKeybord(view: View, mContext: Context) {
    val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the soft keyboard for the window that the view is attached to; flag 0 requests no
    // special behaviour.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The divisors are 1, 60, 3600 and 86400, so the input is counted in seconds. Example: 90061 gives
 * 1天1小时1分1秒. Zero parts are left out, so 3600 gives "1小时" and 0 gives "".
 */
fun formatTime(ms: Long): String {
    val ss = 1
    val mi = ss * 60
    val hh = mi * 60
    val dd = hh * 24

    val day = ms / dd
    val hour = (ms - day * dd) / hh
    val minute = (ms - day * dd - hour * hh) / mi
    val second = (ms - day * dd - hour * hh - minute * mi) / ss

    val sb = StringBuffer()
    if (day > 0) {
        sb.append(day.toString() + "天")
    }
    if (hour > 0) {
        sb.append(hour.toString() + "小时")
    }
    if (minute > 0) {
        sb.append(minute.toString() + "分")
    }
    if (second > 0) {
        sb.append(second.toString() + "秒")
    }
    return sb.toString()
}

/**
 * Returns only the whole days, so 90061 gives "1". hour and minute are computed but not used.
 */
fun formatDay(ms: Long): String {
    val ss = 1
    val mi = ss * 60
    val hh = mi * 60
    val dd = hh * 24

    val day = ms / dd
    val hour = (ms - day * dd) / hh
    val minute = (ms - day * dd - hour * hh) / mi

    val sb = StringBuffer()

    sb.append(day.toString())
    return sb.toString()
}

/**
 * Hours left after whole days, so 90061 gives "1" and 172800 gives "0".
 */
fun formatHour(ms: Long): String {
    val ss = 1
    val mi = ss * 60
    val hh = mi * 60
    val dd = hh * 24


    val hour = (ms - ms / dd * dd) / hh
    val minute = (ms - ms / dd * dd - hour * hh) / mi

    val sb = StringBuffer()

    sb.append(hour.toString())
    return sb.toString()
}

/**
 * Minutes left after whole hours, so 3725 gives "2".
 */
fun formatMin(ms: Long): String {
    val ss = 1
    val mi = ss * 60
    val hh = mi * 60
    val dd = hh * 24


    val hour = (ms - ms / dd * dd) / hh
    val minute = (ms - ms / dd * dd - hour * hh) / mi

    val sb = StringBuffer()

    sb.append(minute.toString())
    return sb.toString()
}

/**
 * Seconds left after whole minutes, so 3725 gives "5".
 */
fun formatSecond(ms: Long): String {
    val ss = 1
    val mi = ss * 60
    val hh = mi * 60
    val dd = hh * 24


    val hour = (ms - ms / dd * dd) / hh
    val minute = (ms - ms / dd * dd - hour * hh) / mi
    val second = ms - ms / dd * dd - hour * hh - minute * mi

    val sb = StringBuffer()

    sb.append(second.toString())
    return sb.toString()
}

/**
 * Formats and re-parses the current time to drop milliseconds, then parses
 * Setting.Account.expireTime with the same pattern. A value that does not match throws
 * ParseException.
 */
@Throws(ParseException::class)
fun expireTimeDay(): Int {
    val dformat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var curDate: Date = dformat.parse(dformat.format(Date()))
    var endDate: Date = dformat.parse(Setting.Account.expireTime) // 截止时间
    var begin: Long = curDate.getTime()
    var end: Long = endDate.getTime()
    // Whole seconds until expiry. It is negative once expiry has passed, and day then truncates
    // toward zero.
    var between: Long = (end - begin) / 1000
    // Example: expiry 36 hours ahead gives between 129600, so day is 1. Only day is returned.
    var day = between / (24 * 3600) //天
    var hour = between % (24 * 3600) / 3600; //小时
    var minute = between % 3600 / 60; //分钟
    var second = between % 60 / 60; //秒

    return day.toInt()
}

/**
 * Always returns false, so callers that use the default argument get the encoded mode.
 */
fun shouldUseCusPopupDebugPlainText(): Boolean {
    return false
}
