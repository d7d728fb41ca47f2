/*
 * Tests TeamResourceSyncItem.fromJson on a payload whose logo image has no timestamp. Before each
 * test, JsonPath's global defaults are set to read Gson trees. The test then checks that one item
 * is still produced, with its logo URL and a null update time.
 */
package com.obdezo.core.model.club.resourcesync

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.json.JsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.mapper.MappingProvider
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The team resource sync payload: an image item without a timestamp is still read, with no update time. */
class TeamResourceSyncItemTest {

    /**
     * Configuration defaults are static, so they are set before each test rather than relied on
     * from elsewhere.
     */
    @Before fun setUp() {
        // JsonPath reads Gson trees, as CoreApplication sets it at start.
        Configuration.setDefaults(object : Configuration.Defaults {
            // The providers are created once per Defaults object and returned on every call.
            private val jsonProvider = GsonJsonProvider()
            private val mappingProvider = GsonMappingProvider()
            override fun jsonProvider(): JsonProvider = jsonProvider
            override fun mappingProvider(): MappingProvider = mappingProvider
            // No lenient options are set. The absent timestamp must therefore be handled by
            // fromJson itself, not by a JsonPath option.
            override fun options(): Set<Option> = EnumSet.noneOf(Option::class.java)
        })
    }

    @Test
    fun aLogoWithoutATimestampIsStillRead() {
        // "xhdpi" picks which key of the image object is read, and the map links team id 10 to
        // "tor".
        val items = TeamResourceSyncItem.fromJson(
            """{"itemLists": [{"teamId": 10, "items": [{"title": "Logos/TOR", "image": {"xhdpi": "https://img/tor.png"}}]}]}""",
            "xhdpi",
            mapOf(10 to "tor")
        )

        assertEquals(1, items.size)
        assertEquals("https://img/tor.png", items[0].logoUrl)
        // The item is kept with a null update time rather than dropped.
        assertNull(items[0].logoUpdateTime)
    }
}
