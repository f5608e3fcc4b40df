package com.evbeno.app.entity

import com.google.gson.annotations.SerializedName

// 设备管理数据的 JSON 实体
data class DeviManagerEntity(
    @SerializedName("connects") var connects: List<ConnectItem>? = null,
    @SerializedName("dynamic_count") var dynamicCount: Int? = null,
    @SerializedName("static_count") var staticCount: Int? = null,
    @SerializedName("online_order") var onlineOrder: List<OnlineOrderItem>? = null
)
