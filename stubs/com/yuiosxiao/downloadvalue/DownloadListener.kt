// Stand-in for the downloadvalue library (com.yuiosxiao.downloadvalue), which no registry serves:
// the listener of an AppUpdateQuick download, and a DownloadListener made from an AppUpdate
// (com.azhon) OnDownloadListenerAdapter.
package com.yuiosxiao.downloadvalue

import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import java.io.File

interface DownloadListener {
    fun onFinish(file: File)

    /** [progress] is a percentage, 0 to 100. */
    fun onProgress(progress: Int)

    /** The download has begun; [wait] is false, as it runs at once. */
    fun onDownloading(wait: Boolean)

    fun onError(e: Throwable)

    fun onCancel()
}

/** Forwards to [listenerAdapter]: start, downloading(100, percentage), done and error. */
fun DownloadListener(listenerAdapter: OnDownloadListenerAdapter): DownloadListener = object : DownloadListener {
    override fun onFinish(file: File) = listenerAdapter.done(file)

    override fun onProgress(progress: Int) = listenerAdapter.downloading(100, progress)

    override fun onDownloading(wait: Boolean) = listenerAdapter.start()

    override fun onError(e: Throwable) = listenerAdapter.error(e)

    /** The adapter has no cancel callback. */
    override fun onCancel() {}
}
