/*
 * Shows a team's logo in a box held to the given aspect ratio, choosing a logo resource by team
 * kind and drawing its painter as an image. A remote team uses its light and dark SVG logos when
 * it has a logos object, otherwise its logo URL. A league team uses a resource built from the team
 * itself.
 */
package app.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.domain.RemoteGameTeam
import app.domain.Team
import app.domain.LeagueTeam
import app.ixvenix.TeamLogoResource

@Composable
fun teamLogo(
    modifier: Modifier,
    team: Team,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    aspectRatio: Float = 1.5f
) {
    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .graphicsLayer { },
        contentAlignment = alignment
    ) {
        val logoResource = when(team) {
            is RemoteGameTeam -> {
                // A missing light or dark SVG becomes an empty string here; it does not fall back
                // to logoUrl.
                team.logos?.let {
                    TeamLogoResource.RemoteLogoResource(
                        default = it.light?.svg ?: "",
                        dark = it.dark?.svg ?: ""
                    )
                } ?: TeamLogoResource.RemoteLogoResource(team.logoUrl)
            }
            is LeagueTeam -> TeamLogoResource.GameTeamLogoResource(team)
        }

        val currentLogo = logoResource.painter()
        Image(
            painter = currentLogo,
            contentDescription = contentDescription ?: team.teamName,
            modifier = Modifier
                .align(alignment)
        )
    }
}
