package app.carousel

import app.domain.Team2

sealed interface ClubScreenState {

    object Idle : ClubScreenState

    object Loading : ClubScreenState

    /**
     * Outside this module a Loaded state can only come from copy.
     */
    data class Loaded internal constructor(
            val club: Team2,
            val selectedTab: Int,
            val webViewUrl: String?,
            val teamConfig: TeamConfig
    ) : ClubScreenState
}
