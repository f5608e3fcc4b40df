package com.evbeno.app.stubserver

import com.evbeno.app.config.Setting
import com.evbeno.app.entity.ConnectEntity
import com.evbeno.app.entity.StaticServerEntity
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ui.model.PhoneCodeVM
import com.evbeno.app.ui.model.VpnVM
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The line and connect rules of the stub server, through the home tab's view model. */
class LineRulesTest : FreshServerTest() {
    private fun checkCode() = VpnVM().let { vm -> next(vm.checkResultLiveData) { vm.checkConnect() }.code }

    @Test
    fun connectCheckWantsACertifiedUserOnStaticLinesAndKeepsTheDeviceLimit() {
        // A phone new to the server signs up by SMS: not certified, so the static line (the app's type "2") is refused.
        val vm = PhoneCodeVM().apply { phoneTx.value = "13700001111" }
        next(vm.sendCodeLiveData) { vm.sendCode(ty_ticket = "", ty_rand_str = "") }
        vm.codeTx.value = server.smsCodeFor("13700001111")
        Setting.Account.token = Gson().fromJson(next(vm.loginResultLiveData) { vm.logincode() }.data, UserLoginEntity::class.java).token!!
        assertEquals(20012, checkCode())
        // The seeded account is certified; it may be signed in on two devices at most.
        signIn()
        assertEquals(200, checkCode())
        server.signInToken("13800138000", "tablet")
        assertEquals(200, checkCode())
        server.signInToken("13800138000", "laptop")
        assertEquals(20001, checkCode())
    }

    @Test
    fun serverInfoAnswersARunningLineAndRecordsItsConnection() {
        signIn()
        val vm = VpnVM()
        fun info(id: Int) = next(vm.serverInfoLiveData) { Setting.LineServer.serverid = id; vm.getServerInfo() }
        assertEquals(10038, info(202).code) // delisted
        assertEquals(10038, info(999).code) // never existed
        assertEquals(10039, info(103).code) // in maintenance
        val line = Gson().fromJson(info(101).data, StaticServerEntity::class.java)
        assertEquals("127.0.0.1" to server.url.substringAfterLast(':'), line.serverIp to line.serverPort)
        val connect = next(vm.connectConResultLiveData) { vm.connectCon() }
        val id = Gson().fromJson(connect.data, ConnectEntity::class.java).connectid
        assertEquals(id, next(vm.connectStopLiveData) { vm.connectStop() }.data.asJsonObject["connectid"].asString)
        assertEquals("没有进行中的连接", next(vm.connectStopLiveData) { vm.connectStop() }.msg)
    }
}
