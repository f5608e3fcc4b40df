package com.evbeno.app.entity

/**
 * One line of the online-order part of the device list.
 */
data class OnlineOrderItem(
    var count: String? = null,
    var time: String? = null,
)
