package com.evbeno.app.entity

/**
 * The certification state of the account: status, and the name and id number on record.
 */
data class CertifyDataEntity(
    var status: String? = null,
    var name: String? = null,
    var idcode: String? = null,
)
