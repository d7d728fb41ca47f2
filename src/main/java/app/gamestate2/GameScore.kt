/*
 * Bundles games with previous, current and next dates and daily game counts; nextDate and
 * oddsPartners may be null.
 */
package app.gamestate2

import app.domain.OddsPartner

data class GameScore(

    val previousDate:        String,

    val currentDate:         String,

    val nextDate:            String?,

    val oddsPartners:        List<OddsPartner>?,

    val gameWeek: List<DayOfTheWeek>,

    val games: List<Game>
)
