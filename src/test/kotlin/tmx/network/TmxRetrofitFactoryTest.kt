/*
 * A loopback server answers every request with 401 and counts how many it gets. The test builds
 * the factory's Retrofit, takes its OkHttp call factory, and sends one request. It checks that the
 * 401 reaches the caller and that the server was asked exactly once.
 */
package tmx.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login SDK's HTTP clients, as the factory builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmxRetrofitFactoryTest {

    /**
     * Port 0 lets the system pick a free port, which the request URL reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aRefusedRequestIsSentOnceAndAnswersItsRefusal() {
        val asked = AtomicInteger()
        server.createContext("/") { exchange ->
            asked.incrementAndGet()
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1)
            exchange.close()
        }
        server.start()
        val client = TmxRetrofitFactory(TmxRetrofitFactory.Builder())
            .createRetrofit(ApplicationProvider.getApplicationContext()).callFactory()

        val response = client.newCall(
            Request.Builder().url("http://127.0.0.1:${server.address.port}/member/archtics").build()
        ).execute()

        assertEquals(401, response.code)
        // Any retry of the refused request would raise this count above 1.
        assertEquals(1, asked.get())
    }
}
