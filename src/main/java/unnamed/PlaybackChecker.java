package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.video.VideoAssetBundle;

import javax.inject.Inject;

/**
 * Whether the overtime features apply: a game's video gets its milestones and overtime treatment,
 * and an intermission shows its sponsor's overlay, only for a user with the overtime feature (and,
 * for a game, where the game has it too).
 */
public class PlaybackChecker {

    private final ConfigManager configManager;
    private final User user;

    @Inject
    public PlaybackChecker(ConfigManager configManager, User user) {
        this.configManager = configManager;
        this.user = user;
    }

    /**
     * A game's video (not other content) gets the overtime features.
     */
    public boolean isEnabled(VideoAssetBundle videoAssetBundle) {
        return videoAssetBundle != null && videoAssetBundle.isGameRelatedContent() && user.hasOverTimeFeature();
    }

    /**
     * An intermission of a game with the overtime feature shows the sponsor's overlay.
     */
    public boolean resolve(LineScore lineScore, Game game) {
        return lineScore != null && lineScore.getIntermissionInfo() != null && game.hasOvertimeFeature()
                && user.hasOverTimeFeature();
    }
}
