package com.synodex.jojoutilitieslib.manager.connection

import android.content.Context
import com.sun.net.httpserver.HttpServer
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.StartPath
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A tiny server on 127.0.0.1 for the connection tests: answers set per "METHOD /path" (query
 * ignored), 404 with an error envelope otherwise, and a record of what it was asked. One server
 * serves the whole run, because the app's URL constants are built once from the `Url` setting.
 */
class TestServer private constructor() {

    class Call(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    private val answers = HashMap<String, Pair<Int, String>>()
    val calls: MutableList<Call> = CopyOnWriteArrayList()

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            calls.add(Call(exchange.requestMethod, exchange.requestURI.toString(), headers, body))
            val key = exchange.requestMethod + " " + exchange.requestURI.path
            val (status, text) = synchronized(answers) { answers[key] }
                    ?: (404 to """{"error":true,"isError":true,"message":"Not found"}""")
            val bytes = text.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    val root: String get() = "http://127.0.0.1:${server.address.port}/"

    fun answer(method: String, path: String, status: Int, body: String) {
        synchronized(answers) { answers["$method $path"] = status to body }
    }

    /** Forgets the answers and calls of the last test and points the app's `Url` setting here. */
    fun resetFor(context: Context) {
        synchronized(answers) { answers.clear() }
        calls.clear()
        JJUJojoSharePreference.setSharedPreferences(context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        JJUJojoSharePreference.putDataString("Url", root)
    }

    companion object {
        /** Started from a daemon thread, so the server's own threads do not keep the JVM alive. */
        val shared: TestServer by lazy {
            var created: TestServer? = null
            val starter = Thread { created = TestServer().also { it.server.start() } }
            starter.isDaemon = true
            starter.start()
            starter.join()
            created!!
        }

        fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)
    }
}
