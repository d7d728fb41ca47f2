package unnamed

import com.obdezo.core.model.club.TeamId

/**
 * What the Video tab shows: all videos, or one team's topic.
 */
sealed class ContentMode {

    object Full : ContentMode()

    class TeamTopic(val teamId: TeamId) : ContentMode()
}
