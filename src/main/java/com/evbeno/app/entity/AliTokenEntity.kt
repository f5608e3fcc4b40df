/*
 * Fastjson binds the keys named in each JSONField to these mutable properties; a field left unset
 * keeps its default, 0 or an empty string.
 */
package com.evbeno.app.entity

import com.alibaba.fastjson.annotation.JSONField

class AliTokenEntity {
    @JSONField(name = "requestCode")
    var requestCode: Int = 0

    @JSONField(name = "code")
    var code: String = ""

    @JSONField(name = "msg")
    var msg: String = ""

    @JSONField(name = "token")
    var token: String = ""

    @JSONField(name = "vendorName")
    var vendorName: String = ""
}
