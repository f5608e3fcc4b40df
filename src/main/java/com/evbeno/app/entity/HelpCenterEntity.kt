/*
 * Holds a title and a url, both nullable and null by default.
 */
package com.evbeno.app.entity

data class HelpCenterEntity(
    var title: String? = null,
    var url: String? = null,
)
