/*
 * The stub servers' host: one HTTPS server on 127.0.0.1:443 that hands each request to the stub of
 * the host that the request names. build/hosts points those hosts at this machine and
 * build/stub-cert.sh makes the certificate for them; the tests and the start command start the
 * stubs they need. Each stub is a small working server over a data set it holds.
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StubServer {
    /** The stubs of each host, by the path prefix each answers under. */
    private val stubs = ConcurrentHashMap<String, MutableMap<String, HttpHandler>>()
    private var server: HttpsServer? = null

    /**
     * Serves host's paths under path with handler from now on, starting the server on first use; a
     * request goes to the stub of the longest prefix of its path.
     */
    @Synchronized
    fun serve(host: String, handler: HttpHandler, path: String = "/") {
        stubs.getOrPut(host) { ConcurrentHashMap() }[path] = handler
        if (server != null) return
        val password = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("stub.keystore", "target/stub-keystore.p12")).use { keys.load(it, password) }
        val managers = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, password) }
        val tls = SSLContext.getInstance("TLS", "SunJSSE").apply { init(managers.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { exchange -> dispatch(exchange) }
            executor = Executors.newCachedThreadPool()
            start()
        }
    }

    private fun dispatch(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':')
        val path = exchange.requestURI.path
        val stub = stubs[host]?.entries?.filter { path.startsWith(it.key) }?.maxByOrNull { it.key.length }?.value
        if (stub == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        } else {
            stub.handle(exchange)
        }
    }
}
