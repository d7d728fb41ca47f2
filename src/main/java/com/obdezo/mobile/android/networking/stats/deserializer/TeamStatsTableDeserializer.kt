/*
 * Gson deserializer that builds a TeamStatsResponse from a JSON object whose keys are read as
 * PercentageKeys. For each key that resolves, the element found under that key's value is parsed
 * as a list of StatsTeam and wrapped in a TeamStatsTable. Null categories or lists drop out
 * through filterNotNull, so the response may hold fewer tables than keys.
 */
package com.obdezo.mobile.android.networking.stats.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import app.stats.PercentageKeys
import app.stats.StatsTeam
import app.stats.TeamStatsResponse
import app.stats.TeamStatsTable
import tokens.TeamStatsListTypeToken

object TeamStatsTableDeserializer : JsonDeserializer<TeamStatsResponse> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): TeamStatsResponse {
        var stats: TeamStatsResponse? = null
        json?.asJsonObject?.entrySet()?.let { statsMap ->
            val categories: List<PercentageKeys?> = statsMap.map { entry ->
                context?.deserialize(JsonPrimitive(entry.key), PercentageKeys::class.java)
            }
            val tables: List<TeamStatsTable?> = categories.map {
                it?.let {
                    context?.deserialize<List<StatsTeam>>(
                        json.asJsonObject.get(it.value),
                        TeamStatsListTypeToken().type
                    )?.let { seasons -> TeamStatsTable(it, seasons) }
                }
            }

            stats = TeamStatsResponse(tables.filterNotNull())
        }

        // A null json leaves stats unset and throws here, while an empty object returns a response
        // with no tables.
        return stats ?: throw IllegalStateException("invalid response")
    }
}
