package com.evbeno.app.entity

/**
 * The balance log; type "0", "1" or "2" tells the kind of entry.
 */
data class DetailOrderEntity(var list: List<OrderItem>? = null) {
    data class OrderItem(
        var msg: String? = null,
        var createTime: String? = null,
        var fee: Double = 0.0,
        var type: String? = null,
    )
}
