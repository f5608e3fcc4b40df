// Stand-in for the singleclick library (cc.taylorzhang.singleclick), which no registry serves:
// View.onSingleClick, a click listener that lets one click through and drops the repeats that
// follow within the interval. Its facade class is ViewKt, as the generated bindings call it.
package cc.taylorzhang.singleclick

import android.os.SystemClock
import android.view.View

private const val DEFAULT_INTERVAL = 500

/** When the last click let through on any view sharing the interval happened (uptime ms). */
private var lastSharedClick = 0L

/**
 * Sets [listener] as the click listener; clicks within [interval] ms (default 500) of the last
 * one let through are dropped: per view, or across all views set with [isShareSingleClick] true.
 */
fun View.onSingleClick(
    interval: Int? = null,
    isShareSingleClick: Boolean? = null,
    listener: View.OnClickListener? = null
) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    val gap = (interval ?: DEFAULT_INTERVAL).toLong()
    val shared = isShareSingleClick == true
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        val last = if (shared) lastSharedClick else lastClick
        if (last == 0L || now - last >= gap) {
            if (shared) lastSharedClick = now else lastClick = now
            listener.onClick(view)
        }
    }
}
