/*
 * Declares two POST endpoints, for server info and for the static server list, and builds their
 * client through AuthApiFactory instead of ApiFactory. serverInfo returns a BaseStrResponse, whose
 * data may be null.
 */
package com.evbeno.app.app

import com.google.gson.JsonElement
import com.evbeno.app.net.AuthApiFactory
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("/api/v4/server/info")
    suspend fun serverInfo(@Body body: RequestBody): BaseStrResponse

    @POST("/api/v4/server/list")
    suspend fun staticServerList(@Body body: RequestBody): BaseResponse<JsonElement>


    companion object {
        fun get(): AuthApi {
            // Wraps code, message and payload into a BaseResponse for the LiveData call adapter
            return AuthApiFactory.create<BaseStrResponse> { code, msg, data -> BaseResponse(data, code, msg) }
                .create(AuthApi::class.java)
        }
    }

}
