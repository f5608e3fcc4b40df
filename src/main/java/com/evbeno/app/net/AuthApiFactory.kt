package com.evbeno.app.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * Builds the Retrofit of the server-info calls, on a client of their own with longer timeouts, as
 * a line's server may take longer to assign. The envelope type T only names what its calls answer.
 */
object AuthApiFactory {
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    }

    @Suppress("UNUSED_TYPE_PARAMETER")
    fun <T> create(wrap: (code: Int, msg: String, data: Any?) -> Any?): Retrofit = ApiFactory.retrofit(client, wrap)
}
