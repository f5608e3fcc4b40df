// Stand-in for the app's backend server: games, notices, help and the documents, the app's config,
// the version update, the cus-pop popups and the reports the app sends.
package com.evbeno.app.stubserver

import com.google.gson.JsonObject

class Content(private val st: State) {
    val routes: Map<String, (Req) -> Any?> = mapOf(
        "/api/game/list" to { _ -> mapOf("list" to st.seed.games) },
        "/api/other/message" to { _ -> st.seed.notices.sortedByDescending { it["createTime"].orEmpty() } },
        "/api/other/help" to { _ -> st.seed.help },
        "/api/config/mobile" to { _ -> st.config.mobile },
        "/api/config/txlogs-config" to { _ -> st.config.txlogs },
        "/api/version/android-version-update" to ::version,
        "/api/v2/config/cus-pop" to ::poll,
        "/api/v2/config/cus-pop-notice" to ::notice,
        "/api/report/device" to ::report,
        "/api/report/active" to ::report,
        "/api/report/connect-fail" to ::report,
        "/api/report/red-finger" to ::report,
        "/api/v4/auth/token" to { req -> st.session(req); mapOf("token" to st.newToken()) },
        "/api/v4/monitor/query" to ::monitor,
    )

    /** The pages: a help article by its id, and the terms of service; null (404) for an unknown id. */
    val pages: Map<String, (Req) -> String?> = mapOf(
        "/api/help/detail" to { req -> st.seed.helpDetails.find { it.id == req.opt("id") }?.let { page(it.title, it.content) } },
        "/api/other/protocol" to { _ -> page(st.seed.protocol.title, st.seed.protocol.content) },
    )

    /** The tasks each device has finished (closed, or acted on), and the notices already counted. */
    private val finished = mutableMapOf<String, MutableSet<Long>>()
    private val noticeKeys = mutableSetOf<String>()
    private val reports = mutableListOf<Map<String, String>>()

    private fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }

    /** app_version against the seed's newest version; constraint when it is below the seed's minimum. */
    private fun version(req: Req): Any {
        val current = req.opt("app_version") ?: "0"
        val v = st.seed.version
        val apk = "${st.url}/download/app-${v.newVersion}.apk"
        return mapOf("newVersion" to v.newVersion, "update" to if (compare(v.newVersion, current) > 0) "Yes" else "No",
            "constraint" to (compare(v.minVersion, current) > 0), "updateLog" to v.updateLog, "url" to apk, "apkFileUrl" to apk)
    }

    private fun taskId(popup: JsonObject) = popup["task_id"]?.asLong ?: 0

    /**
     * The first seed popup this device has not finished, for its audience ("all", "guest" signed out,
     * "user" signed in) and not past its valid_to; show false when none is left.
     */
    private fun poll(req: Req): Any {
        val signedIn = st.sessionOrNull(req) != null
        val popup = st.seed.popups.firstOrNull { p ->
            val audience = p["audience"]?.asString ?: "all"
            taskId(p) !in finished[req.device].orEmpty() && (audience == "all" || (audience == "user") == signedIn) &&
                (parseTime(p["valid_to"]?.asString.orEmpty()) ?: Long.MAX_VALUE) >= st.now()
        }
        return mapOf("show" to (popup != null), "popup" to popup?.deepCopy()?.apply { remove("audience") })
    }

    /** task_id, event_type, idempotency_key, ext, button_code, action_type; a repeated key is not counted again. */
    private fun notice(req: Req): Any {
        val taskId = req.opt("task_id")?.toLongOrNull() ?: refuse(10001, "缺少task_id")
        st.seed.popups.find { taskId(it) == taskId } ?: refuse(10001, "弹窗不存在")
        val event = req.opt("event_type")
        if (event !in setOf("displayed", "closed", "clicked", "action_success", "action_fail")) refuse(10001, "未知的事件类型")
        val duplicate = !noticeKeys.add(req.device + "|" + (req.opt("idempotency_key") ?: "$taskId:$event"))
        if (event == "closed" || event == "action_success") finished.getOrPut(req.device) { mutableSetOf() } += taskId
        return mapOf("duplicate" to duplicate, "finished" to (taskId in finished[req.device].orEmpty()))
    }

    /** Device, active, connect-fail and red-finger reports: kept with their plain fields; the answer numbers them. */
    private fun report(req: Req): Any {
        st.sessionOrNull(req)
        reports += req.fields.keys.filter { it.isNotEmpty() && it != "token" }.associateWith { req[it].orEmpty() }
        return Ok(mapOf("id" to reports.size), "已记录")
    }

    /** page, pageSize: the ad-monitor records of the device's oaid/imei; none are kept here. */
    private fun monitor(req: Req): Any {
        val page = req.opt("page")?.toIntOrNull() ?: 1
        val size = req.opt("pageSize")?.toIntOrNull() ?: 20
        return mapOf("page" to page, "total" to "0", "size" to size, "list" to emptyList<Any>())
    }
}
