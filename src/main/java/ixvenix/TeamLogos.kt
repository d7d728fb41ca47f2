package ixvenix

import app.domain.OverrideableBundledAsset
import app.domain.RemoteGameTeam
import app.domain.Team
import app.domain.LeagueTeam
import com.obdezo.gc1112.free.R

/**
 * The logo drawn over a team's colour: the dark logo of the club's config, or a feed team's own
 * dark logo (else its logo URL), over the bundled league shield.
 */
fun getLogoWithName(team: Team): OverrideableBundledAsset<String> = when (team) {
    is LeagueTeam -> OverrideableBundledAsset(R.drawable.nhl_shield, team.teamConfig?.logoDark)
    is RemoteGameTeam -> OverrideableBundledAsset(R.drawable.nhl_shield, team.logos?.dark?.svg ?: team.logoUrl)
}
