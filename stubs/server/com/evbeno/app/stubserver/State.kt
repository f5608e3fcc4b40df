// Stand-in for the app's backend server: the state every endpoint reads and changes (accounts,
// sessions, the codes it has sent, devices, open connections) and the rules they share.
package com.evbeno.app.stubserver

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DAY = 86_400_000L

fun fmt(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))

fun parseTime(text: String): Long? = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text)!!.time }.getOrNull()

class SeedAccount(
    val id: Int = 0,
    val phone: String? = null,
    val countryCode: String = "86",
    val email: String? = null,
    val password: String = "",
    val createTime: String = "",
    val memberDays: Int = 0,
    val staticMemberDays: Int = 0,
    val deviceLimit: Int? = null,
    val devices: List<String> = emptyList(),
    val certName: String? = null,
    val certIdcode: String? = null,
    val orders: List<SeedOrder> = emptyList(),
    val balanceLog: List<SeedBalance> = emptyList(),
)

class SeedOrder(val tradeNo: String = "", val subject: String = "", val isStatic: Int = 0, val payTime: String = "", val status: String = "", val totalAmount: String = "")

class SeedBalance(val msg: String = "", val createTime: String = "", val fee: Double = 0.0, val type: String = "0")

class Account(val id: Int, var phone: String?, var countryCode: String, var email: String?, var password: String, val createTime: Long) {
    var expireTime = createTime
    var staticExpireTime = createTime
    var deviceLimit = 0
    val knownDevices = linkedSetOf<String>()
    val devices = linkedMapOf<String, Device>()
    var certName: String? = null
    var certIdcode: String? = null
    var busStatus = "0"
    var busUploadedAt = 0L
    var avatar: ByteArray? = null
    var orders = listOf<SeedOrder>()
    var balanceLog = listOf<SeedBalance>()
    val usedSeconds = mutableMapOf<String, Long>()
    val username get() = phone ?: email.orEmpty()
}

/** A device that has signed in to an account; [mask] is the Android ID the app sends. */
class Device(val mask: String) {
    var name = ""
    var model = ""
    var deviceType = "1"
    var ip = ""
    var lastActive = 0L
}

class Session(val token: String, val account: Account, var device: String?) {
    var active = true
}

class SentCode(val code: String, val at: Long, val voice: Boolean)

class PhoneTask(val id: String, val account: Account) {
    var certified = false
}

class Connection(val id: String, val account: Account, val device: String, val serverId: Int, val kind: String, val start: Long) {
    var fields = mapOf<String, String>()
    var end = 0L
    var error: String? = null
}

class State(seed: Seed, val url: String) {
    val config = seed.config
    val seed = seed
    val accounts = mutableListOf<Account>()
    val sessions = linkedMapOf<String, Session>()
    val codes = mutableMapOf<String, SentCode>()
    val oneTapTokens = mutableMapOf<String, String>()
    val phoneTasks = mutableMapOf<String, PhoneTask>()
    val openConnections = linkedMapOf<String, Connection>()
    val connectionLog = mutableListOf<Connection>()
    private val random = SecureRandom()
    private var seq = 0

    init {
        val now = now()
        for (s in seed.accounts) accounts += Account(s.id, s.phone, s.countryCode, s.email, s.password, parseTime(s.createTime) ?: now).apply {
            if (s.memberDays > 0) expireTime = now + s.memberDays * DAY
            if (s.staticMemberDays > 0) staticExpireTime = now + s.staticMemberDays * DAY
            deviceLimit = s.deviceLimit ?: config.deviceLimit
            knownDevices += s.devices
            certName = s.certName
            certIdcode = s.certIdcode
            orders = s.orders
            balanceLog = s.balanceLog
        }
    }

    fun now() = System.currentTimeMillis()

    fun nextSeq() = ++seq

    fun newToken(): String = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun byPhone(phone: String) = accounts.find { it.phone == phone.trim() }

    fun byEmail(email: String) = accounts.find { it.email.equals(email.trim(), ignoreCase = true) }

    fun newAccount(phone: String?, countryCode: String, email: String? = null, password: String = ""): Account =
        Account((accounts.maxOfOrNull { it.id } ?: 0) + 1, phone, countryCode, email, password, now())
            .apply { deviceLimit = config.deviceLimit }.also { accounts += it }

