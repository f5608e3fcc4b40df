/*
 * Holds an id and an amount as strings, both null until set.
 */
package com.evbeno.app.entity

data class CouponEntity(
    var id: String? = null,
    var amount: String? = null,
)
