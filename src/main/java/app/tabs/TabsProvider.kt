/*
 * Builds the bottom tab list from the team config. Each config emitted by the repository is mapped
 * to a fresh list of localized tabs, so the tabs rebuild whenever the config changes. Home, scores
 * and video always lead, and more always closes the list. A single slot between them depends on
 * the season state.
 */
package app.tabs

import android.content.Context
import app.config3.AppConfig
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.flow.map
import team.data.TeamRepository

class TabsProvider(
    private val context: Context,
    private val contentConfigRepository: TeamRepository
) {
    /**
     * Returns a flow rather than a list, so callers must collect it to get tabs and later updates.
     */
    suspend fun loadTabs() = contentConfigRepository.loadConfig().map { config ->
        buildList<TabItem> {
            add(TabItem(context.getString(R.string.home_tab_title), "home", R.drawable.ic_nhl_shield))
            add(TabItem(context.getString(R.string.scores_tab_title), "home/scores", R.drawable.ic_scores))
            add(TabItem(context.getString(R.string.video_tab_title), "home/watch", R.drawable.ic_video))
            // For example, Playoffs inserts the playoffs route as the fourth tab. A state not
            // listed here adds nothing, leaving four tabs.
            when(config.seasonState) {
                AppConfig.SeasonState.Regular ->
                    add(TabItem(context.getString(R.string.standings_tab_title), "standings", R.drawable.ic_standings))
                AppConfig.SeasonState.Playoffs ->
                    add(TabItem(context.getString(R.string.playoffs_tab_title), "playoffs", R.drawable.ic_standings))
                AppConfig.SeasonState.OffSeason ->
                    add(TabItem(context.getString(R.string.offseason_tab_title), "offseason", R.drawable.ic_offseason))
                AppConfig.SeasonState.Draft ->
                    add(TabItem(context.getString(R.string.draft_tab_title), "draft", R.drawable.ic_draft))
                else -> {}
            }
            add(TabItem(context.getString(R.string.more_tab_title), "home/more", R.drawable.ic_more))
        }
    }
}
