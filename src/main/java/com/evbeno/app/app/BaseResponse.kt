/*
 * Holds a generic reply envelope that pairs a typed payload with a numeric code and a message.
 */
package com.evbeno.app.app

data class BaseResponse<T>(
    var data: T,
    var code: Int,
    var msg: String
)
