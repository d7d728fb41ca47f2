/*
 * Checks ErrorResponse.errorFromJson: a JSON error body is parsed into its status code and its
 * list of errors, and a body that is not JSON yields null rather than throwing.
 */
package com.dranotix.tickets.common

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorResponseTest {

    @Test
    fun apiErrorBodyGivesItsFirstErrorCodeAndDescription() {
        val error = ErrorResponse.errorFromJson(
            """{"status_code":400,"description":"Bad request",
               "errors":[{"fields":["validation_code"],"error_code":5000,"description":"Invalid code"}]}"""
        )!!

        // The expected values are Doubles, 400.0 and 5000.0, so the test requires the parsed
        // statusCode and errorCode to be doubles, not ints.
        assertEquals(400.0, error.statusCode)
        assertEquals(5000.0, error.errors[0].errorCode)
        assertEquals("Invalid code", error.errors[0].description)
    }

    @Test
    fun bodyThatIsNotJsonGivesNoError() {
        assertNull(ErrorResponse.errorFromJson("<html>Bad gateway</html>"))
    }
}