    /** Signs [account] in on [device]: an earlier session of the account on that device ends. */
    fun openSession(account: Account, device: String?): Session =
        Session(newToken(), account, null).also { sessions[it.token] = it; if (device != null) claim(it, device) }

    /** Gives [session] its device: the account's other sessions on that device end, and the device is known. */
    private fun claim(session: Session, device: String) {
        sessions.values.filter { it !== session && it.active && it.account == session.account && it.device == device }.forEach { it.active = false }
        session.device = device
        session.account.knownDevices += device
    }

    fun endSession(session: Session) {
        session.active = false
        session.device?.let { d -> if (signedIn(session.account).none { it == d }) closeConnection(d) }
    }

    /**
     * The session of the request's token: 10051 for a token it never issued, 10047 for one that has
     * ended (logout, device removed, signed in again on the device, account deregistered). A session
     * opened without a device takes the device of its first request.
     */
    fun session(req: Req): Session {
        val session = sessions[req.token] ?: refuse(10051, "登录已失效，请重新登录")
        if (!session.active) refuse(10047, "账号已退出登录，请重新登录")
        if (session.device == null && req.device.isNotEmpty()) claim(session, req.device)
        session.device?.let { touch(session.account, it, req) }
        return session
    }

    /** The session of the request if it has a live one, else null (no refusal). */
    fun sessionOrNull(req: Req): Session? = sessions[req.token]?.takeIf { it.active }?.let { session(req) }

    /** The devices with a live session of [account], in the order they signed in. */
    fun signedIn(account: Account): List<String> =
        sessions.values.filter { it.active && it.account == account }.mapNotNull { it.device }.distinct()

    fun touch(account: Account, mask: String, req: Req) {
        val device = account.devices.getOrPut(mask) { Device(mask) }
        req.opt("model")?.let { device.model = it; if (device.name.isEmpty()) device.name = it }
        req.opt("device_type")?.let { device.deviceType = it }
        device.ip = req.ip
        device.lastActive = now()
    }

    fun sendCode(destination: String, voice: Boolean): SentCode =
        SentCode("%06d".format(random.nextInt(1_000_000)), now(), voice).also { codes[destination] = it }

    /** Checks a code sent to [destination]; a code that passes is used up. */
    fun checkCode(destination: String, code: String?) {
        val sent = codes[destination] ?: refuse(10001, "请先获取验证码")
        if (code.isNullOrBlank()) refuse(10001, "请输入验证码")
        if (now() - sent.at > config.codeValidSeconds * 1000L) refuse(10001, "验证码已过期，请重新获取")
        if (sent.code != code.trim()) refuse(10001, "验证码错误")
        codes.remove(destination)
    }

    fun closeConnection(device: String, error: String? = null): Connection? {
        val connection = openConnections.remove(device) ?: return null
        connection.end = now()
        connection.error = error
        val day = fmt(connection.start).take(10)
        connection.account.usedSeconds.merge(day, (connection.end - connection.start) / 1000, Long::plus)
        connectionLog += connection
        return connection
    }

    /** 1: a member of the dynamic lines; 2: of the static lines only; 3: not a member. */
    fun memberStatus(account: Account) = when {
        account.expireTime > now() -> 1
        account.staticExpireTime > now() -> 2
        else -> 3
    }

    /** Minutes of today's free trial left, counting a connection still open; -1 for members. */
    fun freeMinutes(account: Account): Int {
        if (memberStatus(account) != 3) return -1
        val today = fmt(now()).take(10)
        val open = openConnections.values.filter { it.account == account && fmt(it.start).take(10) == today }
            .sumOf { (now() - it.start) / 1000 }
        val used = (account.usedSeconds[today] ?: 0) + open
        return ((config.freeMinutesPerDay * 60L - used).coerceAtLeast(0) / 60).toInt()
    }

    /**
     * The company certification: "0" info step, "3" licence upload once the person's name and ID
     * number are checked, "2" in review, "1" passed once the review time is over.
     */
    fun busStatus(account: Account): String {
        if (account.busStatus == "2" && now() - account.busUploadedAt >= config.certifyReviewSeconds * 1000L) account.busStatus = "1"
        return if (account.busStatus == "0" && account.certIdcode != null) "3" else account.busStatus
    }

    fun certified(account: Account) = account.certIdcode != null || busStatus(account) == "1"
}
