package unnamed;

import com.obdezo.core.model.audio.AudioListItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Sorts a day's games into list sections by their state (live, upcoming, final): the section title
 * of a game, and whether a list needs section headers at all (only when its games fall in more
 * than one section).
 */
public final class GameSectionHelper {

    @Inject
    public GameSectionHelper() {
    }

    public static int getSectionTitleRes(Game game) {
        Status status = game.getStatus();
        if (status != null && status.isLive()) {
            return R.string.audio_section_live;
        }
        return status != null && status.isFinished() ? R.string.audio_section_final : R.string.audio_section_upcoming;
    }

    public static boolean shouldShowSectionHeaders(List<AudioListItem> items) {
        int first = 0;
        for (AudioListItem item : items) {
            int section = getSectionTitleRes(item.getGame());
            if (first == 0) {
                first = section;
            } else if (section != first) {
                return true;
            }
        }
        return false;
    }
}
