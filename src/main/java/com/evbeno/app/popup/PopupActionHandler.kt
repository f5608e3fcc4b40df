/*
 * Turns popup lifecycle and button events into notice reports and runs button actions. Displayed
 * and closed events each send one report. A click sends a clicked report, resolves the button into
 * a command, dispatches it, and then reports action_success or action_fail. Every event gets an
 * idempotency key built from its task, event type, button and action.
 */
package com.evbeno.app.popup

class PopupActionHandler(
    private val dispatcher: PopupActionDispatcher,
    private val reporter: PopupNoticeReporter
) {
    fun handleDisplayed(popup: CusPopupPayload) {
        reporter.report(createEvent(popup, "displayed"))
    }

    fun handleClosed(popup: CusPopupPayload) {
        reporter.report(createEvent(popup, "closed"))
    }

    fun handleButtonClick(
        popup: CusPopupPayload,
        button: PopupButtonSpec
    ): PopupActionOutcome {
        // Sent before dispatch, so the click is reported even when the action then fails.
        reporter.report(
            createEvent(
                popup = popup,
                eventType = "clicked",
                buttonCode = button.code
            )
        )
        val command = PopupActionResolver.resolve(
            actionType = button.actionType,
            actionParams = button.actionParams
        )
        // A dispatcher that throws counts as a failure, just like a false return, so the result
        // report is still sent.
        val success = runCatching { dispatcher.dispatch(command) }.getOrDefault(false)
        val resultEventType =
            if (success) {
                "action_success"
            } else {
                "action_fail"
            }
        reporter.report(
            createEvent(
                popup = popup,
                eventType = resultEventType,
                buttonCode = button.code,
                actionType = button.actionType,
                ext = if (success) {
                    "{}"
                } else {
                    "{\"page\":\"home\",\"popup_version\":\"1\",\"reason\":\"dispatch_failed\",\"error_msg\":\"\"}"
                }
            )
        )
        // The popup is dismissed only after a successful action; otherwise it stays shown.
        return PopupActionOutcome(
            success = success,
            dismissPopup = success
        )
    }

    private fun createEvent(
        popup: CusPopupPayload,
        eventType: String,
        buttonCode: String? = null,
        actionType: String? = null,
        ext: String = "{}"
    ): PopupNoticeEvent {
        return PopupNoticeEvent(
            eventType = eventType,
            taskId = popup.taskId,
            buttonCode = buttonCode,
            actionType = actionType,
            idempotencyKey = buildIdempotencyKey(
                taskId = popup.taskId,
                eventType = eventType,
                buttonCode = buttonCode,
                actionType = actionType
            ),
            ext = ext
        )
    }

    companion object {
        fun buildIdempotencyKey(
            taskId: Long,
            eventType: String,
            buttonCode: String? = null,
            actionType: String? = null
        ): String {
            // Example: task 42 clicked on button ok with no action gives "42:clicked:ok:", and
            // displayed gives "42:displayed::". Empty parts keep their separators, so repeated
            // events with the same values share one key.
            return listOf(
                taskId.toString(),
                eventType,
                buttonCode.orEmpty(),
                actionType.orEmpty()
            ).joinToString(":")
        }
    }
}
