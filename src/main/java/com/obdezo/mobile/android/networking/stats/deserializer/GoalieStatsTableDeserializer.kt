/*
 * Gson deserializer that turns a JSON object keyed by goalie category into a GoalieStatsResponse
 * holding one GoalieStatsTable per recognised category. Each key is converted to a GoalieCategory
 * through the context. The element stored under that category's value is then parsed as a
 * StatsPlayer list, and any step that yields null drops that entry.
 */
package com.obdezo.mobile.android.networking.stats.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import app.stats.GoalieCategory
import app.stats.StatsPlayer
import app.stats.GoalieStatsResponse
import app.stats.GoalieStatsTable
import tokens.GoalieStatsListTypeToken

object GoalieStatsTableDeserializer : JsonDeserializer<GoalieStatsResponse> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): GoalieStatsResponse {
        var stats: GoalieStatsResponse? = null
        json?.asJsonObject?.entrySet()?.let { statsMap ->
            val categories: List<GoalieCategory?> = statsMap.map { entry ->
                context?.deserialize(JsonPrimitive(entry.key), GoalieCategory::class.java)
            }
            val tables: List<GoalieStatsTable?> = categories.map {
                it?.let {
                    context?.deserialize<List<StatsPlayer>>(
                        json.asJsonObject.get(it.value),
                        GoalieStatsListTypeToken().type
                    )?.let { seasons -> GoalieStatsTable(it, seasons) }
                }
            }

            stats = GoalieStatsResponse(tables.filterNotNull())
        }

        // A null json leaves stats unset and throws here, and a non-object json already throws in
        // asJsonObject. An empty object yields a response with an empty list.
        return stats ?: throw IllegalStateException("invalid response")
    }
}
