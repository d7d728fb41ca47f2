/*
 * Turns live game state into display text: labels for the current period and intermissions, a
 * matchup title and a radio stream URL. Period labels come back as StringResource values, either a
 * resource id with arguments or a plain string wrapped by plainString().
 */
package app.ixvenix

import android.net.Uri
import app.gamestate2.Game
import app.gamestate2.Period
import app.gamestate2.TeamGeneric
import com.obdezo.gc1112.free.R

fun Period.intermissionText(): StringResource {
    return when (this) {
        is Period.Regular -> {
            // Period 3 is the last regulation period, so its break reads as end of regulation
            // rather than a numbered intermission.
            if (number == 3) {
                StringResource(R.string.game_live_end_of_reg)
            } else {
                val ordinal = NumberFormatter.formatOrdinal(number, true).uppercase()
                StringResource(R.string.game_live_intermission_count, ordinal.plainString())
            }
        }

        is Period.Overtime ->
            StringResource(
                R.string.game_live_state_playoff_overtime_intermission,
                (number - 3).toString(),
            )

        else -> StringResource(R.string.game_live_intermission_count, "")
    }
}

fun Period.stateText(): StringResource =
    when (this) {
        is Period.Regular -> NumberFormatter.formatOrdinal(number, true).uppercase().plainString()
        is Period.Overtime -> {
            // overtime periods are numbered after the three regulation periods
            val number = this.number - 3
            val text =
                when {
                    // The first overtime shows no number, so Overtime with number 4 yields
                    // "" and number 5 yields "2".
                    number > 1 -> number.toString()
                    else -> ""
                }
            StringResource(R.string.game_live_state_playoff_overtime, text)
        }
        // A shootout has no number to show.
        Period.Shootout -> StringResource(R.string.game_live_state_shootout)
        Period.Unknown -> "".plainString()
    }

fun Game.matchupTitle(): String = "${awayTeam.abbrev} @ ${homeTeam.abbrev}"

/**
 * Returns null when the chosen stream link lacks a team abbreviation or season query parameter.
 */
fun Game.radioStreamUrl(french: Boolean, selectedTeam: TeamGeneric): String? {
    // Game type 4 always gets one fixed stream, whatever the team or language.
    if (gameType == 4) {
        return "https://audio-streams.example/league-satellite/20232024/league91-radio.m3u8"
    }

    // The away stream is used when the selected team is the away team, otherwise the home stream.
    // French applies only when requested and a French link exists, and fr records whether it was
    // chosen.
    val (stream, fr) =
        if (awayTeam.id == selectedTeam.id) {
            if (actions.awayRadioFr == null || !french) {
                actions.awayRadio to false
            } else {
                actions.awayRadioFr to true
            }
        } else {
            if (actions.homeRadioFr == null || !french) {
                actions.homeRadio to false
            } else {
                actions.homeRadioFr to true
            }
        }

    // A missing link parses as an empty URI, whose query parameters are null, so the function
    // returns null.
    val uri = Uri.parse(stream.orEmpty())
    // Any "]" characters are stripped from the abbreviation before it goes into the URL path.
    val teamAbbrev = uri.getQueryParameter("teamAbbrev")?.replace("]", "")
    val seasonId = uri.getQueryParameter("seasonID")

    return if (teamAbbrev == null || seasonId == null) {
        null
    } else {
        val lang = if (fr) "fr-" else ""
        "https://audio-streams.example/$teamAbbrev/$seasonId/$teamAbbrev-${lang}radio.m3u8"
    }
}
