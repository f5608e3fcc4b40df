/*
 * Top-level helpers shared across the app. They supply request metadata such as login state,
 * token, device ID and fixed channel and platform codes, read from Setting.Account and system
 * services. Others measure the screen, convert between dp and px, and look up Wi‑Fi and carrier
 * details. Response20050 routes a server-supplied link through a confirmation dialog or straight
 * to WebActivity or an external browser. The Gson readers pull Domain, Ips and Is_forbidden out of
 * a JSON string and return null instead of throwing.
 */
package com.evbeno.app.ext

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evbeno.app.app.AppApplication
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.JumpFragmentDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ui.activity.WebActivity

/**
 * 用户登录状态
 */
fun isLogin(): Boolean {
    // Logged in means the stored token is not blank, so a token made only of whitespace counts as
    // logged out.
    return Setting.Account.token.isNotBlank()
}

/**
 *  设备唯一ID
 */
fun getMask(): String {
    return getAndroidID()
}

/**
 * 客户端内部IP
 */
fun getIp(): String {
    return Setting.Account.clientIp
}

/**
 * 设备唯一ID
 */
fun getDevice(): String {
    return getAndroidID()
}

/**
 * 手机渠道
 */
fun getChannel(): String {
    return "2"
}

/**
 * 手机类型:1phone 2tablet
 */
fun getDeviceType(): String {
    // Always reports a phone, whatever the actual device is.
    return "1"
}

/**
 * 平台：1 Android 2 ios
 */
fun getPlatform(): String {
    return "1"
}

/**
 * 设备型号
 */
fun getModel(): String {
    return Build.MODEL
}

/**
 * 版本
 */
fun getAppVersion(): String {
    // The lookup is for the app's own package; a null versionName falls back to an empty string.
    return AppApplication.context.packageManager.getPackageInfo(AppApplication.context.packageName, 0).versionName ?: ""
}

/**
 * APP来源
 */
fun getAppChannel(): String {
    return "4"
}

/**
 * 获取token
 */
fun getToken(): String {
    return Setting.Account.token
}

