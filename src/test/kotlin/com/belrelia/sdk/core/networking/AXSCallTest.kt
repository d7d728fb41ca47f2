package com.belrelia.sdk.core.networking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import standin.DataServer
import java.io.File

/** The newer SDK's calls against the stand-in server: a found path gives its body, a missing one the server's 404 as an error. */
class AXSCallTest {
    private val server = DataServer(File("src/test/resources/axs-data")).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    private fun call(path: String) = AXSCall {
        AXSRequest(url = server.baseUrl + path, method = AXSRequest.Method.GET,
            dataReader = AXSRequest.defaultReader, errorReader = AXSRequest.defaultErrorReader)
    }.execute()

    @Test
    fun answersWithDataOrTheServersError() {
        val found = call("newgen/status")
        assertEquals(200, found.responseCode)
        assertEquals("{\"message\":\"ok\"}", found.data?.trim())
        assertNull(found.error)

        val missing = call("newgen/none")
        assertEquals(404, missing.responseCode)
        assertNull(missing.data)
        assertEquals(404, missing.error?.responseCode)
    }
}
