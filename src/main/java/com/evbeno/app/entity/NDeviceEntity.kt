/*
 * Gson-mapped device entry. Text fields such as title and duration stay nullable Strings, while
 * the online limit, the three prices and the platform are nullable Ints.
 */
package com.evbeno.app.entity

import com.google.gson.annotations.SerializedName

class NDeviceEntity {
    @SerializedName("id") var id: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("mold") var mold: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("duration_type") var durationType: String? = null
    @SerializedName("duration") var duration: String? = null
    @SerializedName("max_online") var maxOnline: Int? = null
    /**
     * Prices are Ints, so a JSON value with a fraction such as 9.9 makes Gson fail rather than
     * round.
     */
    @SerializedName("price") var price: Int? = null
    @SerializedName("wechat_price") var wechatPrice: Int? = null
    @SerializedName("alipay_price") var alipayPrice: Int? = null
    @SerializedName("platform") var platform: Int? = null
    @SerializedName("pc_badge_url") var pcBadgeUrl: String? = null
    @SerializedName("wechat_description") var wechatDescription: String? = null
    @SerializedName("alipay_description") var alipayDescription: String? = null
}
