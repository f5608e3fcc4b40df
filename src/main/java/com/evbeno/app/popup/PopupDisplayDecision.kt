/*
 * Outcome of decide: whether to show, the popup checked, and the skip reason.
 */
package com.evbeno.app.popup

data class PopupDisplayDecision(
  val shouldDisplay: Boolean,
  val popup: CusPopupPayload? = null,
  val reason: PopupSkipReason? = null
)
