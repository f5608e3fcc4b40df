package com.evbeno.app.net

import com.evbeno.app.config.Setting
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit of the app's API server (Setting.Server.apiBaseUrl): Gson bodies, suspend
 * methods, and LiveData methods whose failures become the envelope that [wrap] builds.
 */
object ApiFactory {
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    }

    fun <T> create(wrap: (code: Int, msg: String, data: Any?) -> T): Retrofit = retrofit(client, wrap)

    internal fun retrofit(client: OkHttpClient, wrap: (code: Int, msg: String, data: Any?) -> Any?): Retrofit =
        Retrofit.Builder()
            .baseUrl(Setting.Server.apiBaseUrl.trimEnd('/') + "/")
            .client(client)
            .addCallAdapterFactory(LiveDataCallAdapterFactory(wrap))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
