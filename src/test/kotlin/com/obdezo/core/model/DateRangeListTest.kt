package com.obdezo.core.model

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The schedule's date picker lists every day of the configured ranges once, in order. */
class DateRangeListTest {

    @Test
    fun everyDayOfARangeIsListedOnce() {
        val ranges = DateRangeList(DateRange(LocalDate(2024, 9, 17), LocalDate(2024, 9, 21)))

        assertEquals(
            listOf(17, 18, 19, 20, 21).map { LocalDate(2024, 9, it) },
            ranges.listOfDays
        )
    }
}
