/*
 * Decides whether a polled popup should be shown by running checks in a fixed order and returning
 * the first skip reason that applies. The caller supplies the currently showing task id, the
 * suppressed ids and login state. The clock comes from nowProvider, so expiry can be tested with a
 * fixed time.
 */
package com.evbeno.app.popup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PopupDisplayDecider(
  private val nowProvider: () -> Long = { System.currentTimeMillis() }
) {

  fun decide(
    poll: CusPopPollPayload?,
    currentShowingTaskId: Long?,
    suppressedTaskIds: Set<Long>,
    isLoggedIn: Boolean = false
  ): PopupDisplayDecision {
    if (poll == null || !poll.show) {
      return PopupDisplayDecision(false, reason = PopupSkipReason.SERVER_DISABLED)
    }
    // SERVER_DISABLED and EMPTY_POPUP decisions carry no popup; every later skip includes it.
    val popup = poll.popup
      ?: return PopupDisplayDecision(false, reason = PopupSkipReason.EMPTY_POPUP)
    if (isExpired(popup, nowProvider)) {
      return PopupDisplayDecision(false, popup = popup, reason = PopupSkipReason.EXPIRED)
    }
    if (currentShowingTaskId != null && popup.taskId == currentShowingTaskId) {
      return PopupDisplayDecision(false, popup = popup, reason = PopupSkipReason.ALREADY_SHOWING)
    }
    if (suppressedTaskIds.contains(popup.taskId)) {
      return PopupDisplayDecision(false, popup = popup, reason = PopupSkipReason.USER_SUPPRESSED)
    }
    // A logged-in user skips a popup if either of its buttons leads to registration.
    if (isLoggedIn && isRegisterPopup(popup)) {
      return PopupDisplayDecision(false, popup = popup, reason = PopupSkipReason.LOGGED_IN_REGISTER_POPUP)
    }
    return PopupDisplayDecision(true, popup)
  }

  private fun isExpired(popup: CusPopupPayload, nowProvider: () -> Long): Boolean {
    if (popup.validTo.isBlank()) {
      return false
    }
    // A blank or unparsable validTo counts as not expired. A time exactly equal to validTo is also
    // not expired, because after is strict.
    return runCatching {
      val format = SimpleDateFormat(VALID_TO_PATTERN, Locale.getDefault())
      val validTo = format.parse(popup.validTo)
      val now = Date(nowProvider())
      validTo != null && now.after(validTo)
    }.getOrDefault(false)
  }

  private fun isRegisterPopup(popup: CusPopupPayload): Boolean {
    return popup.btn1Action == REGISTER_ACTION || popup.btn2Action == REGISTER_ACTION
  }

  private companion object {
    const val VALID_TO_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val REGISTER_ACTION = "go_register"
  }
}
