package com.evbeno.app.net

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets an Api method return LiveData: the call starts when the LiveData is first observed, and
 * posts the parsed envelope; a failure, which a LiveData cannot throw, becomes the envelope that
 * [wrap] builds from the HTTP status (or -1) and the error message.
 */
class LiveDataCallAdapterFactory(private val wrap: (code: Int, msg: String, data: Any?) -> Any?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, LiveData<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): LiveData<Any?> = object : LiveData<Any?>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    if (!started.compareAndSet(false, true)) return
                    call.enqueue(object : Callback<Any> {
                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            val body = response.body()
                            postValue(body ?: wrap(response.code(), response.message(), null))
                        }

                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            postValue(wrap(-1, t.message ?: t.javaClass.simpleName, null))
                        }
                    })
                }
            }
        }
    }
}
