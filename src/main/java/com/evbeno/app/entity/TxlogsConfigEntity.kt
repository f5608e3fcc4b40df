package com.evbeno.app.entity

/**
 * The log upload settings that CacheUtil keeps (its tx_config_* keys).
 */
data class TxlogsConfigEntity(
    var point: String? = null,
    var accessKey: String? = null,
    var accessSecret: String? = null,
    var txTopId: String? = null,
)