//获取屏幕高度
fun getScreenHeight(context: Context): Int {
    val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    // getMetrics gives the area the app can use, which may leave out system decorations, unlike
    // getRealMetrics.
    wm.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

/**
 * Compares the full physical height with the height of the current display rect, e.g. real 2400
 * and rect 2280 gives 2280, while equal values give that value.
 */
fun getFoldScreenHeight(context: Context): Int {
    val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay = wm.defaultDisplay
    val realMetrics = DisplayMetrics()
    defaultDisplay.getRealMetrics(realMetrics)
    val realHeight: Int = realMetrics.heightPixels

    val displayRect = Rect()
    defaultDisplay.getRectSize(displayRect)
    val displayHeight = displayRect.height()
    return if (displayHeight == realHeight) {
        realHeight
    } else {
        displayHeight
    }
}

/**
 * 当前屏幕宽度
 */
fun getCurrentScreenWidth(context: Context): Int {
    // Because of the as? cast and the ?. calls, a missing WindowManager leaves the Rect empty, so
    // the width comes out as 0.
    val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val defaultDisplay: Display? = wm?.defaultDisplay
    val displayRect = Rect()
    defaultDisplay?.getRectSize(displayRect)
    return displayRect.width()
}

/**
 * dp转px
 */
fun Context.dp2px(dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 gives
    // 27.5 + 0.5 = 28.
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * px转dp
 */
fun Context.px2dp(px: Int): Int {
    // Uses the same rounding in reverse, e.g. 28px at density 2.75 gives 10.18 + 0.5, which
    // truncates to 10.
    return (px / resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Gets the Wi‑Fi manager from applicationContext, and any exception thrown during the lookup
 * becomes null.
 */
fun Context.getBSSID(): String? {
    return try {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.connectionInfo?.bssid
    } catch (e: Exception) {
        null
    }
}

fun Context.getSSID(): String? {
    return try {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Android reports the SSID wrapped in double quotes, which are stripped here, e.g. "Home"
        // becomes Home.
        wifiManager.connectionInfo?.ssid?.replace("\"", "")
    } catch (e: Exception) {
        null
    }
}

fun Context.getOperatorName(): String? {
    return try {
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only an exception maps to null; the operator name itself can still be an empty string.
        manager.networkOperatorName
    } catch (e: Exception) {
        null
    }
}

fun Context.openUrlWithChooser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    // Wrapping the intent in a chooser makes the system show the app picker each time instead of
    // going straight to a default browser.
    startActivity(Intent.createChooser(intent, "选择浏览器"))
}

/**
 * When open_type is "1", the user must confirm in JumpFragmentDialog before anything opens; any
 * other value navigates at once. On both paths, browser_type "1" opens WebActivity with the link
 * produced by tokenUrl plus the title, and any other value passes that link to the external
 * browser chooser.
 */
fun Context.Response20050(
    item: Error20050Data,
    fragmentManager: FragmentManager
) {
    Log.d("----res---", tokenUrl(item.url))
    if (item.open_type == "1") {
        // A null title, message or button text is shown as an empty string.
        JumpFragmentDialog(item.title ?: "", item.msg ?: "", item.btn ?: "").apply {
            setOnDialogClickListener(object : JumpFragmentDialog.OnDialogClickListener {
                override fun onDialogClick() {
                    if (item.browser_type == "1") {
                        val intent =
                            Intent(this@Response20050, WebActivity::class.java).apply {
                                putExtra(
                                    "web_url", tokenUrl(
                                        item.url
                                    )
                                )
                                putExtra(
                                    "web_title", item.title
                                )
                            }
                        this@Response20050.startActivity(intent)

                    } else {
                        this@Response20050.openUrlWithChooser(tokenUrl(item.url))
                    }
                }
            })
        }.show(fragmentManager, "dialog")

    } else {
        if (item.browser_type == "1") {
            val intent =
                Intent(this, WebActivity::class.java).apply {
                    putExtra(
                        "web_url", tokenUrl(
                            item.url
                        )
                    )
                    putExtra(
                        "web_title", item.title ?: ""
                    )
                }
            startActivity(intent)

        } else {
            openUrlWithChooser(tokenUrl(item.url))
        }
    }
}

fun Fragment.openWebInBrowser(url: String) {
    // There is no chooser here, so the system's default handler for the URL opens it if one is
    // set.
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
}

/**
 * 检查当前 Android 版本是否高于 Android 10 (API 29)。
 */
fun isAndroidVersionAbove10(): Boolean {
    // Android 10 对应的 SDK_INT 值是 29
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
}

/**
 * 检查 Android 版本是否达到或高于 Android 10
 */
fun isAndroidVersionAtLeast10(): Boolean {
    // Q is API 29, so this returns true on Android 10 itself, unlike the strict greater-than check
    // above.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * 从JSON字符串中安全提取Domain字段
 */
fun extractDomainSafely(jsonString: String): String? {
    return try {
        val jsonObject = Gson().fromJson(jsonString, JsonObject::class.java)
        // A missing or JSON-null Domain gives null, and malformed input throws inside the try and
        // also ends as null, e.g. {"Domain":"a.com"} gives a.com.
        jsonObject?.get("Domain")?.takeIf { !it.isJsonNull }?.asString
    } catch (e: Exception) {
        null
    }
}

/**
 * 从JSON字符串中安全提取并用逗号连接Ips数组
 * @param jsonString JSON格式的字符串
 * @return 用逗号连接的IP字符串，如果解析失败则返回null
 */
fun extractIpsSafely(jsonString: String): String? {
    // 检查空字符串
    if (jsonString.isBlank()) {
        safeLog("--extractIps--", "Input is blank")
        return null
    }

    return try {
        // Gson returns null for empty input, and input that is not a JSON object throws into the
        // handlers below.
        val jsonObject = Gson().fromJson(jsonString, JsonObject::class.java)

        // 检查JSON对象是否存在
        if (jsonObject == null) {
            safeLog("--extractIps--", "JSON object is null")
            return null
        }

        // 检查 Ips 字段是否存在
        if (!jsonObject.has("Ips")) {
            safeLog("--extractIps--", "JSON missing Ips field: $jsonString")
            return null
        }

        // has() is also true for an explicit JSON null value, so the null check that follows is
        // still needed.
        val ipsElement = jsonObject.get("Ips")

        // 检查 Ips 字段是否存在且不是JSON null
        if (ipsElement == null || ipsElement.isJsonNull) {
            safeLog("--extractIps--", "Ips field is null")
            return null
        }

        // 检查是否是数组类型
        if (!ipsElement.isJsonArray) {
            safeLog("--extractIps--", "Ips field is not an array: ${ipsElement.javaClass.simpleName}")
            return null
        }

        val ipsArray = ipsElement.asJsonArray

        // 快速检查数组是否为空
        if (ipsArray.size() == 0) {
            safeLog("--extractIps--", "Ips array is empty")
            return null
        }

        // 提取IP列表，过滤无效值
        val ipList = ipsArray.mapIndexedNotNull { index, element ->
            try {
                // Each element is read inside its own try, so one bad entry is skipped instead of
                // failing the whole array. Number primitives are accepted as well and turned into
                // their string form.
                when {
                    element == null || element.isJsonNull -> null
                    element.isJsonPrimitive -> {
                        val prim = element.asString
                        // 过滤空白值
                        if (prim.isNullOrBlank()) null else prim.trim()
                    }
                    else -> {
                        // 非基本类型，跳过（因为要求是字符串IP）
                        null
                    }
                }
            } catch (e: Exception) {
                // 单个元素提取失败，跳过
                safeLog("--extractIps--", "Failed to extract IP at index $index: ${e.message}")
                null
            }
        }

        // 检查过滤结果
        if (ipList.isEmpty()) {
            safeLog("--extractIps--", "No valid IPs found in array")
            return null
        }

        // Example: {"Ips":[" a ", null, "", "b"]} gives "a,b", with blanks and nulls dropped and
        // each value trimmed.
        val result = ipList.joinToString(",")
        safeLog("--extractIps--", "Successfully extracted ${ipList.size} IPs: $result")
        result

    } catch (e: com.google.gson.JsonSyntaxException) {
        // JSON格式错误
        safeLog("--extractIps--", "JSON解析错误: ${e.message}, input: $jsonString")
        // All three handlers return null and differ only in the text they log.
        null
    } catch (e: IllegalStateException) {
        // JSON结构错误（如期望数组但得到其他类型）
        safeLog("--extractIps--", "状态错误: ${e.message}, input: $jsonString")
        null
    } catch (e: Exception) {
        // 其他未预期错误
        safeLog("--extractIps--", "未知错误: ${e.message}, input: $jsonString")
        null
    }
}

/**
 * 从JSON字符串中安全提取 Is_forbidden 字段
 * @param jsonString JSON格式的字符串
 * @return "1" 表示 true，"0" 表示 false，解析失败返回 null
 */
fun extractIsForbiddenSafely(jsonString: String): String? {
    // 检查空字符串
    if (jsonString.isBlank()) {
        safeLog("--extractIsForbidden--", "Input is blank")
        return null
    }

    return try {
        val jsonObject = Gson().fromJson(jsonString, JsonObject::class.java)

        // 检查JSON对象是否存在
        if (jsonObject == null) {
            safeLog("--extractIsForbidden--", "JSON object is null")
            return null
        }

        // 检查字段是否存在
        if (!jsonObject.has("Is_forbidden")) {
            safeLog("--extractIsForbidden--", "JSON missing Is_forbidden field: $jsonString")
            return null
        }

        val element = jsonObject.get("Is_forbidden")

        // 检查字段是否存在且不是JSON null
        if (element == null || element.isJsonNull) {
            safeLog("--extractIsForbidden--", "Is_forbidden field is null")
            return null
        }

        // 检查是否是布尔值类型
        val isForbidden: Boolean? = when {
            // A real boolean is used as it is. A string or number primitive is trimmed, lowercased
            // and parsed strictly, so " TRUE " passes while 1 or "yes" become null.
            element.isJsonPrimitive && element.asJsonPrimitive.isBoolean -> element.asBoolean

            element.isJsonPrimitive -> {
                // 兼容字符串形式的布尔值
                try {
                    element.asString.trim().lowercase().toBooleanStrictOrNull()
                } catch (e: Exception) {
                    null
                }
            }

            else -> null
        }

        if (isForbidden == null) {
            safeLog("--extractIsForbidden--", "Is_forbidden is not a boolean: ${element.javaClass.simpleName}")
            return null
        }

        // Encodes the flag as a string, e.g. {"Is_forbidden":" False "} gives "0" and true gives
        // "1".
        val result = if (isForbidden) "1" else "0"
        safeLog("--extractIsForbidden--", "Successfully extracted: $result")
        result

    } catch (e: com.google.gson.JsonSyntaxException) {
        // JSON格式错误
        safeLog("--extractIsForbidden--", "JSON解析错误: ${e.message}, input: $jsonString")
        null
    } catch (e: IllegalStateException) {
        // JSON结构错误（比如Is_forbidden是数组或对象）
        safeLog("--extractIsForbidden--", "状态错误: ${e.message}, input: $jsonString")
        null
    } catch (e: Exception) {
        // 其他未预期错误
        safeLog("--extractIsForbidden--", "未知错误: ${e.message}, input: $jsonString")
        null
    }
}

private fun safeLog(tag: String, message: String) {
}

/**
 * 创建渐变背景
 */
fun createGradientBackground(): GradientDrawable {
    return GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
        // The colors are opaque ARGB values; toInt() is needed because hex literals above
        // Int.MAX_VALUE are typed as Long.
        colors = intArrayOf(0xFF5665FF.toInt(), 0xFF6B79FF.toInt())
        // The 6dp corner radius is converted to pixels by dpToPx below.
        cornerRadius = 6.dpToPx()
        shape = GradientDrawable.RECTANGLE
    }
}

fun Int.dpToPx(): Float {
    // Unlike dp2px, this returns an unrounded Float and reads the density from the application
    // instance, e.g. 6 at density 3.0 gives 18.0f.
    return this * AppApplication.instance.resources.displayMetrics.density
}
