/*
 * Drives the followed-teams screen: a collector started in init takes SolleFen actions one at a
 * time and pops the back stack, loads teams, toggles a team or hides the limit message. Loading
 * fills a Loaded state from FavoriteTeamsManager with the favourite, the followed teams and the
 * other teams. A toggle checks the four-team limit, builds a new Loaded copy, writes the followed
 * list and favourite back to the repository, logs an analytics event when the favourite changes,
 * and only then publishes the state.
 */
package app.settings.followedteams

import analytics.events.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.domain.LeagueTeam
import app.loading.TeamListType as TeamAction
import app.navigation3.PopBackStackRoute
import app.teams4.FavoriteTeamsManager
import app.teams4.FullEnglishNameSortKey
import app.ixvenix.combinedName
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamsViewModel(
    private val repository: FavoriteTeamsManager,
    private val analyticsUseCase: AnalyticsLogger,
) : ViewModel() {
    /**
     * Starts Idle, and only loadTeams replaces it with Loaded; until then, toggles and
     * AllTeamsOption leave it untouched.
     */
    val state = MutableStateFlow<FollowedTeamsState>(FollowedTeamsState.Idle)
    val events = MutableSharedFlow<PopBackStackRoute>()
    /**
     * Has no replay, so actions emitted while no collector is subscribed are lost; the init
     * collector handles them in order, waiting for each suspend call to finish.
     */
    val actions = MutableSharedFlow<SolleFen>()

    init {
        actions.onEach { action ->
            when (action) {
                SolleFen.NoTeamOption -> {
                    events.emit(PopBackStackRoute.instance)
                }
                is SolleFen.TeamOption -> {
                    applyToggle(action.team, action.selectionCategoryOptionType, action.selectedOptionType)
                }
                is SolleFen.EmptyTeamOption -> {
                    loadTeams()
                }
                SolleFen.AllTeamsOption -> {
                    (state.value as? FollowedTeamsState.Loaded)?.let {
                        state.value = it.copy(showLimitSelectionReachedMessage = false)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the favourite from the followed list by nhlId so that it appears only once:
     * favourite 5 and ordered ids [5, 8] give followingTeams [8].
     */
    private suspend fun loadTeams() {
        val favourite = repository.findFavoriteTeam()
        val followingTeams = repository.orderedFavoriteTeams(false).filter {
            favourite == null || it.nhlId != favourite.nhlId
        }
        val allTeams = repository.nonFavoriteTeams(FullEnglishNameSortKey)
        state.value = FollowedTeamsState.Loaded(favourite, followingTeams, allTeams, false)
    }

    private suspend fun applyToggle(team: LeagueTeam, action: TeamAction, mode: FollowMode) {
        val current = state.value as? FollowedTeamsState.Loaded ?: return
        val following = current.followingTeamsOptions
        val favorite = current.favouriteTeam
        // At most four teams can be selected, the favourite included.
        if (mode == FollowMode.FAVOURITE) {
            // Because && binds tighter than ||, any request is refused while a favourite exists;
            // without one, a team not yet followed is refused once four teams are followed.
            if (!following.contains(team) && ((favorite != null && following.size == 3) || (favorite == null && following.size >= 4)) || favorite != null) {
                state.value = current.copy(showLimitSelectionReachedMessage = true)
                return
            }
        } else if (mode == FollowMode.FOLLOW && ((favorite != null && following.size == 3) || (favorite == null && following.size >= 4))) {
            state.value = current.copy(showLimitSelectionReachedMessage = true)
            return
        }
        val allTeams = current.solleFen
        // Pairs not listed fall back to current, which is still persisted and published unchanged.
        val updated = when (mode) {
            FollowMode.FAVOURITE -> when (action) {
                TeamAction.FOLLOWING -> {
                    current.copy(favouriteTeam = team, followingTeamsOptions = following.withoutTeam(team), showLimitSelectionReachedMessage = false)
                }
                TeamAction.ALL_TEAMS -> {
                    current.copy(favouriteTeam = team, solleFen = allTeams.withoutTeam(team), showLimitSelectionReachedMessage = false)
                }
                else -> current
            }
            FollowMode.UNFAVOURITE -> when (action) {
                TeamAction.FAVOURITE -> {
                    current.copy(favouriteTeam = null, followingTeamsOptions = following.addTeamSorted(team), showLimitSelectionReachedMessage = false)
                }
                else -> current
            }
            FollowMode.FOLLOW -> when (action) {
                TeamAction.ALL_TEAMS -> {
                    // Appends the team at the end without sorting, unlike addTeamSorted, which is
                    // used when teams return to a list.
                    current.copy(
                        followingTeamsOptions = following.toMutableList().apply { add(team) }.toList(),
                        solleFen = allTeams.withoutTeam(team),
                        showLimitSelectionReachedMessage = false,
                    )
                }
                else -> current
            }
            FollowMode.UNFOLLOW -> when (action) {
                TeamAction.FOLLOWING -> {
                    current.copy(followingTeamsOptions = following.withoutTeam(team), solleFen = allTeams.addTeamSorted(team), showLimitSelectionReachedMessage = false)
                }
                TeamAction.FAVOURITE -> {
                    current.copy(favouriteTeam = null, solleFen = allTeams.addTeamSorted(team), showLimitSelectionReachedMessage = false)
                }
                else -> current
            }
        }
        // Compares by reference with ===; whatever it clears, setFavoriteTeam below stores
        // updated.favouriteTeam afterwards.
        dropStaleSelection(updated.followingTeamsOptions)
        // The saved list is the followed teams plus the favourite at the end; loadTeams filters
        // the favourite back out.
        val followingIds = updated.followingTeamsOptions.toMutableList()
        val newFavorite = updated.favouriteTeam
        if (newFavorite != null) {
            followingIds.add(newFavorite)
        }
        repository.saveFavoriteTeams(followingIds)
        repository.setFavoriteTeam(updated.favouriteTeam)
        // This is a reference check, and nothing is logged when both are null, so eventTeam is the
        // new favourite, or the old one when it was removed.
        if (updated.favouriteTeam !== favorite) {
            var favourited: Boolean = updated.favouriteTeam != null
            val eventTeam = updated.favouriteTeam ?: favorite
            this.analyticsUseCase.logEvent(AnalyticsEvent.FavoriteTeamEvent(eventTeam?.triCode.toString(), favourited))
        }
        state.value = updated
    }

    /**
     * Re-sorts the whole list ascending by combinedName, so the existing order is not kept.
     */
    private fun List<LeagueTeam>.addTeamSorted(team: LeagueTeam): List<LeagueTeam> {
        return this.toMutableList().apply {
            add(team)
        }.sortedWith { a, b ->
            compareValues(a.combinedName(), b.combinedName())
        }.toList()
    }

    private fun List<LeagueTeam>.withoutTeam(team: LeagueTeam): List<LeagueTeam> {
        return this.toMutableList().apply {
            // Removes every entry with the same nhlId, not only the same instance.
            removeIf { it.nhlId == team.nhlId }
        }.toList()
    }

    // Clears the stored favourite when it is no longer among the given teams.
    private suspend fun dropStaleSelection(following: List<LeagueTeam>) {
        // With no stored favourite there is nothing to clear.
        val favorite = repository.findFavoriteTeam() ?: return
        if (!following.any { it === favorite }) {
            repository.setFavoriteTeam(null)
            return
        }
    }
}
