/*
 * Declares one method that takes a popup event to report.
 */
package com.evbeno.app.popup

interface PopupNoticeReporter {
    fun report(event: PopupNoticeEvent)
}
