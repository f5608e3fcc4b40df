package com.evbeno.app.ext

import android.content.Context
import android.text.Html
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.evbeno.app.app.AppApplication
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.app.util.ShowUtils
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.Error20050Data
import okhttp3.RequestBody
import java.util.Locale
import java.util.TimeZone

/** Shows an error as a toast; it needs no screen, so view models call it too. */
fun errorToast(msg: String) {
    ToastUtils.showLong(msg)
}

/** Shows an error in a dialog whose confirm button runs [sure]. */
fun errorToast(msg: String, fm: FragmentManager, sure: () -> Unit = {}) {
    ShowUtils.showError(fm, msg, sure)
}

@JvmName("errorToastOf")
fun String.errorToast() = errorToast(this)

@JvmName("errorToastOf")
fun String.errorToast(fm: FragmentManager, sure: () -> Unit = {}) = errorToast(this, fm, sure)

fun successToast(msg: String) {
    ToastUtils.showShort(msg)
}

@JvmName("successToastOf")
fun String.successToast() = successToast(this)

@JvmName("response20050Of")
fun Response20050(context: Context, item: Error20050Data, fm: FragmentManager) = context.Response20050(item, fm)

/** Encrypts a request field with the key the app and its server share. */
fun encryptWithKey(value: String?): String = OSDecodeAndEncrypt.enCryptKey(value)

@JvmName("encryptWithKeyOf")
fun String?.encryptWithKey(): String = encryptWithKey(this)

@JvmName("requestBodyOf")
fun HashMap<String, String>.getRequestBody(): RequestBody = getRequestBody(this)

val versionName: String get() = getVersionName()

val androidID: String get() = getAndroidID()

val mask: String? get() = getMask()

/** The web page of [url] for the signed-in user: the account token goes with it. */
fun tokenUrl(url: String): String = url + (if (url.contains("?")) "&" else "?") + "token=" + Setting.Account.token

/** Runs [onLoggedIn] when a user is signed in, else [onNotLoggedIn]. */
fun isLoginResult(onLoggedIn: () -> Unit, onNotLoggedIn: () -> Unit) {
    if (isLogin()) onLoggedIn() else onNotLoggedIn()
}

/** The country of the device's locale, as the connection reports give it. */
fun getRegion(): String = Locale.getDefault().country

/** The city of the device's time zone, e.g. "Shanghai" for Asia/Shanghai. */
fun getCity(): String = TimeZone.getDefault().id.substringAfterLast('/')

/** The mobile operator of the device, empty without one. */
fun getIsp(): String = AppApplication.context.getOperatorName().orEmpty()

@JvmName("bssidOf")
fun getBSSID(context: Context): String? = context.getBSSID()

@JvmName("ssidOf")
fun getSSID(context: Context): String? = context.getSSID()

@JvmName("operatorNameOf")
fun getOperatorName(context: Context): String? = context.getOperatorName()

@JvmName("weChatInstalledOf")
fun isWeChatInstalled(fragment: Fragment): Boolean = fragment.isWeChatInstalled()

@JvmName("openWebInBrowserOf")
fun openWebInBrowser(fragment: Fragment, url: String) = fragment.openWebInBrowser(url)

/** Shows text that carries simple HTML styling. */
fun TextView.complextTextView(text: String?) {
    this.text = Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}
