/*
 * Draws a team card's body inside a column, with the logo taking the free height and a centred
 * label below it. The class is itself a composable function of ColumnScope, so an instance can go
 * wherever column content is expected.
 */
package app.settings.followedteams

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import loading.teamLogo
import app.options.TeamOption
import ixvenix.localizedFullName
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

// Team logo followed by the upper-cased tri-code of the team.
class TeamCardContent(
    private val teamOption: TeamOption,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) = with(scope) {
        val team = teamOption.team
        teamLogo(
            g_2.d(Modifier, 1f)
                .weight(1f, true)
                .align(n1.b_2.a_2.m)
                .padding(8.dp),
            team
        )
        Text(
            teamOption.team.triCode.uppercase(),
            f_2.j(g_2.p(g_2.d(Modifier, 1f), null, 3), 0f, 0f, 0f, 4f, 7)
                .align(n1.b_2.a_2.m)
                .semantics(mergeDescendants = false) {
                    // The label's semantics receive the team's localized full name rather than the
                    // visible tri-code.
                    o2.y_2.d(this, localizedFullName(teamOption.team))
                },
            LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium(v2.z_2.w),
        )
    }
}
