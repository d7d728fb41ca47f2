package unnamed

import com.obdezo.core.model.club.TeamId

/**
 * Where the Latest screen starts: a team picker in the toolbar, or one team's content (its id
 * when known).
 */
sealed class NavTarget {

    object Spinner : NavTarget()

    data class TeamTarget(val teamId: TeamId?) : NavTarget()
}
