package com.evbeno.app.entity

/**
 * The account a phone, code or one-tap login answers with. isSetPwd 1 marks a new user who has no
 * password yet.
 */
data class UserLoginEntity(
    var id: Int? = null,
    var token: String? = null,
    var username: String? = null,
    var phone: String? = null,
    var expireTime: String? = null,
    var isExpired: Int? = null,
    var clientIp: String? = null,
    var password: String? = null,
    var code: String? = null,
    var isSetPwd: Int = 0,
)
