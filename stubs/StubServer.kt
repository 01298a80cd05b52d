// Stands in for: the HTTP side of the operator's REST APIs (the hosts the app's Retrofit clients
// call, see app/injection/SwitchingProvider.kt) and of the sign-in server; this file holds the
// small JDK HTTP server, the routing and the JSON and problem+json replies the stand-ins share.
package stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** One request as the handlers see it: path parameters, query, headers and the parsed body. */
class Call(val method: String, val path: String, val params: Map<String, String>, val query: Map<String, List<String>>,
           val headers: Map<String, String>, val rawBody: String) {
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qs(name: String): List<String> = query[name].orEmpty()
    fun p(name: String): String = params.getValue(name)
    fun header(name: String): String? = headers[name.lowercase()]
    /** The JSON body as a map (empty when there is none); form bodies are read by [form]. */
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> by lazy {
        if (rawBody.isBlank()) emptyMap()
        else runCatching { Json.read(rawBody) }.getOrElse { problem(400, "problem/validation-failed", "The body is not JSON") }
            as? Map<String, Any?> ?: problem(400, "problem/validation-failed", "The body is not a JSON object")
    }
    val form: Map<String, String> by lazy { parseQuery(rawBody).mapValues { it.value.first() } }
}

/** A reply: status, content type and body text. */
class Reply(val status: Int, val body: String = "", val contentType: String = "application/json",
            val headers: Map<String, String> = emptyMap())

/** Thrown by a handler to answer with a problem+json body, the form T2ApiError reads. */
class Problem(val status: Int, val type: String, val title: String) : RuntimeException(title)

object Json {
    val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    fun write(value: Any?): String = adapter.toJson(value)
    /** A body as a server's JSON reader takes it: of a key named twice the last value counts (the app's
     *  signature request names its type twice, once as Moshi's polymorphic label and once as its field). */
    fun read(text: String): Any? = read(com.squareup.moshi.JsonReader.of(okio.Buffer().writeUtf8(text)))
    private fun read(r: com.squareup.moshi.JsonReader): Any? = when (r.peek()) {
        com.squareup.moshi.JsonReader.Token.BEGIN_OBJECT -> linkedMapOf<String, Any?>().also { m ->
            r.beginObject(); while (r.hasNext()) m[r.nextName()] = read(r); r.endObject()
        }
        com.squareup.moshi.JsonReader.Token.BEGIN_ARRAY -> mutableListOf<Any?>().also { l ->
            r.beginArray(); while (r.hasNext()) l += read(r); r.endArray()
        }
        else -> r.readJsonValue()
    }
    /** Dates as the app's StringDateAdapter reads them. */
    fun date(value: Date): String = synchronized(format) { format.format(value) }
    fun daysFromNow(days: Int): String = date(Date(System.currentTimeMillis() + days * 86_400_000L))
}

fun ok(value: Any?) = Reply(200, Json.write(value))
fun noContent() = Reply(204)
fun problem(status: Int, type: String, title: String): Nothing = throw Problem(status, type, title)
fun Map<String, Any?>.str(key: String): String? = this[key] as? String
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(key: String): Map<String, Any?>? = this[key] as? Map<String, Any?>
fun Map<String, Any?>.required(key: String): String =
    (this[key] as? String)?.takeIf { it.isNotBlank() } ?: problem(400, "problem/validation-failed", "$key is required")

internal fun parseQuery(text: String?): Map<String, List<String>> =
    text.orEmpty().split('&').filter { it.isNotEmpty() }.map {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        val v = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }.groupBy({ it.first }, { it.second })

/**
 * A route table: "GET /customer/settings/consents/{consentId}" style patterns, each with its
 * handler. A stand-in file adds its routes with [route].
 */
