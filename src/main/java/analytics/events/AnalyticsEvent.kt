/*
 * Models analytics events as a sealed hierarchy in which each event pairs an event name with an
 * ordered list of EventParam entries. The generic subclasses take a ready name and list. The
 * specialised ones compute both in their constructor arguments through private companion helpers,
 * so each instance is complete once built and holds no further state. The link-click and
 * draft-tracker helpers append the same keys in the same order, and sign-up and login share one
 * helper through ApiCallEvent. Equality compares the concrete class, the name and the params.
 */
package analytics.events

import app.d3.model.D3Entity
import app.domain.Team
import app.domain.LeagueTeam
import app.playlist.model.PlaylistVideo
import app.util.AppUtils.truncate

/**
 * Params is kept exactly as given. Its order is the order in which each helper appended entries,
 * and that order takes part in equals and hashCode.
 */
public sealed class AnalyticsEvent(public val name: String, public val params: List<EventParam>) {
    /**
     * BasicEvent, CustomEvent, SectionEvent and ListingEvent differ only in class, so two of them
     * with equal name and params are still unequal under equals below.
     */
    public class BasicEvent(name: String, params: List<EventParam>) :
        AnalyticsEvent(name, params)

    public class CustomEvent(name: String, params: List<EventParam>) :
        AnalyticsEvent(name, params)

    public class SectionEvent(name: String, params: List<EventParam>) :
        AnalyticsEvent(name, params)

    public class ListingEvent(name: String, params: List<EventParam>) :
        AnalyticsEvent(name, params)

    /**
     * Link click on a content item. isLatest picks one of two event names, and the params are the
     * same either way. The defaults give no team, the non-latest name and screen index 0.
     */
    public class ClickEvent(
        sectionIndex: Int,
        section: String?,
        entity: D3Entity,
        team: LeagueTeam? = null,
        isLatest: Boolean = false,
        screenIndex: Int = 0
    ) : AnalyticsEvent(
        name = if (isLatest) "latest_screen_click"
        else "internal_link_click",
        params = clickParams(sectionIndex, section, entity, team, screenIndex)
    ) {
        private companion object {
            /**
             * Appends in a fixed order: click_text, optional click_section, click_url,
             * section_index, screen_index, tri_code, team_id. Every value is stored as a string,
             * so for sectionIndex 2 and screenIndex 0 the entries are "2" and "0".
             */
            private fun clickParams(
                sectionIndex: Int,
                section: String?,
                item: D3Entity,
                team: LeagueTeam?,
                screenIndex: Int,
            ): MutableList<EventParam> {
                val params = mutableListOf<EventParam>()
                // selfUrl and title are converted with toString() before use, so the params hold
                // their text form whatever their types are.
                val url = item.selfUrl.toString()
                val text = item.title.toString()

                params.add(
                    EventParam.StringParam(
                        key = "click_text",
                        value = text
                    )
                )

                // A null section omits click_section entirely rather than sending an empty value,
                // leaving six entries instead of seven.
                section?.let {
                    params.add(
                       EventParam.StringParam(
                            key = "click_section",
                            value = it
                        )
                    )
                }

                // Only the URL goes through truncate(); the title text is sent unchanged.
                val truncated: String = url.truncate()
                params.add(
                    EventParam.StringParam(
                        "click_url",
                        truncated
                    )
                )

                params.add(
                    EventParam.StringParam(
                        key = "section_index",
                        value = sectionIndex.toString()
                    )
                )

                params.add(
                    EventParam.StringParam(
                        "screen_index",
                        screenIndex.toString()
                    )
                )

                // With no team, both team entries fall back to fixed values: tri_code gets the
                // literal shown here and team_id becomes "0".
                val triCode = team?.triCode ?: "acme"
                params.add(
                    EventParam.StringParam(
                        key = "tri_code",
                        value = triCode
                    )
                )

                params.add(
                    EventParam.StringParam(
                        key = "team_id",
                        value = (team?.nhlId ?: 0).toString()
                    )
                )

                return params
            }
        }
    }

