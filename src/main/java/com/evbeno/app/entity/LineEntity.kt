package com.evbeno.app.entity

/**
 * One group of the dynamic line list.
 */
data class LineEntity(
    var NAME: String? = null,
    var count: String? = null,
    var citys: List<CityItem>? = null,
)
