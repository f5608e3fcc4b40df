/*
 * Turns download callbacks into UpdateDialog changes, launching each one on the main dispatcher so
 * the dialog is touched on the main thread whichever thread reports. Finish and cancel do nothing,
 * so the dialog changes only when a download starts, reports progress or fails.
 */
package com.evbeno.app.ui.fragment

import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.ext.errorToast
import com.yuiosxiao.downloadvalue.DownloadListener

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateDownListener(private val updateDialog: UpdateDialog) :  DownloadListener{

    override fun onFinish(file: File) {

    }

    override fun onProgress(progress: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            // The value is drawn against a fixed maximum of 100, so onProgress(40) becomes
            // progress(100, 40).
            updateDialog.progress(100, progress)
        }
    }

    override fun onDownloading(wait: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // The wait flag is ignored, and every call switches the dialog to its progress
            // display.
            updateDialog.startProgress()
        }
    }

    override fun onError(e: Throwable) {
        GlobalScope.launch(Dispatchers.Main) {
            // On error the update button comes back in place of the bar, and a toast says so.
            updateDialog.downLoad(false)
            errorToast("下载失败")
        }
    }

    override fun onCancel() {

    }
}
