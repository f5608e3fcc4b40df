/*
 * Downloads the update APK from the entity's URL with the appupdate DownloadManager. The file is
 * saved under a fixed name with the app icon as its small icon, and download events go to the
 * fragment's listenerAdapter.
 */
package com.evbeno.app.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.azhon.appupdate.manager.DownloadManager
import com.evbeno.app.R
import com.evbeno.app.entity.UpdateVersionEntity

private class UpdateOfficeAction(
    private val activity: FragmentActivity,
    private val updateEntity: UpdateVersionEntity,
    private val fragment: VpnFragment
) : () -> Unit {

    override fun invoke() {
        val manager: DownloadManager = DownloadManager.Builder(activity).apply {
            apkUrl(updateEntity.apkFileUrl.toString())
            apkName("wandouip.apk")
            smallIcon(R.mipmap.icon)
            onDownloadListener(fragment.listenerAdapter)
        }.build()
        // Nothing downloads until this call, because the builder above only collects settings.
        manager.download()
    }

}
