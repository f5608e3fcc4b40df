package com.evbeno.app.entity

/**
 * The order list; status "1" is paid, isStatic 1 a static-line order.
 */
data class OrderEntity(var orderList: List<OrderItem>? = null) {
    data class OrderItem(
        var tradeNo: String = "",
        var subject: String? = null,
        var isStatic: Int = 0,
        var payTime: String? = null,
        var status: String = "",
        var totalAmount: String? = null,
    )
}
