/*
 * Converts a team entry from the game feed into the domain TeamGeneric, filling empty strings for
 * a missing name, abbreviation or logo.
 */
package zv

import app.gamestate2.LogoLinks
import app.gamestate2.Logos
import app.gamestate2.Odds
import app.gamestate2.OnIce
import app.gamestate2.TeamGeneric
import api.response.TeamGenericResponse

/**
 * Blank record strings become null rather than empty, so a record of " " maps to null; odds, logos
 * and on-ice lists stay null when the feed omits them.
 */
fun mapPlayer(n: TeamGenericResponse): TeamGeneric = TeamGeneric(
                id = n.id,
                name = n.name ?: "",
                abbrev = n.abbrev ?: "",
                score = n.score,
                sog = n.sog,
                record = n.record?.takeIf { it.isNotBlank() },
                odds = n.odds?.map { Odds(providerId = it.providerId, value = it.value) },
                last10Record = n.last10Record?.takeIf { it.isNotBlank() },
                logo = (n.logo ?: ""),
                logos = n.logos?.let {
                    // A missing dark or light set still yields a LogoLinks, with both links null.
                    Logos(
                        dark = LogoLinks(svg = it.dark?.svg, png = it.dark?.png),
                        light = LogoLinks(svg = it.light?.svg, png = it.light?.png)
                    )
                },
                onIce = n.onIce?.map {
                    OnIce(
                        playerId = it.playerId,
                        shiftDuration = it.shiftDuration
                    )
                },
                streakType = n.streakType,
                streak = n.streak
            )
