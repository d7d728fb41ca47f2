/*
 * Checks that DateUtil.formatFallbackDate names the event's own day when the device sits in a zone
 * east of the event's zone. The test sets the JVM-wide default zone and locale for its one case
 * and puts both back afterwards.
 */
package com.dranotix.tickets.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilTest {

    @Test
    fun theFallbackDateIsTheEventsDayOnADeviceEastOfTheEvent() {
        // The defaults are captured first because TimeZone and Locale defaults are process-wide,
        // and the finally block must restore them even when the assertion fails.
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
            Locale.setDefault(Locale.US)
            // Berlin is nine hours ahead of Los Angeles in December, yet the expected text stays
            // on Sunday, December 20, the day given for the event.
            assertEquals("Sun, Dec 20", DateUtil.formatFallbackDate("2026-12-20", null, "America/Los_Angeles"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}
