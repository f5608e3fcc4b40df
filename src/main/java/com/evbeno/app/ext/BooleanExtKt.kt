/*
 * Checks whether the WeChat package is installed; a detached fragment has a null context, which
 * also gives false.
 */
package com.evbeno.app.ext

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

fun Fragment.isWeChatInstalled(): Boolean {
    return try {
        context?.packageManager?.getPackageInfo("com.tencent.mm", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
