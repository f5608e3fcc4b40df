/*
 * Holds the same envelope shape as BaseResponse, but with a nullable, untyped JSON payload.
 */
package com.evbeno.app.app

import com.google.gson.JsonElement

data class BaseStrResponse(
    var data: JsonElement?,
    var code: Int,
    var msg: String
)
