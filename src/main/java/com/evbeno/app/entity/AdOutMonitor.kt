/*
 * Wraps an AdInMonitor as raw_data beside id, source, oaid and imei strings.
 */
package com.evbeno.app.entity

data class AdOutMonitor(
    var id: String,
    var source: String,
    var oaid: String,
    var imei: String,
    var raw_data: AdInMonitor
)
