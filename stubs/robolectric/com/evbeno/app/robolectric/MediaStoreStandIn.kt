// Stand-in for the phone's media store under Robolectric (test build only), which this host lacks:
// a content provider under MediaStore's authority that holds one picture, so that the gallery
// (PictureSelector) lists it and reads it as on a device. Nothing else of the media store is rebuilt.
package com.evbeno.app.robolectric

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

class MediaStoreStandIn : ContentProvider() {
    companion object {
        private lateinit var picture: File

        /** Puts [file], a PNG, in the phone's pictures. */
        fun holding(file: File) {
            picture = file
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        }
    }

    /** Every query finds the one picture, with the columns asked for (a column the gallery names "x AS y" is read as y). */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val values = mapOf("_id" to 1, "_data" to picture.path, "mime_type" to "image/png", "media_type" to 1, "width" to 100, "height" to 100,
            "_size" to picture.length(), "_display_name" to picture.name, "bucket_id" to 1, "bucket_display_name" to "Camera", "count" to 1)
        val columns = projection ?: values.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { values[it.substringAfterLast(' ')] ?: 0 }) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
