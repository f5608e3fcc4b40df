/*
 * Holds a status and a url, both null unless set.
 */
package com.evbeno.app.entity

data class CertifyCheckEntity(
    var status: String? = null,
    var url: String? = null,
)
