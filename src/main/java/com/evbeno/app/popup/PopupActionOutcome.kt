/*
 * Tells the caller whether the button action succeeded and whether to dismiss the popup.
 */
package com.evbeno.app.popup

data class PopupActionOutcome(
    val success: Boolean,
    val dismissPopup: Boolean
)
