package com.obdezo.core.model

import com.google.gson.GsonBuilder
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app config's date ranges are written to JSON as their start and end days, as they are read. */
class DateRangeTypeAdapterTest {

    @Test
    fun aDateRangeIsWrittenAsItsStartAndEndDays() {
        val gson = GsonBuilder().registerTypeAdapter(DateRange::class.java, DateRangeTypeAdapter()).create()

        val json = gson.toJson(DateRange(LocalDate(2024, 9, 17), LocalDate(2024, 10, 1)))

        assertEquals("""{"onStart":"20240917","end":"20241001"}""", json)
    }
}
