/*
 * Club screen states; the loaded state carries club and tab data, and only this module can
 * construct it.
 */
package app.carousel

import app.domain.LeagueTeam

sealed interface ClubScreenState {

    object Idle : ClubScreenState

    object Loading : ClubScreenState

    data class Loaded internal constructor(
            val club: LeagueTeam,
            val selectedTab: Int,
            val webViewUrl: String?,
            val teamConfig: TeamConfig
    ) : ClubScreenState
}
