/*
 * Holds one line's details as Gson-mapped fields. Every value, numeric ones included, is a
 * nullable String, so callers must parse and null-check each one themselves.
 */
package com.evbeno.app.entity

import com.google.gson.annotations.SerializedName

/**
 * 线路详情结构
 */
class DynaLineEntity {
    @SerializedName("id") var id: String? = null
    @SerializedName("area_id") var areaId: String? = null
    /**
     * Gson builds this class through its no-argument constructor, so "8100" is kept only when the
     * port key is absent from the JSON.
     */
    @SerializedName("port") var port: String? = "8100"
    @SerializedName("level") var level: String? = null
    @SerializedName("is_run") var isRun: String? = null
    @SerializedName("server_ip") var serverIp: String? = null
    @SerializedName("ping_ip") var pingIp: String? = null
    @SerializedName("server_name") var serverName: String? = null
    @SerializedName("server_type") var serverType: String? = null
    @SerializedName("device_type") var deviceType: String? = null
    @SerializedName("server_user") var serverUser: String? = null
    @SerializedName("server_memo") var serverMemo: String? = null
    @SerializedName("max_online") var maxOnline: String? = null
    @SerializedName("support") var support: String? = null
    @SerializedName("online") var online: String? = null
    @SerializedName("mac") var mac: String? = null
    @SerializedName("vn") var vn: String? = null
    @SerializedName("vp") var vp: String? = null
    @SerializedName("l2tp_key") var l2tpKey: String? = null
}
