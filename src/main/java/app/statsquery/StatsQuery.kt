package app.statsquery

import app.stats.SeasonType

/**
 * The stats web page's query for a season, stage, sort category and franchise; a null category or
 * franchise is left out.
 */
fun statsQueryParameters(season: String, stage: SeasonType, category: String?, franchiseId: Int?): Map<String, String?> =
    mapOf(
        "season" to season,
        "gameType" to stage.value.toString(),
        "sort" to category,
        "franchiseId" to franchiseId?.toString(),
    )
