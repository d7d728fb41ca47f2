package unnamed;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.video.VideoAsset;

/**
 * The club page's analytics: what the user opens, picks and adds on a team's page (games in the
 * schedule strip, links, news and videos, stat leaders, the welcome dialog, favourite and followed
 * teams). The
 * program's graph gives the implementation.
 */
public interface ClubPageAnalyticsTracker {

    void trackGameSelected(Game game, Team team, int position);

    void trackLinkClicked(String title, String sourceName, Team team);

    void trackScheduleClicked(Team team);

    void onDialogShown();

    void onDialogDismissed();

    void trackFavoriteAdded(Team team);

    void trackFollowAdded(Team team);

    void trackItemSelected(INewsModel item, Team team, int position);

    void trackMoreClick(String sectionTitle, Team team);

    void trackArticleClick(INewsModel item, String sectionTitle, String itemType, Team team, int position);

    void trackPageTitle(String sectionTitle);

    void trackVideoClick(String sectionTitle, String itemType, Team team, VideoAsset video);

    void trackVideoPlay(Team team, VideoAsset video, int position);

    void trackMoreStatsClick(Team team);

    void trackLeadersClick(Leaders leaders, Team team);

    void trackPlayerClick(Person person, Team team);
}
