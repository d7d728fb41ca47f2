/*
 * Drives the club screen: screen actions arrive on intents, one collector started at construction
 * handles them in order, and results go out through state for rendering and through events for
 * one-shot browser launches. Loading combines the repository entry for the club's tri-code with
 * team flags and team state into a TeamConfig. Built-in tabs and modules fill in wherever the
 * entry, or one of its lists, is missing. Any failure during loading leaves the screen Idle.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.d3.model.D3CollectionQuery
import app.domain.LeagueTeam
import app.navigation3.ExternalBrowserDestination
import app.ixvenix.StringResource
import app.ixvenix.getShopUrl
import app.ixvenix.plainString
import app.util.AppUtils
import app.util.AppUtils.recordException
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import state2.FlagHolder
import team.data.TeamRepository
import tickets2.ConnectionManager
import tickets2.TicketsEntry
import tickets2.toModules

class ClubViewModel(
    repository: ConnectionManager,
    private val contentConfigRepository: TeamRepository,
    appConfig: FlagHolder
) : ViewModel() {

    /**
     * Starts as Loading. loadContent replaces it with Loaded on success or Idle on any exception,
     * and tab selection changes it only once it is Loaded.
     */
    val state = MutableStateFlow<ClubScreenState>(ClubScreenState.Loading)
    /**
     * Has no replay, so an emission made while nothing collects is dropped.
     */
    val events = MutableSharedFlow<ExternalBrowserDestination>()
    val intents = MutableSharedFlow<ScreenAction>()

    init {
        // onEach handles each action inside one collector, so a LoadAction holds back later
        // actions until loading, including the delay before the shop event, has finished.
        intents.onEach { action ->
            when (action) {
                is ScreenAction.LoadAction -> {
                    loadContent(action.team, action.deeplinkTab)
                }

                is ScreenAction.SelectTabAction -> {
                    val currentState = state.value
                    // A selection made before a successful load is ignored.
                    if (currentState is ClubScreenState.Loaded) {
                        val newIndex = action.index

                        // The shop tab opens in the browser instead of being selected
                        if (currentState.teamConfig.tabsConfig[newIndex] is TeamSection.ShopSection) {
                            events.emit(ExternalBrowserDestination(currentState.club.getShopUrl()))
                        } else {
                            // On the shop path the state is left as it was, so the previously
                            // selected tab stays selected.
                            this.state.value = currentState.copy(
                                selectedTab = newIndex
                            )
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The clubs' entries once the repository has them; a team with no entry falls back to the
     * built-in defaults.
     */
    private val clubsByTriCode = repository.ticketsByTriCode.filterNotNull()

    private suspend fun loadContent(team: LeagueTeam, deeplinkTab: String?) {
        // first() suspends until the repository publishes a non-null map. A tri-code with no key
        // gives a null entry, and each null part of the entry falls back to its default below.
        try {
            // Load tabs
            val clubEntry = clubsByTriCode.first()[team.triCode]
            // An unknown tab type, or a webview tab without a title or URL, makes mapModules
            // throw, and the catch below handles it.
            val tabs: List<TeamSection> = clubEntry?.tabModules?.let { ModuleTabs.mapModules(it) }
                ?: defaultTabs()

            // Main modules
            val moduleItems = clubEntry?.mainModules?.toModules() ?: featuredRows(team)

            // Side modules
            val sideModules = clubEntry?.sideModules?.toModules() ?: videoRows(team)

            // Ticket modules
            val ticketModules = clubEntry?.response?.modules?.map {
                // Repository entries keep their order URLs, while the three fallback modules carry
                // empty URLs.
                TicketModule(it.type, it.orderUrl)
            } ?: listOf(
                TicketModule("moreTicketActions", ""),
                TicketModule("venueDirections", ""),
                TicketModule("seatUpgrades", ""),
            )

            val myTeam = contentConfigRepository.findTeam(team, false)

            val teamState = contentConfigRepository.loadTeamState()

            // Drops the team leaders module when the team's flag hides stats, then puts the draft
            // module first when it is active. For example, the six default main modules become
            // five without stats, or seven with stats shown and the draft active.
            val moduleItemsUpdated = moduleItems.mapNotNull { item ->
                if (item is HomeModule.TeamLeadersModule && !myTeam.showsStatsModule) {
                    return@mapNotNull null
                }
                item
            }.let { items ->
                val list = mutableListOf<HomeModule>()
                if (teamState.draft.isAlbeVikActive) {
                    list.add(HomeModule.DraftAlbeVik)
                }
                list.addAll(items)
                list
            }

            val sevenGameSchedule = myTeam.showsSevenGameSchedule
            val teamConfig = TeamConfig(
                sevenGameSchedule,
                tabs,
                moduleItemsUpdated,
                sideModules,
                ticketModules
            )

            // Determine selected tab

            val currentState = state.value as? ClubScreenState.Loaded

            // A reload keeps the tab that is already selected and ignores the deeplink. Otherwise
            // the deeplink is matched against tab identifiers, and a null or unmatched deeplink
            // gives -1, which is coerced to 0. With the default tabs, "video" gives 2 and "shop"
            // gives 5.
            val selectedTab =
                currentState?.selectedTab ?: tabs
                    .indexOfFirst { it.identifier == deeplinkTab }
                    .coerceAtLeast(0)

            // A shop tab reached this way is never shown as selected: the state points at tab 0
            // and the shop opens in the browser instead.
            val isShopTab = tabs[selectedTab] is TeamSection.ShopSection
            if (!isShopTab) {
                state.value = ClubScreenState.Loaded(
                    club = team,
                    selectedTab = selectedTab,
                    webViewUrl = null,
                    teamConfig = teamConfig
                )
            } else {
                state.value = ClubScreenState.Loaded(
                    club = team,
                    selectedTab = 0,
                    webViewUrl = null,
                    teamConfig = teamConfig
                )
                // Loaded is published before this wait and the emission, so the screen renders tab
                // 0 first.
                delay(100L)
                events.emit(ExternalBrowserDestination(team.getShopUrl()))
            }

        } catch (e: Exception) {
            // The Idle state replaces any earlier Loaded state, including its selected tab.
            e.recordException()
            state.value = ClubScreenState.Idle
        }
    }

    /**
     * Gives the default main modules. The showcase card takes the newest story (limit 1), and the
     * headline list skips that story to show stories two to four (skip 1, limit 3). The leaders
     * placeholder may be removed in loadContent. The promo query uses the lower-cased tri-code, so
     * "ABC" gives "sel-abc-promo-cards".
     */
    private fun featuredRows(team: LeagueTeam): List<HomeModule> {
        return listOf(
            HomeModule.VerticalCardCarousel(
                D3CollectionQuery(
                    "stories",
                    limit = 1,
                    contextSlug = "nhl",
                    tags = listOf("teamid-${team.nhlId},news")
                ),
                title = "showcase".plainString(),
                hiddenTitle = true,
            ),
            HomeModule.AdModule(0),
            HomeModule.VideoCarouselModule(
                D3CollectionQuery(
                    "videos",
                    limit = 8,
                    contextSlug = "nhl",
                    tags = listOf("teamid-${team.nhlId}")
                ),
                StringResource(R.string.club_latest_video_spotlight, *arrayOf<Any>()),
                false

            ),
            HomeModule.ThumbList(
                StringResource(R.string.headlines_section_title, team.teamName),
                D3CollectionQuery(
                    "stories",
                    limit = 3,
                    skip = 1,
                    "nhl",
                    tags = listOf("teamid-${team.nhlId},news")
                )
            ),
            HomeModule.TeamLeadersModule(null),
            HomeModule.VerticalTileCarousel(
                StringResource(R.string.nhl_promos, *arrayOf<Any>()),
                D3CollectionQuery(
                    "sel-${team.triCode.lowercase()}-promo-cards"
                ),
                team
            ),
        )
    }

    /**
     * Used when the entry has no tab modules. Deeplinks are matched against these identifiers, and
     * shop sits last at index 5.
     */
    private fun defaultTabs(): List<TeamSection> {
        return listOf(
            TeamSection.LatestSection(
                identifier = "latest",
                title = StringResource(R.string.clubs_latest_tab_row)
            ),
            TeamSection.ScheduleSection(
                identifier = "schedule",
                title = StringResource(R.string.clubs_schedule_tab_row)
            ),
            TeamSection.VideoSection(
                identifier = "video",
                title = StringResource(R.string.clubs_video_tab_row)
            ),
            TeamSection.TicketsSection(
                identifier = "tickets",
                title = StringResource(R.string.clubs_tickets_tab_row)
            ),
            TeamSection.RosterSection(
                identifier = "roster",
                title = StringResource(R.string.clubs_roster_tab_row)
            ),
            TeamSection.ShopSection(
                identifier = "shop",
                title = StringResource(R.string.clubs_shop_tab_row)
            )
        )
    }

    /**
     * Gives the default side modules: eight team videos, an ad, then eight videos whose tag string
     * adds game-recap.
     */
    private fun videoRows(team: LeagueTeam) = listOf(
        HomeModule.VideoCarouselModule(
            D3CollectionQuery(
                "videos",
                limit = 8,
                contextSlug = "nhl",
                tags = listOf("teamid-${team.nhlId}")
            ),
            StringResource(R.string.club_latest_video_spotlight, *arrayOf<Any>()),
            false,
        ),
        HomeModule.AdModule(0),
        HomeModule.VideoCarouselModule(
            D3CollectionQuery(
                "videos",
                8,
                contextSlug = "nhl",
                tags = listOf("teamid-${team.nhlId},game-recap")
            ),
            StringResource(R.string.video_recaps, *arrayOf<Any>()),
            false
        ),
    )

}
