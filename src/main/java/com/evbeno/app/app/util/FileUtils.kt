package com.evbeno.app.app.util

import android.content.Context
import java.io.File

object FileUtils {
    /** A file of that name in the app's external files folder (its files folder without one). */
    fun getFile(name: String, context: Context): File = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
}
