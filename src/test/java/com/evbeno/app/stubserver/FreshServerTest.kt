package com.evbeno.app.stubserver

import androidx.lifecycle.MutableLiveData
import com.evbeno.app.AppTest

/**
 * A test of the stub server's rules through the app's view models.
 */
abstract class FreshServerTest : AppTest() {
    /** Runs [call] and waits for the next value it posts to [live]. */
    fun <T> next(live: MutableLiveData<T>, call: () -> Unit): T {
        live.value = null
        call()
        waitUntil { live.value != null }
        return live.value!!
    }
}
