package com.evbeno.app.entity

/**
 * The expiry time a product would give.
 */
data class ChangeVipEntity(var expireTime: String? = null)
