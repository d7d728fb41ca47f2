package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MileStones;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.core.content.IContentApi;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Looks up one game's media milestones (broadcast start, periods, overtime, shootout) through the
 * schedule of that single game.
 */
public class GameService {

    private static final String MILESTONES_EXPAND = "schedule.game.content.media.milestones";

    private final IContentApi contentApi;

    @Inject
    public GameService(IContentApi contentApi) {
        this.contentApi = contentApi;
    }

    /** The game's milestones, empty when the game or its milestones are not listed. */
    public Single<List<MileStones.Item>> getMilestones(String gamePk) {
        return Single.fromCallable(() -> {
            Schedule schedule = contentApi.getSingleGameOnSchedule(gamePk, MILESTONES_EXPAND);
            Game game = schedule.findGame(gamePk);
            MileStones milestones = game == null || game.getContent() == null || game.getContent().getMedia() == null
                    ? null : game.getContent().getMedia().getMilestones();
            if (milestones == null || milestones.getItems() == null) {
                return Collections.<MileStones.Item>emptyList();
            }
            return milestones.getItems();
        });
    }
}
