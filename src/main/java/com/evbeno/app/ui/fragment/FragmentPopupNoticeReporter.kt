/*
 * Reports popup notice events through the fragment's CusPopupViewModel, and fills in ext data
 * built by the fragment when the event carries none.
 */
package com.evbeno.app.ui.fragment

import com.evbeno.app.popup.PopupNoticeEvent
import com.evbeno.app.popup.PopupNoticeReporter

internal class FragmentPopupNoticeReporter(
    private val fragment: VpnFragment,
) : PopupNoticeReporter {
    override fun report(event: PopupNoticeEvent) {
        // Only the literal "{}" is replaced; any other ext, even an empty string, passes through
        // unchanged.
        val normalizedEvent = if (event.ext == "{}") {
            event.copy(ext = fragment.buildPopupNoticeExt())
        } else {
            event
        }
        fragment.cusPopupViewModel.reportCusPopupNotice(normalizedEvent)
    }
}