open class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Reply)
    private val routes = mutableListOf<Route>()

    fun route(spec: String, handler: (Call) -> Reply) {
        val (method, path) = spec.split(' ', limit = 2)
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    open fun dispatch(method: String, path: String, query: String?, headers: Map<String, String>, body: String): Reply {
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        var pathMatched = false
        for (r in routes) {
            val params = match(r.parts, segments) ?: continue
            pathMatched = true
            if (r.method != method) continue
            return try {
                r.handler(Call(method, path, params, parseQuery(query), headers, body))
            } catch (p: Problem) {
                problemReply(p.status, p.type, p.title, path)
            } catch (e: OAuthError) {
                Reply(e.status, Json.write(mapOf("error" to e.error, "error_description" to e.description)))
            }
        }
        return if (pathMatched) problemReply(405, "problem/method-not-allowed", "$method not served here", path)
        else problemReply(404, "problem/not-found", "No such endpoint", path)
    }

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        if (parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for (i in parts.indices) {
            val part = parts[i]
            when {
                part.startsWith("{") && part.endsWith("}") -> params[part.substring(1, part.length - 1)] = segments[i]
                // a pattern such as {brand}_maintenance: a parameter followed by a fixed suffix
                part.startsWith("{") && part.contains("}") -> {
                    val suffix = part.substringAfter('}')
                    if (!segments[i].endsWith(suffix)) return null
                    params[part.substring(1, part.indexOf('}'))] = segments[i].removeSuffix(suffix)
                }
                part != segments[i] -> return null
            }
        }
        return params
    }

    companion object {
        fun problemReply(status: Int, type: String, title: String, path: String) = Reply(status, Json.write(mapOf(
            "type" to type, "title" to title, "status" to status, "detail" to title,
            "instance" to path, "correlationId" to UUID.randomUUID().toString()
        )), "application/problem+json")
    }
}

/** Serves a [Router] on 127.0.0.1 (port 0 picks a free one). */
class StubServer(val router: Router, port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): StubServer = apply { server.start() }
    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(router) {
                router.dispatch(exchange.requestMethod, exchange.requestURI.rawPath, exchange.requestURI.rawQuery, headers, body)
            }
        } catch (e: Exception) {
            Router.problemReply(500, "problem/", e.toString(), exchange.requestURI.path)
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }
}

/**
 * Both stand-ins over one [OperatorStore], started once per JVM on 127.0.0.1, with the system
 * properties that point the app's base URLs at them: landetor.api.url for the operator's REST
 * APIs, landetor.auth.url for the sign-in server. A property already set (e.g. by the build, as
 * http://127.0.0.1:PORT/) gives the port; else a free port is taken and the property set. Tests
 * call [start] before they start the app.
 */
object StandIns {
    val store = OperatorStore()
    val api: StubServer by lazy { serve("landetor.api.url", OperatorApi(store)) }
    val signIn: StubServer by lazy { serve("landetor.auth.url", SignInServer(store)) }
    fun start() { api; signIn }

    private fun serve(property: String, router: Router): StubServer {
        val port = System.getProperty(property)?.let { java.net.URI(it).port }?.takeIf { it > 0 } ?: 0
        // A port still held by the stand-in of an earlier Robolectric sandbox in this JVM: take a free one.
        val server = runCatching { StubServer(router, port) }.getOrElse { StubServer(router) }
        return server.start().also { System.setProperty(property, it.url) }
    }
}

/**
 * Starts the operator API stand-in and the sign-in stand-in over one store and prints their base
 * URLs. Arguments: [apiPort] [signInPort] (default 8085 and 8086).
 */
fun main(args: Array<String>) {
    val store = OperatorStore()
    val api = StubServer(OperatorApi(store), args.getOrNull(0)?.toInt() ?: 8085).start()
    val signIn = StubServer(SignInServer(store), args.getOrNull(1)?.toInt() ?: 8086).start()
    println("operator API stand-in: ${api.url}  (-Dlandetor.api.url=${api.url})")
    println("sign-in stand-in: ${signIn.url}  (-Dlandetor.auth.url=${signIn.url})")
}
