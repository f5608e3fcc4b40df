// Stand-in for the AppUpdate library (com.azhon.appupdate), which no registry serves: downloads an
// APK over HTTP on a background thread into the app's external files dir (or files dir), reporting
// to an OnDownloadListenerAdapter on the main thread. No notification is shown.
package com.azhon.appupdate.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager private constructor(
    private val context: Context,
    private val apkUrl: String,
    private val apkName: String,
    private val listener: OnDownloadListenerAdapter?
) {

    /** [context] is the Activity that asks for the update. */
    class Builder(private val context: Context) {
        private var apkUrl = ""
        private var apkName = ""
        private var smallIcon = 0
        private var listener: OnDownloadListenerAdapter? = null

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }

        fun apkName(apkName: String) = apply { this.apkName = apkName }

        /** The notification icon of the real library; kept, but this stand-in shows no notification. */
        fun smallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }

        fun onDownloadListener(listener: OnDownloadListenerAdapter) = apply { this.listener = listener }

        fun build() = DownloadManager(context.applicationContext ?: context, apkUrl, apkName, listener)
    }

    /** Starts the download and returns at once; the listener hears start, progress, then done or error. */
    fun download() {
        val main = Handler(Looper.getMainLooper())
        main.post { listener?.start() }
        Thread({
            try {
                val apk = fetch { max, progress -> main.post { listener?.downloading(max, progress) } }
                main.post { listener?.done(apk) }
            } catch (e: Exception) {
                main.post { listener?.error(e) }
            }
        }, "apk-download").start()
    }

    private fun fetch(progress: (Int, Int) -> Unit): File {
        val apk = File(context.getExternalFilesDir(null) ?: context.filesDir, apkName)
        val connection = URL(apkUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for $apkUrl")
            }
            val max = connection.contentLength
            var done = 0
            var lastReport = 0L
            connection.inputStream.use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val now = SystemClock.uptimeMillis()
                        if (now - lastReport >= REPORT_EVERY_MS) {
                            lastReport = now
                            progress(max, done)
                        }
                    }
                }
            }
            progress(max, done)
            return apk
        } catch (e: IOException) {
            apk.delete()
            throw e
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 30_000
        const val REPORT_EVERY_MS = 100L
    }
}
