package com.evbeno.app.entity

/**
 * version-update: update is "Yes" when a newer version exists; constraint forces it.
 */
data class UpdateVersionEntity(
    var newVersion: String? = null,
    var update: String? = null,
    var constraint: Boolean? = null,
    var updateLog: String? = null,
    var url: String? = null,
    var apkFileUrl: String? = null,
)
