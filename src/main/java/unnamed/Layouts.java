/*
 * Turns each row constant into its layout resource at run time by converting the constant's name
 * and looking that name up among the app package's layouts. A name with no matching layout throws
 * instead of handing back an unusable id.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * The row layouts of the phone app's lists: each names its layout resource (the constant's name in
 * snake case, e.g. defaultNavigationItem is layout/default_navigation_item) and is the row's view
 * type in {@link AudioListAdapter}.
 */
public enum Layouts {
    adView,
    article,
    audioGame,
    audioGameHeader,
    banner,
    clubItem,
    clubItemWidget,
    clubSection,
    clubSectionInstructions,
    clubSectionWidget,
    defaultNavigationItem,
    feedGame,
    feedGameLiveNow,
    feedItem,
    feedItemExpanded,
    gameCenterHeader,
    gameCenterSectionDivider,
    gameInfo,
    gameReports,
    gameRoster,
    goaltender,
    intermission,
    leagueScores,
    liveGameRoster,
    navigationItemPremiumRogers,
    navigationItemPremiumUS,
    navigationItemSubhead,
    newsItem,
    noGoalPeriod,
    penalties,
    periodLabel,
    play,
    playHighlight,
    playersOnIce,
    playlistItem,
    playoffsGameHeader,
    playoffsSeries,
    playoffsSeriesFooter,
    playoffsSeriesHeader,
    playoffsTBDGame,
    puckAndPlayer,
    scoreboard,
    scoringSummary,
    seasonSeries,
    shootout,
    shotPressure,
    standingsHeader,
    standingsItem,
    standingsLegend,
    standingsPlayoffs,
    standingsPlayoffsHeader,
    standingsSubHeader,
    statsComparison,
    statsPlayer,
    statsPlayerCategory,
    statsTeam,
    statsTeamCategory,
    stoppage,
    teamLeaders,
    /**
     * This name has no capitals, so both passes of getResourceName leave it unchanged as
     * three_stars.
     */
    three_stars,
    standardNavDrawerItem,
    separatorNavDrawerItem,
    teamNavDrawerItem;

    public String getResourceName() {
        // The first pass splits a run of capitals from the capitalised word after it, and the
        // second splits a lowercase letter or digit from the capital that follows it. For example,
        // playoffsTBDGame becomes playoffsTBD_Game, then playoffs_TBD_Game, then
        // playoffs_tbd_game. Locale.ROOT keeps the lowercasing the same under every device locale.
        return name().replaceAll("([A-Z]+)([A-Z][a-z])", "$1_$2").replaceAll("([a-z0-9])([A-Z])", "$1_$2")
                .toLowerCase(Locale.ROOT);
    }

    public int getLayoutRes(Context context) {
        // getIdentifier returns 0 when the package has no layout with that name.
        int id = context.getResources().getIdentifier(getResourceName(), "layout", context.getPackageName());
        // A missing or renamed layout fails here with both the resource name and the constant
        // name, rather than passing 0 on to inflation.
        if (id == 0) {
            throw new IllegalStateException("No layout " + getResourceName() + " for " + name());
        }
        return id;
    }
}
