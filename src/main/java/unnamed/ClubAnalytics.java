/*
 * Builds one analytics action per club page event. The track method puts "Club : " before every
 * name, and teamData starts each payload, holding the team abbreviation under club.team when a
 * team is given, before each method adds its own keys. Each call builds a new map, so no map is
 * shared between events. Dialog and page title events send an empty map instead.
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.video.VideoAsset;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The club page's analytics as the phone's graph builds them for the club screens and the
 * favourite/follow dialog: each event is an action of the analytics SDK named after the club page,
 * with the team's abbreviation and what was picked.
 */
public class ClubAnalytics implements ClubPageAnalyticsTracker {

    /**
     * Prefix of every action name: with the action "Game Click", the name sent is "Club : Game
     * Click".
     */
    private static final String PAGE = "Club";

    private final AppSessionManager sessionManager;

    @Inject
    public ClubAnalytics(AppSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void trackGameSelected(Game game, Team team, int position) {
        Map<String, Object> data = teamData(team);
        // The game key is sent as text via String.valueOf, while the position goes in as a boxed
        // int.
        data.put("club.gamePk", String.valueOf(game.getGamePk()));
        data.put("club.position", position);
        track("Game Click", data);
    }

    @Override
    public void trackLinkClicked(String title, String sourceName, Team team) {
        Map<String, Object> data = teamData(team);
        data.put("club.link", title);
        data.put("club.source", sourceName);
        track("Link Click", data);
    }

    @Override
    public void trackScheduleClicked(Team team) {
        track("Schedule Click", teamData(team));
    }

    @Override
    public void onDialogShown() {
        // Dialog events carry no team, so their payload is empty rather than built by teamData.
        track("Welcome Dialog : Shown", new HashMap<>());
    }

    @Override
    public void onDialogDismissed() {
        track("Welcome Dialog : Dismissed", new HashMap<>());
    }

    @Override
    public void trackFavoriteAdded(Team team) {
        track("Favorite Added", teamData(team));
    }

    @Override
    public void trackFollowAdded(Team team) {
        track("Follow Added", teamData(team));
    }

    @Override
    public void trackItemSelected(INewsModel item, Team team, int position) {
        Map<String, Object> data = teamData(team);
        data.put("club.item", item.getTitle());
        data.put("club.position", position);
        track("Item Click", data);
    }

    @Override
    public void trackMoreClick(String sectionTitle, Team team) {
        // The section title leads the action name: for a "News" section, the action sent is "Club
        // : News : More Click".
        track(sectionTitle + " : More Click", teamData(team));
    }

    @Override
    public void trackArticleClick(INewsModel item, String sectionTitle, String itemType, Team team, int position) {
        Map<String, Object> data = teamData(team);
        data.put("club.item", item.getTitle());
        data.put("club.itemType", itemType);
        data.put("club.position", position);
        track(sectionTitle + " : Article Click", data);
    }

    @Override
    public void trackPageTitle(String sectionTitle) {
        // Sends the bare section title as the action, so it appears as "Club : " followed by the
        // title.
        track(sectionTitle, new HashMap<>());
    }

    /**
     * Unlike the play event, a video click records the item type and no position.
     */
    @Override
    public void trackVideoClick(String sectionTitle, String itemType, Team team, VideoAsset video) {
        Map<String, Object> data = teamData(team);
        data.put("club.item", video.getMediaTitle());
        data.put("club.itemType", itemType);
        track(sectionTitle + " : Video Click", data);
    }

    @Override
    public void trackVideoPlay(Team team, VideoAsset video, int position) {
        Map<String, Object> data = teamData(team);
        data.put("club.item", video.getMediaTitle());
        data.put("club.position", position);
        track("Video Play", data);
    }

    @Override
    public void trackMoreStatsClick(Team team) {
        track("More Stats Click", teamData(team));
    }

    @Override
    public void trackLeadersClick(Leaders leaders, Team team) {
        Map<String, Object> data = teamData(team);
        data.put("club.leaderCategory", leaders.getLeaderCategory());
        track("Leaders Click", data);
    }

    @Override
    public void trackPlayerClick(Person person, Team team) {
        Map<String, Object> data = teamData(team);
        // The player id is turned into text the same way as the game key.
        data.put("club.playerId", String.valueOf(person.getId()));
        track("Player Click", data);
    }

    /**
     * All methods go through here, so the prefix is applied in one place.
     */
    private static void track(String action, Map<String, Object> data) {
        Analytics.trackAction(PAGE + " : " + action, data);
    }

    /**
     * Only the team may be null across these methods: a null team leaves club.team out, while a
     * null game, item, video, leaders or person fails when it is read.
     */
    private static Map<String, Object> teamData(Team team) {
        Map<String, Object> data = new HashMap<>();
        if (team != null) {
            data.put("club.team", team.getAbbreviation());
        }
        return data;
    }
}
