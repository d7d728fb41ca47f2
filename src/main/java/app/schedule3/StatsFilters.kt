/*
 * Filter options for stats queries; each defaults to null, so callers set only what they need.
 */
package app.schedule3

import app.stats.SeasonType

data class StatsFilters(
    val teamTriCode: String? = null,
    val season: Int? = null,
    val seasonType: SeasonType? = null
)
