package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.R;

/**
 * Names the playback scenario (the stream variant of the media framework) a device asks for:
 * one for phones, one for tablets, one for TVs, each with its high-quality form.
 */
public class PlaybackScenarioHelper {

    private final OverrideStrings strings;

    public PlaybackScenarioHelper(OverrideStrings strings) {
        this.strings = strings;
    }

    public String getScenario(Platform platform, boolean highQuality) {
        if (platform != null && platform.isTvDevice()) {
            return strings.getString(highQuality ? R.string.playback_scenario_tv_hq : R.string.playback_scenario_tv);
        } else if (platform == Platform.Tablet) {
            return strings.getString(highQuality ? R.string.playback_scenario_tablet_hq : R.string.playback_scenario_tablet);
        }
        return strings.getString(highQuality ? R.string.playback_scenario_phone_hq : R.string.playback_scenario_phone);
    }
}
