package com.evbeno.app.entity

/**
 * A product of the shop; price and originPrice are alike so that a discount shows as a difference.
 */
data class ProductEntity(
    var id: Int? = null,
    var title: String? = null,
    var price: String? = null,
    var originPrice: String? = null,
    var itemSelect: Int = 0,
    var mobileBadgeUrl: String? = null,
)
