/*
 * Hands out one shared Gson instance with default settings.
 */
package com.evbeno.app.app.util

import com.google.gson.Gson

object JsonUtil {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
