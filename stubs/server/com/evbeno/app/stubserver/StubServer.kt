// Stand-in for the app's backend server, which cannot be had: a small HTTP server on 127.0.0.1 that
// answers each endpoint the app calls, computing every answer from in-memory state (seeded from
// stubs/server/seed.json) and the request. Test-side only; it is never built into the app.
package com.evbeno.app.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class StubServer private constructor(seed: Seed) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${http.address.port}"
    private val state = State(seed, url)
    private val shop = Shop(state)
    private val content = Content(state)
    private val routes = Accounts(state).routes + Lines(state).routes + shop.routes + content.routes
    private val pages = shop.pages + content.pages

    init {
        http.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        http.createContext("/") { ex -> try { answer(ex) } finally { ex.close() } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** The last code sent to [phone] (SMS or voice call), as the phone would receive it. */
    fun smsCodeFor(phone: String): String? = synchronized(state) { state.codes[phone.trim()]?.code }

    /** The last code mailed to [email]. */
    fun mailCodeFor(email: String): String? = synchronized(state) { state.codes[email.trim().lowercase()]?.code }

    /**
     * Opens a session for the account of [phone] (or of that e-mail, for an account without a
     * phone); the first device to use it becomes its device.
     */
    fun signInToken(phone: String, device: String? = null): String = synchronized(state) {
        val account = state.byPhone(phone) ?: state.byEmail(phone) ?: error("no account with phone $phone")
        state.openSession(account, device).token
    }

    /** A one-tap login token, as the carrier's network would hand the app for [phone]. */
    fun oneTapToken(phone: String): String = synchronized(state) {
        state.newToken().also { state.oneTapTokens[it] = phone }
    }

    private fun answer(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.replace("%20", "").trim()
        if (ex.requestMethod == "GET") {
            // The pages the app shows in a web view, from the query's fields; a refusal shows its message.
            pages[path]?.let { render ->
                val html = try { synchronized(state) { render(Req.query(ex)) } } catch (r: Refusal) { page("提示", "<p>${r.message}</p>") }
                return send(ex, if (html == null) 404 else 200, html?.toByteArray() ?: ByteArray(0), "text/html; charset=utf-8")
            }
            // The files other answers link to: an account's avatar, and the newest version's APK.
            val file = synchronized(state) {
                state.accounts.find { "/avatar/${it.id}" == path }?.avatar
                    ?: state.seed.version.newVersion.takeIf { path == "/download/app-$it.apk" }?.let { "stand-in APK of version $it".toByteArray() }
            }
            return send(ex, if (file == null) 404 else 200, file ?: ByteArray(0), "application/octet-stream")
        }
        val route = routes[path] ?: return send(ex, 404, "no such endpoint".toByteArray(), "text/plain")
        if (ex.requestMethod != "POST") return send(ex, 405, "POST only".toByteArray(), "text/plain")
        val req = Req.parse(ex)
        val envelope = try {
            when (val out = synchronized(state) { route(req) }) {
                is Ok -> mapOf("data" to out.data, "code" to 200, "msg" to out.msg)
                else -> mapOf("data" to out, "code" to 200, "msg" to "success")
            }
        } catch (r: Refusal) {
            mapOf("data" to null, "code" to r.code, "msg" to r.message)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return send(ex, 500, e.toString().toByteArray(), "text/plain")
        }
        send(ex, 200, gson.toJson(envelope).toByteArray(), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.write(body)
    }

    companion object {
        internal val gson = GsonBuilder().disableHtmlEscaping().create()

        /** Starts a server on a free port of 127.0.0.1, seeded from stubs/server/seed.json (run from the project root). */
        fun start(): StubServer = StubServer(gson.fromJson(File("stubs/server/seed.json").readText(), Seed::class.java))
    }
}

/** A successful answer with its own message. */
class Ok(val data: Any?, val msg: String)

/** A refused request: the envelope carries [code] and the message, and no data. */
class Refusal(val code: Int, msg: String) : RuntimeException(msg)

fun refuse(code: Int, msg: String): Nothing = throw Refusal(code, msg)

/** The field encryption the app uses: AES/ECB/PKCS5 under the first 16 bytes of SHA-256 of the shared key, Base64. */
object FieldCipher {
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("30&SPc)RI".toByteArray()).copyOf(16), "AES")

    fun decrypt(value: String): String? = runCatching {
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, key) }
            .doFinal(Base64.getDecoder().decode(value)).toString(Charsets.UTF_8)
    }.getOrNull()

    /** A field's plain value: decrypted when it is encrypted, else as sent (token, proxy_mode, region...). */
    fun open(value: String): String =
        decrypt(value) ?: (if ('%' in value) decrypt(URLDecoder.decode(value, "UTF-8")) else null) ?: value
}

