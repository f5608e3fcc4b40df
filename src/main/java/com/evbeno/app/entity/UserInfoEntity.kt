package com.evbeno.app.entity

/**
 * user-info: the account, its member status (1 member, 2 and 3 static-line members), expiry times,
 * today's free minutes (-1 for none) and the certification state.
 */
data class UserInfoEntity(
    var id: Int? = null,
    var token: String? = null,
    var username: String? = null,
    var phone: String? = null,
    var createTime: String? = null,
    var expireTime: String? = null,
    var staticExpireTime: String? = null,
    var isExpired: Int? = null,
    var clientIp: String? = null,
    var password: String? = null,
    var code: String? = null,
    var memberStatus: Int? = null,
    var freeTime: Int? = null,
    var name: String? = null,
    var idcode: String? = null,
    var busCertifyStatus: String? = null,
)
