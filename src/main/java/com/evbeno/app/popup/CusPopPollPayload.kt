package com.evbeno.app.popup

/**
 * The data of the cus-pop poll answer: whether a popup is to be shown, and which one.
 */
data class CusPopPollPayload(
    val show: Boolean = false,
    val popup: CusPopupPayload? = null,
)
