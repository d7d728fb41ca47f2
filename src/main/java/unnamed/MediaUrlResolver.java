package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.OverrideStrings;

import java.util.Map;

/**
 * Picks a playback URL from a content item's media URLs (keyed by playback scenario) for the
 * device; the high-quality pick falls back to the plain one where the item has none.
 */
public class MediaUrlResolver {

    private final PlaybackScenarioHelper scenarioHelper;

    public MediaUrlResolver(OverrideStrings strings) {
        this.scenarioHelper = new PlaybackScenarioHelper(strings);
    }

    public String getUrl(Map<String, String> mediaUrls, Platform platform, boolean highQuality) {
        String url = mediaUrls.get(scenarioHelper.getScenario(platform, highQuality));
        if (url == null && highQuality) {
            url = mediaUrls.get(scenarioHelper.getScenario(platform, false));
        }
        return url;
    }
}
