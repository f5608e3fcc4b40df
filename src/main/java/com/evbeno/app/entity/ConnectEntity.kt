package com.evbeno.app.entity

/**
 * The id of a connection record, sent back with the stop and error reports.
 */
data class ConnectEntity(var connectid: String? = null)
