/*
 * Writes a VideoModel with a headline, one flag and an image URL into a parcel and reads it back
 * through CREATOR, expecting both the flag list and the image URL to come back equal.
 */
package com.obdezo.core.model.videos

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A club video with flags goes through a parcel and comes back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoModelTest {

    @Test
    fun flagsAndTheFieldsAfterThemSurviveAParcel() {
        val video = VideoModel().apply {
            headline = "Recap"
            flags = listOf(VideoModel.GAME_PLUS_FLAG)
            imageUrl = "https://img/recap.jpg"
        }
        val parcel = Parcel.obtain()
        video.writeToParcel(parcel, 0)
        // Reading must begin at offset 0, where writeToParcel started.
        parcel.setDataPosition(0)

        val copy = VideoModel.CREATOR.createFromParcel(parcel)

        assertEquals(listOf(VideoModel.GAME_PLUS_FLAG), copy.flags)
        // A wrong read of the flag list would also shift imageUrl, so this value is checked as
        // well.
        assertEquals("https://img/recap.jpg", copy.imageUrl)
    }
}
