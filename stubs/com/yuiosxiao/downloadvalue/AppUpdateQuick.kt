// Stand-in for the downloadvalue library (com.yuiosxiao.downloadvalue), which no registry serves:
// downloads an APK through the AppUpdate stand-in's DownloadManager (com.azhon), reporting the
// progress as a percentage.
package com.yuiosxiao.downloadvalue

import android.content.Context
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import java.io.File

class AppUpdateQuick(private val context: Context) {
    private var url = ""
    private var apkName = ""

    fun url(url: String) = apply { this.url = url }

    fun apkName(apkName: String) = apply { this.apkName = apkName }

    /** Starts the download and returns at once; [listener] is called on the main thread. */
    fun start(listener: DownloadListener) {
        DownloadManager.Builder(context)
            .apkUrl(url)
            .apkName(apkName)
            .onDownloadListener(object : OnDownloadListenerAdapter() {
                private var lastPercent = -1

                override fun start() = listener.onDownloading(false)

                override fun downloading(max: Int, progress: Int) {
                    if (max <= 0) return
                    val percent = (progress.toLong() * 100 / max).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        listener.onProgress(percent)
                    }
                }

                override fun done(apk: File) = listener.onFinish(apk)

                override fun error(e: Throwable) = listener.onError(e)
            })
            .build()
            .download()
    }
}
