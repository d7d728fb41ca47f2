/*
 * Checks that a StatContainer read by Gson from JSON, with type YEAR_BY_YEAR and one splits
 * object, comes back from writeToParcel and CREATOR.createFromParcel with its type, season and
 * stat map unchanged.
 */
package com.obdezo.core.model.stats

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A stat container with its splits goes through a parcel and comes back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatContainerTest {

    @Test
    fun aRestoredContainerKeepsItsSplits() {
        val container = Gson().fromJson(
            """{"type":"YEAR_BY_YEAR","splits":{"season":"20232024","stat":{"goals":"12"}}}""",
            StatContainer::class.java,
        )

        val parcel = Parcel.obtain()
        container.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start; without this, createFromParcel would begin reading
        // where writing ended.
        parcel.setDataPosition(0)
        val copy = StatContainer.CREATOR.createFromParcel(parcel)

        assertEquals(StatContainer.StatType.YEAR_BY_YEAR, copy.statType)
        assertEquals("20232024", copy.splits?.season)
        // The JSON's "stat" object is expected back as the splits' stats map, with its value still
        // the string "12".
        assertEquals(mapOf("goals" to "12"), copy.splits?.stats)
    }
}
