/*
 * Gson deserializer that maps each key of a JSON object to a SkaterCategory and builds a
 * SkaterStatsResponse from one SkaterStatsTable per category it resolves. The table rows come from
 * parsing the element stored under the category's value as a list of StatsPlayer. Keys that
 * resolve to no category, or values that parse to null, are dropped by filterNotNull.
 */
package com.obdezo.mobile.android.networking.stats.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import app.stats.SkaterCategory
import app.stats.StatsPlayer
import app.stats.SkaterStatsResponse
import app.stats.SkaterStatsTable
import tokens.SkaterStatsListTypeToken

object SkaterStatsTableDeserializer : JsonDeserializer<SkaterStatsResponse> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): SkaterStatsResponse {
        var stats: SkaterStatsResponse? = null

        json?.asJsonObject?.entrySet()?.let { statsMap ->
            val categories: List<SkaterCategory?> = statsMap.map { entry ->
                context?.deserialize(JsonPrimitive(entry.key), SkaterCategory::class.java)
            }
            val tables: List<SkaterStatsTable?> = categories.map {
                it?.let {
                    context?.deserialize<List<StatsPlayer>>(
                        json.asJsonObject.get(it.value),
                        SkaterStatsListTypeToken().type
                    )?.let { seasons -> SkaterStatsTable(it, seasons) }
                }
            }

            stats = SkaterStatsResponse(tables.filterNotNull())
        }

        // Only a null json reaches this throw, because a non-object json fails earlier in
        // asJsonObject. An object with three keys, one of which resolves to no category, yields
        // two tables.
        return stats ?: throw IllegalStateException("invalid response")
    }
}
