package com.evbeno.app.stubserver

import androidx.lifecycle.MutableLiveData
import com.evbeno.app.AppTest
import com.evbeno.app.config.Setting
import org.junit.After
import org.junit.Before

/**
 * A test of the stub server's rules against a server of its own, so that no other test's sign-ins
 * or devices change what it sees.
 */
abstract class FreshServerTest : AppTest() {
    lateinit var stub: StubServer

    @Before
    fun freshServer() {
        stub = StubServer.start()
        Setting.Server.apiBaseUrl = stub.url
    }

    @After
    fun stopServer() = stub.stop()

    fun signInHere(phone: String = "13800138000") {
        Setting.Account.token = stub.signInToken(phone)
    }

    /** Runs [call] and waits for the next value it posts to [live]. */
    fun <T> next(live: MutableLiveData<T>, call: () -> Unit): T {
        live.value = null
        call()
        waitUntil { live.value != null }
        return live.value!!
    }
}
