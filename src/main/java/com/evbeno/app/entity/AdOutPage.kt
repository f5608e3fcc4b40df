/*
 * One page of AdOutMonitor records; total is a String, while page and size are Int.
 */
package com.evbeno.app.entity

data class AdOutPage(
    var page: Int,
    var total: String,
    var size: Int,
    var list: List<AdOutMonitor>
)
