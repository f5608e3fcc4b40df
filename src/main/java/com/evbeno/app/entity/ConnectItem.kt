package com.evbeno.app.entity

/**
 * A device signed in to the account. mask is the device id the app sends, deviceType a
 * DeviceType value.
 */
data class ConnectItem(
    var id: String? = null,
    var name: String? = null,
    var time: String? = null,
    var type: Int? = null,
    var sandian: Boolean? = null,
    var mask: String? = null,
    var deviceType: String? = null,
    var ip: String? = null,
    var region: String? = null,
)
