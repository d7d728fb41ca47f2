package unnamed

import com.obdezo.core.model.club.TeamId

/**
 * What a news list shows: one team's topic, or the full league content.
 */
sealed class ContentParams {

    data class TeamTopic(val teamId: TeamId) : ContentParams()

    object FullContent : ContentParams()
}
