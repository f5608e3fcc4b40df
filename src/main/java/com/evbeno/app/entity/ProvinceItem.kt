package com.evbeno.app.entity

/**
 * A line group (a province or region) with its cities.
 */
data class ProvinceItem(
    var NAME: String? = null,
    var count: String? = null,
    var citys: List<CityItem>? = null,
)
