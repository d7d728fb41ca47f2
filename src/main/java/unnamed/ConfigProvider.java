package unnamed;

import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The video player's watch tracker: the feed picker opening, and each watch milestone of the
 * video playing (its start, its end), reported once per video until its milestones are stopped
 * (another feed or game starts), as actions of the analytics stand-in like the app's other
 * trackers.
 */
public class ConfigProvider {

    public static final String MILESTONE_START = "start";
    public static final String MILESTONE_COMPLETE = "complete";

    private final Set<String> reached = new HashSet<>();

    @Inject
    public ConfigProvider() {
    }

    public void trackFeedSelectorOpened(VideoAssetBundle videoAssetBundle) {
        com.adobe.mobile.Analytics.trackAction("Feed Selector Open", describe(videoAssetBundle));
    }

    /** Reports the milestone of the video unless it was reported already. */
    public void trackMilestone(VideoAssetBundle videoAssetBundle, String milestone) {
        if (reached.add(key(videoAssetBundle) + "|" + milestone)) {
            Map<String, Object> data = describe(videoAssetBundle);
            data.put("milestone", milestone);
            com.adobe.mobile.Analytics.trackAction("Video Milestone", data);
        }
    }

    /** Forgets the video's milestones: playing it again reports them again. */
    public void stopMilestones(VideoAssetBundle videoAssetBundle) {
        String prefix = key(videoAssetBundle) + "|";
        for (Iterator<String> entries = reached.iterator(); entries.hasNext(); ) {
            if (entries.next().startsWith(prefix)) {
                entries.remove();
            }
        }
    }

    private static String key(VideoAssetBundle videoAssetBundle) {
        return videoAssetBundle.getVideoAssetToPlay() != null
                ? String.valueOf(videoAssetBundle.getVideoAssetToPlay().getContentId()) : "";
    }

    private static Map<String, Object> describe(VideoAssetBundle videoAssetBundle) {
        Map<String, Object> data = new HashMap<>();
        if (videoAssetBundle.getVideoAssetToPlay() != null) {
            data.put("videoTitle", videoAssetBundle.getVideoAssetToPlay().getMediaTitle());
            data.put("contentId", videoAssetBundle.getVideoAssetToPlay().getContentId());
        }
        return data;
    }
}
