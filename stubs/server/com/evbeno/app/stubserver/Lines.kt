// Stand-in for the app's backend server: the lines (groups → cities → servers), a chosen line's
// server, the connect check and the connection records, and the black-package list.
package com.evbeno.app.stubserver

class SeedGroup(val NAME: String = "", val citys: List<SeedCity> = emptyList())

class SeedCity(val NAME: String = "", val servers: List<SeedServer> = emptyList())

/** isRun: 1 running, 0 closed, 2 maintenance, 3 delisted; type "1" dynamic, "2" static; port 0 = this server's own. */
class SeedServer(
    val id: Int = 0,
    val serverName: String = "",
    val serverIp: String = "127.0.0.1",
    val port: Int = 0,
    val dns1: String = "127.0.0.1",
    val dns2: String = "127.0.0.1",
    val isRun: Int = 1,
    val isp: String = "4",
    val tipType: String = "0",
    val type: String = "1",
)

class Lines(private val st: State) {
    val routes: Map<String, (Req) -> Any?> = mapOf(
        "/api/server/android-dynamic-server" to { req -> st.session(req); groups("1") },
        "/api/v4/server/list" to { req -> st.session(req); groups("2") },
        "/api/v4/server/info" to ::serverInfo,
        "/api/connecting/check" to ::check,
        "/api/connecting/connecting" to ::connecting,
        "/api/connecting/stop" to ::stop,
        "/api/connecting/error" to ::error,
        "/api/v2/connecting/black-package" to { req -> st.session(req); st.seed.blackPackages },
    )

    private val servers get() = st.seed.lines.flatMap { g -> g.citys.flatMap { it.servers } }

    /** The groups with the cities and servers of one line type; counts are of servers. */
    private fun groups(type: String) = st.seed.lines.mapNotNull { group ->
        val cities = group.citys.mapNotNull { city ->
            val servers = city.servers.filter { it.type == type }.map {
                mapOf("id" to it.id, "serverName" to it.serverName, "serverIp" to it.serverIp, "isRun" to it.isRun,
                    "isp" to it.isp, "isCollect" to 0, "tipType" to it.tipType)
            }
            if (servers.isEmpty()) null else mapOf("NAME" to city.NAME, "count" to servers.size.toString(), "servers" to servers)
        }
        if (cities.isEmpty()) null
        else mapOf("NAME" to group.NAME, "count" to cities.sumOf { (it["servers"] as List<*>).size }.toString(), "citys" to cities)
    }

    /** The running server of [id]: 10038 when it does not exist (or is delisted), 10039 when closed or in maintenance. */
    private fun usable(id: String?): SeedServer {
        val server = servers.find { it.id.toString() == id && it.isRun != 3 } ?: refuse(10038, "该线路已失效，请重新选择线路")
        if (server.isRun != 1) refuse(10039, "该线路维护中，请选择其他线路")
        return server
    }

    /** id: the chosen line. */
    private fun serverInfo(req: Req): Any {
        st.session(req)
        val server = usable(req.opt("id"))
        val port = server.port.takeIf { it > 0 } ?: st.url.substringAfterLast(':').toInt()
        return mapOf("serverIp" to server.serverIp, "serverPort" to port.toString(), "dns1" to server.dns1, "dns2" to server.dns2,
            "serverName" to server.serverName, "type" to server.type)
    }

    /**
     * type ("1" dynamic, "2" static). In order: the session; certification where the seed's
     * certifyLineTypes holds the type (20012 uncertified, 20013 company review pending); membership
     * of that type or free minutes left today (10027); other devices signed in under the limit (20001).
     */
    private fun check(req: Req): Any {
        val session = st.session(req)
        val account = session.account
        val type = req.opt("type") ?: "1"
        if (type in st.config.certifyLineTypes && !st.certified(account)) {
            if (st.busStatus(account) == "2") refuse(20013, "企业认证审核中，审核通过后即可使用该线路")
            refuse(20012, "该线路需要实名认证后才能使用")
        }
        val member = (if (type == "2") account.staticExpireTime else account.expireTime) > st.now()
        if (!member && st.freeMinutes(account) <= 0) {
            refuse(10027, if (st.memberStatus(account) == 3) "今日免费时长已用完，请开通会员后使用" else "当前会员不支持该线路，请开通对应会员")
        }
        val others = st.signedIn(account).filter { it != session.device }
        if (others.size >= account.deviceLimit) {
            refuse(20001, "账号已在${others.size}台其他设备登录，已达${account.deviceLimit}台的上限，请在设备管理中移除不用的设备")
        }
        return mapOf("type" to type, "memberStatus" to st.memberStatus(account), "freeTime" to st.freeMinutes(account))
    }

    /** server_id, connect_ip, proxy_mode, region, city, isp: opens the device's connection record. */
    private fun connecting(req: Req): Any {
        val session = st.session(req)
        val device = session.device ?: req.device
        val server = usable(req.opt("server_id"))
        st.closeConnection(device)
        val connection = Connection("c${st.nextSeq()}", session.account, device, server.id, server.type, st.now()).apply {
            fields = listOf("connect_ip", "proxy_mode", "region", "city", "isp").associateWith { req.opt(it).orEmpty() }
        }
        st.openConnections[device] = connection
        return Ok(mapOf("connectid" to connection.id), "连接已记录")
    }

    private fun stop(req: Req): Any {
        val session = st.session(req)
        val connection = st.closeConnection(session.device ?: req.device) ?: refuse(10001, "没有进行中的连接")
        return mapOf("connectid" to connection.id, "seconds" to (connection.end - connection.start) / 1000)
    }

    /** Closes the device's connection as failed, or records the failure of one that never opened. */
    private fun error(req: Req): Any {
        val session = st.session(req)
        val device = session.device ?: req.device
        val reason = req.opt("error", "msg") ?: "start error"
        val connection = st.closeConnection(device, reason)
            ?: Connection("c${st.nextSeq()}", session.account, device, req.opt("server_id")?.toIntOrNull() ?: 0, "", st.now())
                .apply { end = start; error = reason; st.connectionLog += this }
        return mapOf("connectid" to connection.id)
    }
}
