/*
 * Holds an Int id, a serverName and a pingValue, all null by default.
 */
package com.evbeno.app.entity

data class SearchLienEntity(
    var id: Int? = null,
    var serverName: String? = null,
    var pingValue: String? = null,
)
