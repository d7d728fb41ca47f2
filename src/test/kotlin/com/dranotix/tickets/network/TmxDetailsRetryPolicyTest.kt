/*
 * Runs a Volley StringRequest with TmxDetailsRetryPolicy through TmxNetworkRequestQueue against a
 * loopback HttpServer. The server answers 500 on the first hit and 200 on every later one. The
 * test checks for exactly one retry and exactly one delivered answer.
 */
package com.dranotix.tickets.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.awaitUntil

/** The details requests' retry policy, on the tickets SDK's request queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmxDetailsRetryPolicyTest {

    /**
     * Port 0 makes the system pick a free port; a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /**
     * stop(0) closes the server at once, without waiting for open exchanges.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aRequestThatFailsWithAServerErrorIsRetriedOnceAndAnsweredOnce() {
        val asked = AtomicInteger()
        server.createContext("/") { exchange ->
            val body = "details".toByteArray()
            // The counter makes only the first hit a 500; the declared length matches the body
            // sent.
            exchange.sendResponseHeaders(if (asked.incrementAndGet() == 1) 500 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val answers = mutableListOf<String>()
        val request = StringRequest(
            Request.Method.GET, "http://127.0.0.1:${server.address.port}/details",
            { answers += it }, { answers += "error" }
        )
        // Volley retries a server error only when this flag is set.
        request.setShouldRetryServerErrors(true)
        request.retryPolicy = TmxDetailsRetryPolicy(context, request)
        val queue = TmxNetworkRequestQueue.getInstance(context)

        queue.addNewRequest(request)
        // The test also waits for the queue to empty, so a second, late answer would still show up
        // in answers.
        awaitUntil { answers.isNotEmpty() && queue.getNumberOfRequests() == 0 }

        assertEquals(listOf("details"), answers)
        // Two hits: the 500 and then the retried 200.
        assertEquals(2, asked.get())
    }
}