    /**
     * Uses the same event names and param layout as ClickEvent, but the text and URL arrive as
     * plain strings and the section label is fixed.
     */
    public class DraftTrackerClickEvent(
        sectionIndex: Int,
        clickText: String,
        clickUrl: String,
        team: LeagueTeam?,
        isLatest: Boolean,
        screenIndex: Int
    ) : AnalyticsEvent(
        name = if (isLatest) "latest_screen_click"
        else "internal_link_click",
        params = draftParams(sectionIndex, clickText, clickUrl, team, screenIndex)
    ) {
        private companion object {
            private fun draftParams(
                sectionIndex: Int,
                clickText: String,
                clickUrl: String,
                team: LeagueTeam?,
                screenIndex: Int,
            ): MutableList<EventParam> {
                val params = mutableListOf<EventParam>()

                params.add(
                    EventParam.StringParam(
                        key = "click_text",
                        value = clickText
                    )
                )

                // click_section is a constant here, so unlike in ClickEvent this entry is never
                // dropped and the list always has seven entries.
                params.add(
                    EventParam.StringParam(
                        key = "click_section",
                        value = "acme draft mini tracker"
                    )
                )

                val truncated: String = clickUrl.truncate()
                params.add(
                    EventParam.StringParam(
                        "click_url",
                        truncated
                    )
                )

                params.add(
                    EventParam.StringParam(
                        key = "section_index",
                        value = sectionIndex.toString()
                    )
                )

                params.add(
                    EventParam.StringParam(
                        "screen_index",
                        screenIndex.toString()
                    )
                )

                val triCode = team?.triCode ?: "acme"
                params.add(
                    EventParam.StringParam(
                        key = "tri_code",
                        value = triCode
                    )
                )

                params.add(
                    EventParam.StringParam(
                        key = "team_id",
                        value = (team?.nhlId ?: 0).toString()
                    )
                )

                return params
            }
        }
    }

    /**
     * Base for account calls. The event name gets a _failure suffix whenever failureReason is
     * non-null, so a sign-up with reason "timeout" is named sign_up_failure, while a null reason
     * gives plain sign_up.
     */
    public abstract class ApiCallEvent(
        name: String,
        method: NavItem,
        failureReason: String?,
    ) : AnalyticsEvent(
        name = buildString {
            append(name)

            if (failureReason != null) {
                append("_failure")
            }
        },
        params = apiCallParams(name, method, failureReason)
    ) {
        private companion object {
            /**
             * Receives the unsuffixed name, so the flag key is built from the base name. For
             * login, a null reason gives login_complete_count; a non-null reason gives
             * login_failure_count plus a failure_reason entry.
             */
            private fun apiCallParams(
                name: String,
                method: NavItem,
                failureReason: String?,
            ): MutableList<EventParam> {
                val params = mutableListOf<EventParam>()

                // The method value is the NavItem title with every occurrence of the literal shown
                // removed.
                params.add(EventParam.StringParam(
                    key = "method",
                    value = method.title.replace("acme ", "")
                ))

                // FlagParam always carries 1L instead of a string, so this is the one non-string
                // value these events send, keyed by outcome.
                params.add(
                    EventParam.FlagParam(
                        when (failureReason) {
                            null -> "${name}_complete_count"
                            else -> "${name}_failure_count"
                        }
                    )
                )

                failureReason?.let { reason ->
                    params.add(
                        EventParam.StringParam(
                            key = "failure_reason",
                            value = reason
                        )
                    )
                }

                return params
            }
        }
    }

