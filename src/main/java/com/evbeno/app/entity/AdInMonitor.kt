/*
 * Holds one record of ad, device and campaign fields as a data class; equals, hashCode, copy and
 * toString come from all eighteen constructor properties, each mutable and non-null.
 */
package com.evbeno.app.entity

data class AdInMonitor(
    var adId: String,
    var requestId: String,
    var imei: String,
    var clickTime : Long,
    var ua : String,
    var oaid : String,
    var ip : String,
    var creativeId : String,
    var mediaType : String,
    var advertiserId : String,
    var advertiserName : String,
    var advertisementId : String,
    var placeType : String,
    var adName : String,
    var groupId : String,
    var groupName : String,
    var campaignId : String,
    var campaignName : String,//计划名称

)
