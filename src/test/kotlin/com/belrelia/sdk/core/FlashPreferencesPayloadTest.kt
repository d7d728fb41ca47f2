package com.belrelia.sdk.core

import com.belrelia.sdk.core.entities.network.payloads.GetFsPrefsPayload
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The linked Flash Seats accounts request groups member ids by region, each member once, and a
 * member without a region goes under the user's region.
 */
class FlashPreferencesPayloadTest {

    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun membersAreGroupedByRegionOnce() {
        Locale.setDefault(Locale.UK)
        val payload = GetFsPrefsPayload()
        val unregioned = FlashSeatsInfo(7, 70)
        listOf(FlashSeatsInfo(5, 50, "1"), FlashSeatsInfo(5, 51, "1"), FlashSeatsInfo(6, 60, "2"), unregioned)
            .forEach { payload.addMemberId(it) }

        val regions = JsonParser.parseString(Gson().toJson(payload)).asJsonObject["regions"].asJsonObject
        assertEquals("[5]", regions["1"].toString())
        assertEquals("[6,7]", regions["2"].toString())
        assertEquals("2", unregioned.regionId)
    }
}
