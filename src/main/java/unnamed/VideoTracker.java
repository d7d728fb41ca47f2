package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.video.VideoAsset;

/**
 * The Video tab's analytics: its page views (league, club or World Cup of Hockey page), the topic
 * picked, a video played and a video's info shown.
 */
public interface VideoTracker {

    void trackVideoPage(Team team);

    void trackClubVideoPage(Team team);

    void trackWchVideoPage();

    void trackTopicSelected(String topicId);

    void trackVideoPlayed(Team team, VideoAsset videoAsset);

    void trackVideoInfoShown(long videoId);
}
