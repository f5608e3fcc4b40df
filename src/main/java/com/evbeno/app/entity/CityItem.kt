package com.evbeno.app.entity

/**
 * A city of a line group, with its servers.
 */
data class CityItem(
    var NAME: String? = null,
    var count: String? = null,
    var servers: List<ServerItem>? = null,
)
