package com.evbeno.app.entity

import com.google.gson.annotations.SerializedName

// 心跳请求的返回结果
data class HeartEntity(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = ""
)
