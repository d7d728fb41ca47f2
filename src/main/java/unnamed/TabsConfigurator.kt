package unnamed

import android.os.Bundle
import com.obdezo.core.model.LatestDefaultTab
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.config.ConfigManager
import javax.inject.Inject

/**
 * The Latest screen's set-up: its tabs in the order the app config names (videos or news first),
 * and where it starts (one team's content when its arguments carry a team, else the team picker).
 */
class TabsConfigurator @Inject constructor(
    private val accessPolicy: AccessPolicy,
    private val configManager: ConfigManager
) {

    val tabs: List<LatestDefaultTab>
        get() = when (configManager.appConfig?.latestViewDefaultOrderTabs) {
            LatestDefaultTab.NEWS -> listOf(LatestDefaultTab.NEWS, LatestDefaultTab.VIDEO)
            else -> listOf(LatestDefaultTab.VIDEO, LatestDefaultTab.NEWS)
        }

    fun resolve(arguments: Bundle?): NavTarget {
        val team = arguments?.getParcelable<Team>(CURRENT_TEAM_KEY) ?: return NavTarget.Spinner
        return NavTarget.TeamTarget(team.id)
    }

    private companion object {
        const val CURRENT_TEAM_KEY = "CURRENT_TEAM_KEY"
    }
}
