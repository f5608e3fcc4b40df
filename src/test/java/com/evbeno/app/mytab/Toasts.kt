package com.evbeno.app.mytab

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The text of the latest toast; the app's toasts carry it in their own view. */
internal fun latestToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    fun find(v: View?): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return ShadowToast.getLatestToast()?.let { find(it.view)?.text?.toString() ?: ShadowToast.getTextOfLatestToast() }
}
