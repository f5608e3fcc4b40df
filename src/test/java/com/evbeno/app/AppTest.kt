package com.evbeno.app

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import com.evbeno.app.config.Setting
import com.evbeno.app.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the app runs under Robolectric against the stub server, which one setting
 * points it at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /** Each test has a stub server of its own, so no test's accounts, sessions or connections reach another. */
    lateinit var server: StubServer

    @Before
    fun useStubServer() {
        server = StubServer.start()
        Setting.Server.apiBaseUrl = server.url
        // What a device reports and the Robolectric host leaves unset: its id and its Wi-Fi's DHCP lease.
        val context: Context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(context.getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo())
    }

    @After
    fun stopStubServer() = server.stop()

    /** Runs the main looper, where background calls post their results, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Starts the test signed in as the seeded account. */
    fun signIn(phone: String = "13800138000") {
        Setting.Account.token = server.signInToken(phone)
        Setting.Account.phone = phone
        Setting.Account.username = phone
    }
}
