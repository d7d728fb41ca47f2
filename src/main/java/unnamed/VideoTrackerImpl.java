package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.video.VideoAsset;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The graph's {@link VideoTracker}: the Video tab's page views are analytics states (the league's,
 * a club's or the World Cup of Hockey's page), the topic picked, a video played and a video's info
 * shown are actions, with the team and video they concern.
 */
public class VideoTrackerImpl implements VideoTracker {

    static final String VIDEO = "Video";

    @Inject
    public VideoTrackerImpl() {
    }

    @Override
    public void trackVideoPage(Team team) {
        Analytics.trackState(VIDEO, data(team, null));
    }

    @Override
    public void trackClubVideoPage(Team team) {
        Analytics.trackState(VIDEO + " : Club", data(team, null));
    }

    @Override
    public void trackWchVideoPage() {
        Analytics.trackState(VIDEO + " : World Cup of Hockey", data(null, null));
    }

    @Override
    public void trackTopicSelected(String topicId) {
        Map<String, Object> data = data(null, null);
        data.put("video.topic", topicId);
        Analytics.trackAction(VIDEO + " : Topic Selected", data);
    }

    @Override
    public void trackVideoPlayed(Team team, VideoAsset videoAsset) {
        Analytics.trackAction(VIDEO + " : Video Played", data(team, videoAsset));
    }

    @Override
    public void trackVideoInfoShown(long videoId) {
        Map<String, Object> data = data(null, null);
        data.put("video.id", String.valueOf(videoId));
        Analytics.trackAction(VIDEO + " : Video Info", data);
    }

    private static Map<String, Object> data(Team team, VideoAsset videoAsset) {
        Map<String, Object> data = new HashMap<>();
        if (team != null) {
            data.put("team", team.getAbbreviation());
        }
        if (videoAsset != null) {
            data.put("video.id", videoAsset.getContentId());
        }
        return data;
    }
}
