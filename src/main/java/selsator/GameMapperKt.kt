/*
 * Maps goalie, skater and season stats into roster UI models, and adds color helpers that scale
 * alpha, resolve theme attributes, test lightness and blend overlays. The first two mappers build
 * the player name from firstName[0], so they need a non-empty first name. shotsAgainst comes from
 * the part after "/", so "25/27" gives 27.
 */
package selsator

import android.content.Context
import android.graphics.Color
import android.view.View
import app.roster.model.RosterGoalieStats
import app.roster.model.RosterPlayerStats
import androidx.core.graphics.ColorUtils
import gamecenter.summary.SkaterSeasonStats
import hockey.roster.GoalieStats
import hockey.roster.PlayerStats
import com.google.android.material.resources.MaterialAttributes

/**
 * Converts [GoalieStats] to [RosterGoalieStats] for UI display.
 */
fun GoalieStats.toGameSummary() = RosterGoalieStats(
    playerId = id,
    playerNumber = sweater,
    playerName = "${firstName[0]}. $lastName",
    goalsAgainst = goalsAgainst,
    saveShotsAgainst = saveShotsAgainst,
    shotsAgainst = saveShotsAgainst?.split("/")?.getOrNull(1)?.toIntOrNull(),
    timeOnIce = toi,
    savePercentage = savePctg?.toDoubleOrNull() ?: 0.0
)

/**
 * Converts [PlayerStats] to [RosterPlayerStats] for UI detail display.
 */
fun PlayerStats.toGameDetail() = RosterPlayerStats(
    playerId = id,
    playerNumber = sweater,
    playerName = "${firstName[0]}. $lastName",
    goals = goals,
    assists = assists,
    points = points,
    shotsOnGoal = sog,
    timeOnIce = toi,
    shifts = shift,
    plusMinus = plusMinus,
    penaltyMins = pim,
    blockedShots = blockedShots,
    hits = hits,
    faceoffPercentage = faceoffPctg,
    position = position
)
/**
 * Scale works as a 0–255 factor with integer division: alpha 200 with scale 128 gives 200*128/255
 * = 100, and scale 255 keeps the alpha.
 */
fun Int.withAlphaScale(scale: Int): Int {
    val alpha = Color.alpha(this)
    return ColorUtils.setAlphaComponent(this, alpha * scale / 255)
}

/**
 * Returns the resolved value's data, or default when the attribute does not resolve in this
 * context's theme.
 */
fun Context.resolveThemeColor(attr: Int, default: Int): Int =
    MaterialAttributes.resolve(this, attr)?.data ?: default

/**
 * Has no fallback; resolveOrThrow fails when the attribute is missing and names the view's class
 * in the error.
 */
fun View.resolveViewThemeColor(attr: Int): Int =
    MaterialAttributes.resolveOrThrow(context, attr, this::class.java.canonicalName)

/**
 * A fully transparent color is never light, whatever its RGB. Otherwise, luminance above 0.5
 * counts as light.
 */
val Int.isLightColor: Boolean
    get() = Color.alpha(this) != 0
                && ColorUtils.calculateLuminance(this) > 0.5

/**
 * Uses name as given rather than forming an initial.
 */
fun SkaterSeasonStats.toGameDetail() = RosterPlayerStats(
    playerId = playerId,
    playerNumber = sweaterNumber,
    playerName = name,
    gamesPlayed = gamesPlayed,
    goals = goals,
    assists = assists,
    points = points,
    plusMinus = plusMinus,
    penaltyMins = penaltyMins,
    powerPlayGoals = ppg,
    gameWinningGoals = gameWinningGoals,
    shotsOnGoal = sog,
    shots = shots,
    shootingPctg = shootingPctg,
    blockedShots = blk,
    hits = hits,
    faceoffPercentage = faceoffWinningPctg,
    position = position
)

/**
 * Scales the overlay's alpha by [alpha] and composites it over this color.
 */
fun Int.overlayColor(alpha: Float, overlay: Int): Int {
    // Alpha is a 0–1 factor on the overlay's own alpha: an overlay alpha of 200 with alpha 0.5
    // becomes 100.
    val scaledOverlay = ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha))
    return ColorUtils.compositeColors(scaledOverlay, this)
}
