/*
 * Gson-mapped game entry; the JSON keys id and package land in gId and packageName.
 */
package com.evbeno.app.entity

import com.google.gson.annotations.SerializedName

data class GameItem(
    @SerializedName("id") var gId: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("package") var packageName: String?
)