/** One request: its fields (form, JSON or multipart), uploaded files and the caller's address. */
class Req(val fields: Map<String, String>, val files: Map<String, ByteArray>, val ip: String) {
    operator fun get(name: String): String? = fields[name]?.let(FieldCipher::open)

    /** The first of [names] that is present and not blank, trimmed. */
    fun opt(vararg names: String): String? = names.firstNotNullOfOrNull { get(it)?.trim()?.ifEmpty { null } }

    fun need(name: String, what: String): String = opt(name) ?: refuse(10001, "请输入$what")

    /** The session token, always sent in plain. */
    val token: String get() = fields["token"]?.trim().orEmpty()

    /** The device id (Android ID) of the caller. */
    val device: String get() = opt("device", "mask").orEmpty()

    companion object {
        fun parse(ex: HttpExchange): Req {
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val ip = ex.remoteAddress.address.hostAddress
            val fields = linkedMapOf<String, String>()
            val files = linkedMapOf<String, ByteArray>()
            when {
                type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary=").trim('"'), fields, files)
                type.startsWith("application/json") -> {
                    val json = runCatching { JsonParser.parseString(body.toString(Charsets.UTF_8)) }.getOrNull()
                    (json as? JsonObject)?.entrySet()?.forEach { (k, v) -> fields[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
                }
                else -> form(body.toString(Charsets.UTF_8), fields)
            }
            return Req(fields, files, ip)
        }

        /** A GET request: its fields are the query's. */
        fun query(ex: HttpExchange) = Req(linkedMapOf<String, String>().also { form(ex.requestURI.rawQuery.orEmpty(), it) },
            emptyMap(), ex.remoteAddress.address.hostAddress)

        // The app joins k=v pairs without URL-encoding, so a value may hold '+', '/' and '='.
        private fun form(text: String, fields: MutableMap<String, String>) = text.split('&').filter { it.isNotEmpty() }
            .forEach { fields[it.substringBefore('=')] = it.substringAfter('=', "") }

        private fun multipart(body: ByteArray, boundary: String, fields: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
            // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
            val text = body.toString(Charsets.ISO_8859_1)
            for (part in text.split("--$boundary").drop(1)) {
                val head = part.substringBefore("\r\n\r\n", "")
                if (head.isEmpty()) continue
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                if ("filename=" in head) files[name] = content else fields[name] = content.toString(Charsets.UTF_8)
            }
        }
    }
}

/** The seed data file's shape. */
class Seed(
    val config: SeedConfig = SeedConfig(),
    val version: SeedVersion = SeedVersion(),
    val accounts: List<SeedAccount> = emptyList(),
    val lines: List<SeedGroup> = emptyList(),
    val games: List<Map<String, String>> = emptyList(),
    val products: List<SeedProduct> = emptyList(),
    val coupons: List<SeedCoupon> = emptyList(),
    val notices: List<Map<String, String>> = emptyList(),
    val help: List<Map<String, String>> = emptyList(),
    val popups: List<JsonObject> = emptyList(),
    val blackPackages: List<String> = emptyList(),
    val helpDetails: List<SeedDocument> = emptyList(),
    val protocol: SeedDocument = SeedDocument(),
)

/** A document page: a help article (by its id) or the terms of service; content is HTML. */
class SeedDocument(val id: String = "", val title: String = "", val content: String = "")

/** A page of [title] with [body] (HTML), as the server's web pages are. */
fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3>$body</body></html>"

class SeedConfig(
    val mobile: Map<String, String> = emptyMap(),
    val txlogs: Map<String, String> = emptyMap(),
    val deviceLimit: Int = 2,
    val freeMinutesPerDay: Int = 30,
    val certifyLineTypes: List<String> = emptyList(),
    val certifyReviewSeconds: Int = 60,
    val codeValidSeconds: Int = 300,
)

class SeedVersion(
    val newVersion: String = "1.0",
    val minVersion: String = "1.0",
    val updateLog: String = "",
)
