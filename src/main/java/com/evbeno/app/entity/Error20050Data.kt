package com.evbeno.app.entity

/**
 * 错误码 20050 附带的数据
 */
data class Error20050Data(
    var open_type: String,
    var browser_type: String,
    var url: String,
    var title: String,
    var msg: String,
    var btn: String
)