    /**
     * Unlike the click events, this takes a non-null Team, so tri_code and team_id come straight
     * from scoringTeam with no fallback.
     */
    public class GoalVideoStartEvent(
        playerName: String,
        video: PlaylistVideo,
        isInGame: Boolean,
        scoringTeam: Team,
    ) : AnalyticsEvent(
        name = "goal_detail_video_start",
        params = goalParams(
            playerName, video, isInGame, scoringTeam
        )
    ) {
        private companion object {
            private fun goalParams(
                playerName: String,
                video: PlaylistVideo,
                isInGame: Boolean,
                scoringTeam: Team,
            ): MutableList<EventParam> {
                val params = mutableListOf<EventParam>()
                // The title prefixes the player name; for example, playerName "A. Player" gives
                // "Goal Highlight - A. Player".
                params.add(
                    EventParam.StringParam(
                        key = "content_title",
                        value = "Goal Highlight - $playerName"
                    )
                )
                params.add(
                    EventParam.StringParam(
                        key = "content_id",
                        value = video.videoId
                    )
                )
                // The provider is a fixed string. Only content_id and video_url vary with the
                // video, and both are built from the same videoId.
                params.add(
                    EventParam.StringParam(
                        key = "video_provider",
                        value = "Brightcove"
                    )
                )
                params.add(
                    EventParam.StringParam(
                        key = "video_url",
                        value = "acme://video?videoID=${video.videoId}"
                    )
                )
                // Any false isInGame reports postgame; there is no third status.
                params.add(
                    EventParam.StringParam(
                        key = "game_status",
                        value = when (isInGame) {
                            true -> "ingame"
                            else -> "postgame"
                        }
                    )
                )
                params.add(
                    EventParam.StringParam(
                        key = "tri_code",
                        value = scoringTeam.triCode
                    )
                )
                params.add(
                    EventParam.StringParam(
                        key = "team_id",
                        value = (scoringTeam.nhlId).toString()
                    )
                )
                return params
            }
        }
    }

    /**
     * Sign-up and login only fix the base name; the suffixing and the params come from
     * ApiCallEvent.
     */
    public class SignUpEvent(method: NavItem, failureReason: String?) : ApiCallEvent(
        name = "sign_up",
        method = method,
        failureReason = failureReason
    )

    public class LoginEvent(method: NavItem, failureReason: String?) : ApiCallEvent(
        name = "login",
        method = method,
        failureReason = failureReason
    )

    /**
     * A single shared instance with a constant method entry, so every logout event is identical.
     */
    public data object Logout : AnalyticsEvent(
        name = "logout",
        params = listOf(EventParam.StringParam(
            key = "method",
            value = "settings"
        ))
    )

    /**
     * screen_name and screen_class both receive the NavItem title, followed by one entry per
     * element of screen.items. A null items list adds nothing, so the minimum is two entries.
     */
    public class ScreenViewEvent(screen: NavItem) : AnalyticsEvent(
        name = "screen_view",
        params = screenParams(screen)
    ) {
        private companion object {
            private fun screenParams(screen: NavItem): MutableList<EventParam> {
                val params = mutableListOf<EventParam>()

                params.add(
                    EventParam.StringParam(
                        key = "screen_name",
                        value = screen.title
                    )
                )

                params.add(
                    EventParam.StringParam(
                        key = "screen_class",
                        value = screen.title
                    )
                )

                // Extra entries keep the items' iteration order and are not checked against the
                // two fixed keys, so an item keyed screen_name produces a second entry under that
                // key.
                screen.items?.forEach {
                    params.add(
                        EventParam.StringParam(
                            key = it.key,
                            value = it.value
                        )
                    )
                }

                return params
            }
        }
    }

    /**
     * A single param whose key encodes the choice: isCurrent true gives team_favorited, false
     * gives team_unfavorited, and teamId is the value in both cases.
     */
    public class FavoriteTeamEvent(
        teamId: String,
        isCurrent: Boolean,
    ) : AnalyticsEvent(
        name = "favorite_team_selection",
        params = listOf(
            EventParam.StringParam(
                "team_${
                    when (isCurrent) {
                        true -> ""
                        else -> "un"
                    }
                }favorited",
                value = teamId
            )
        )
    )

    /**
     * Two events are equal only if they have the same concrete class, an equal name and an equal
     * params list. List equality compares entries pairwise in order through EventParam.equals, so
     * the same params in a different order are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnalyticsEvent
        if (name != other.name) return false
        if (params != other.params) return false

        return true
    }

    /**
     * Combines name and params in the same way equals compares them, so equal events get equal
     * hash codes.
     */
    public override fun hashCode(): Int = (31 * name.hashCode()) + params.hashCode()
}
