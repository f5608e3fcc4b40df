// Stand-in for the AppUpdate library (com.azhon.appupdate), which no registry serves: the
// listener of a DownloadManager download, called on the main thread; override what you need.
package com.azhon.appupdate.listener

import java.io.File

open class OnDownloadListenerAdapter {

    open fun start() {}

    /** [progress] bytes of [max] are in; max is -1 when the server does not say. */
    open fun downloading(max: Int, progress: Int) {}

    open fun done(apk: File) {}

    open fun error(e: Throwable) {}
}
