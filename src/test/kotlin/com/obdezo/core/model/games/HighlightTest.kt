package com.obdezo.core.model.games

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A highlight read without a date goes through a parcel, as when its game is handed to a screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HighlightTest {

    @Test
    fun aHighlightWithoutADateSurvivesAParcel() {
        val highlight = Gson().fromJson("""{"id": "7", "headline": "Goal", "eventId": "451"}""", Highlight::class.java)
        val parcel = Parcel.obtain()
        highlight.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val copy = Highlight.CREATOR.createFromParcel(parcel)

        assertEquals("Goal", copy.headline)
        assertEquals("451", copy.eventId)
    }
}
