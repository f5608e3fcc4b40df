package com.evbeno.app.entity

/**
 * The account an e-mail login answers with; CacheUtil.saveUserInfo stores it.
 */
data class LoginEntity(
    var id: Int? = null,
    var token: String? = null,
    var username: String? = null,
    var phone: String? = null,
    var expireTime: String? = null,
    var isExpired: Int? = null,
    var clientIp: String? = null,
    var password: String? = null,
    var code: String? = null,
)
