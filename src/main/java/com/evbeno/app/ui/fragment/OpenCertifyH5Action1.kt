/*
 * Opens the certification web page in H5Activity on top of the dialog's activity. The URL carries
 * the stored account token unchanged. Platform, app version, device model and channel are each
 * passed through OSDecodeAndEncrypt.enCryptKey with the same key. Platform is fixed at "1" and
 * channel at "vivo".
 */
package com.evbeno.app.ui.fragment

import android.content.Intent
import android.os.Build

import com.evbeno.app.app.other.H5Activity
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.RenzhengDialog
import com.evbeno.app.ext.versionName

private class OpenCertifyH5Action1(private val dialog: RenzhengDialog) : () -> Unit {
    override fun invoke() {
        val platform = "1"
        val vivoChannelDownloadPlace = "vivo"
        val h5 =
            "https://api.vendor.example/api/certify/web?token=${Setting.Account.token}" +
                "&platform=${OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", platform)}" +
                "&app_version=${OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", versionName)}" +
                "&model=${OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", Build.MODEL)}" +
                "&app_channel=${OSDecodeAndEncrypt.enCryptKey(
                    "ENCRYPT_KEY_PLACEHOLDER",
                    vivoChannelDownloadPlace
                )}"

        // requireActivity throws if the dialog is not attached, so invoke must run only while it
        // is attached.
        val intent = Intent(dialog.requireActivity(), H5Activity::class.java)
            .apply {
                putExtra("url", h5)
            }
        dialog.startActivity(intent)
    }
}
