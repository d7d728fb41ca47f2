package unnamed;

import com.obdezo.core.model.CalvetraLocationResponse;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.video.AdEngineConfig;
import com.obdezo.core.model.wch.WchPageContent;

/**
 * The content API: each call returns the response body, or null when the request fails.
 */
public interface ApiClient {

    TeamsResponse fetchTeams(String fields, String expands) throws Exception;

    Team fetchTeam(TeamId id, String season) throws Exception;

    String getPlayoffs(String season, String expand);

    String getPlayoffs(String season, String round, String seriesCode, String gameType, String expand);

    CalvetraLocationResponse getCalvetraLocation() throws Exception;

    WchPageContent getWchSections() throws Exception;

    String getWchArticleTopic(int topicId, int pageNum) throws Exception;

    String getWchVideoTopic(int topicId, int pageNum) throws Exception;

    /** A team's news list (the league's for no team or the league's id), in the language given. */
    NewsList getNewsList(TeamId teamId, String language) throws Exception;

    /** One game's live feed; with a time stamp, the feed as of that time (null or empty for now). */
    LiveFeed fetchLiveFeed(GamePk gamePk, String timeStamp, String fields) throws Exception;

    /** A schedule holding only the one game, with the expands given. */
    Schedule fetchGame(String gamePk, String expand) throws Exception;

    /**
     * Sets up the midroll ad engine of the video played next: its config, and the viewer's ad keys
     * (the CDN's pixel and name, the platform, the affiliate, the device and the country).
     */
    void configure(AdEngineConfig config, String pixel, String platform, String cdn, String affiliate,
            String deviceInfo, String country);
}
