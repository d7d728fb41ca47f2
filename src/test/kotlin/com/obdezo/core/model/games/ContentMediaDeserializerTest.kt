package com.obdezo.core.model.games

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A game's content read from its milestones: a goal highlight whose event id is empty is still a
 * scoring play; only numeric event ids key the highlight lookup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentMediaDeserializerTest {

    @Test
    fun aHighlightWithAnEmptyEventIdIsStillRead() {
        val gson = GsonBuilder().registerTypeAdapter(ContentMedia::class.java, ContentMediaDeserializer()).create()

        val content = gson.fromJson(
            """{"milestones": {"items": [
                {"type": "GOAL", "highlight": {"id": "7", "eventId": ""}},
                {"type": "GOAL", "highlight": {"id": "8", "eventId": "451"}}]}}""",
            ContentMedia::class.java
        )

        assertEquals(listOf("7", "8"), content.scoringPlays.map { it.idString })
        assertEquals(setOf(451), content.allHighlights.keys)
    }
}
