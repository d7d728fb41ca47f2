/*
 * Models a game summary payload that Gson decodes. It groups the line score, per-period scoring,
 * shots and penalties, the shootout, three stars, team stats, season series and game info. Each
 * property starts as null and has no setter, so values arrive only through Gson's reflective field
 * writes, and a key absent from the JSON stays null. The hand-written equals, hashCode and
 * toString give value semantics over all nine properties without needing constructor parameters.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

class SummaryResponse {
    @SerializedName("linescore")
    val lineScore: LinescoreResponse? = null

    @SerializedName("scoring")
    val scoring: List<PeriodScoringResponse>? = null

    @SerializedName("shootout")
    val shootout: List<ShootoutResponse>? = null

    @SerializedName("threeStars")
    val threeStars: List<ThreeStarsResponse>? = null

    @SerializedName("teamGameStats")
    val teamGameStatResponses: List<TeamGameStatResponse>? = null

    @SerializedName("shotsByPeriod")
    val shotsByPeriod: List<ShotByPeriodResponse>? = null

    @SerializedName("penalties")
    val penalties: List<PeriodPenaltiesResponse>? = null

    @SerializedName("seasonSeries")
    val seasonSeriesResponses: List<SeasonSeriesResponse>? = null

    @SerializedName("gameInfo")
    val gameInfoResponse: GameInfoResponse? = null

    /**
     * Two summaries are equal only when all nine properties match pairwise. The lists compare
     * element by element, so nested response types need their own equals for this check to be
     * meaningful.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryResponse) return false

        if (lineScore != other.lineScore) return false
        if (scoring != other.scoring) return false
        if (shootout != other.shootout) return false
        if (threeStars != other.threeStars) return false
        if (teamGameStatResponses != other.teamGameStatResponses) return false
        if (shotsByPeriod != other.shotsByPeriod) return false
        if (penalties != other.penalties) return false
        if (seasonSeriesResponses != other.seasonSeriesResponses) return false
        if (gameInfoResponse != other.gameInfoResponse) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from lineScore's hash, or 0 when it is null, then folds each later property in
        // with factor 31, in the same order that equals checks them, so equal summaries hash
        // alike. For example, when every property is null, each step computes 0 * 31 + 0 and the
        // result is 0.
        var result = lineScore?.hashCode() ?: 0

        result = result * 31 + (scoring?.hashCode() ?: 0)
        result = result * 31 + (shootout?.hashCode() ?: 0)
        result = result * 31 + (threeStars?.hashCode() ?: 0)
        result = result * 31 + (teamGameStatResponses?.hashCode() ?: 0)
        result = result * 31 + (shotsByPeriod?.hashCode() ?: 0)
        result = result * 31 + (penalties?.hashCode() ?: 0)

        result = result * 31 + (seasonSeriesResponses?.hashCode() ?: 0)
        result = result * 31 + (gameInfoResponse?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "SummaryResponse(lineScore=$lineScore, scoring=$scoring, shootout=$shootout, threeStars=$threeStars, teamGameStatResponses=$teamGameStatResponses, shotsByPeriod=$shotsByPeriod, penalties=$penalties, seasonSeriesResponses=$seasonSeriesResponses, gameInfoResponse=$gameInfoResponse)"
    }
}
