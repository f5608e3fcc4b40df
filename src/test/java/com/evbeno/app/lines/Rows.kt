package com.evbeno.app.lines

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The rows of the lists of these tests, once laid out. */
internal fun RecyclerView.row(position: Int): View {
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun RecyclerView.texts(id: Int): List<String> =
    (0 until (adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(id).text.toString() }
