package app.ellefen

import app.analytics2.PeriodLabels
import app.gamecenter.seldeza.SeldeZaBuilder
import app.ixvenix.StringResource
import app.ixvenix.plainString
import app.util2.toDomainTeam
import com.obdezo.gc1112.free.R
import game.model.Play
import game.model.SeldeZa

/**
 * The penalty summary's line for one penalty [play] of this game: the play-by-play's penalty
 * description (as SeldeZaBuilder builds it for the penalty plays), in its condensed form, which
 * starts with the player rather than the penalty label.
 */
fun SeldeZa.toPenaltyDescription(play: Play): PlayDescription.Penalty {
    val details = play.details
    val team = if (details?.eventOwnerTeamId == homeTeam!!.toDomainTeam().nhlId) homeTeam.toDomainTeam()
    else awayTeam!!.toDomainTeam()
    val shootout = play.period?.let { isShootoutPeriod(it) } ?: false
    val playContext = SeldeZaBuilder.PlayBasicDetails(
        team = team,
        eventType = play.typeCode,
        time = if (shootout) "" else play.timeRemaining ?: "00:00",
        period = PeriodLabels.periodLabel(periodNumber = play.period!!, gameType = gameType!!, shootout = shootout)
    )
    // A player's name as the play-by-play writes it; an unknown id gives an empty text.
    fun player(playerId: Long?): StringResource =
        rosterSpots?.firstOrNull { it.playerId == playerId }?.let { StringResource(R.string.gamecenter_seldeza_player, it.fullName) }
            ?: "".plainString()
    return PlayDescription.Penalty(
        details?.typeCode,
        play.isPenaltyType,
        play.hasCommittedBy,
        player(details?.committedByPlayerId),
        play.typeDescription,
        play.descKeyType,
        play.hasDrawnBy,
        player(details?.drawnByPlayerId),
        play.hasServedBy,
        player(details?.servedByPlayerId),
        playContext,
        details?.duration,
        true
    )
}
