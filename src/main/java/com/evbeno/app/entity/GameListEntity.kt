/*
 * Wraps the JSON list array of game items; null when absent.
 */
package com.evbeno.app.entity

import com.google.gson.annotations.SerializedName

data class GameListEntity(
    @SerializedName("list") var list: List<GameItem>?
)
