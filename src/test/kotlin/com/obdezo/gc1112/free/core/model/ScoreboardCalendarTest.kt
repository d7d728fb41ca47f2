package com.obdezo.gc1112.free.core.model

import com.obdezo.core.model.DateRange
import com.obdezo.core.model.DateRangeList
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scoreboard's day stepping: a picked day moves the calendar into that day's range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoreboardCalendarTest {

    @Test
    fun stepPastAPickedDayInAnEarlierRangeSkipsTheGap() {
        val ranges = DateRangeList(DateRange(LocalDate(2020, 10, 1), LocalDate(2020, 10, 10)))
        ranges.add(DateRange(LocalDate(2020, 10, 20), LocalDate(2020, 10, 31)))
        // Today lies after both ranges, so the calendar starts in the second one.
        val calendar = ScoreboardCalendar(ranges, "12:00:00", null)

        calendar.setDate(LocalDate(2020, 10, 10))
        calendar.incrementDate()

        assertEquals(LocalDate(2020, 10, 20), calendar.calendar)
    }
}
