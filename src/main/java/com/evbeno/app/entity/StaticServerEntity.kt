package com.evbeno.app.entity

/**
 * The server of a chosen line: address, port (a string, 8889 when absent) and DNS.
 */
data class StaticServerEntity(
    var serverIp: String? = null,
    var serverPort: String? = null,
    var dns1: String? = null,
    var dns2: String? = null,
)
