package unnamed;

import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One game centre's loaded state: the game with its live feed and team colours, and the day's
 * schedule and games for the scores strip. EMPTY stands for no state (after the screen stops).
 */
public class GameCenterState {

    public static final GameCenterState EMPTY = new GameCenterState(null, null, null, null, null);

    private Game game;
    private LiveFeed liveFeed;
    private final ClubColors colors;
    private final Schedule schedule;
    private final List<Game> games;
    private String milestoneId;

    public GameCenterState(Game game, LiveFeed liveFeed, ClubColors colors, Schedule schedule, List<Game> games) {
        this.game = game;
        this.liveFeed = liveFeed;
        this.colors = colors;
        this.schedule = schedule;
        this.games = games;
    }

    public Game getGame() {
        return game;
    }

    /**
     * The game with the schedule's newer data merged in.
     */
    public void setGame(Game game) {
        this.game = game;
    }

    /**
     * The milestone (a play of the game's media) the live position points at; null at the live
     * edge.
     */
    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public LiveFeed getLiveFeed() {
        return liveFeed;
    }

    public void setLiveFeed(LiveFeed liveFeed) {
        this.liveFeed = liveFeed;
    }

    public ClubColors getColors() {
        return colors;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public List<Game> getGames() {
        return games;
    }

    /**
     * The day's games for the scores strip, in start order (games starting together by game id).
     */
    public List<Game> getSortedScores() {
        if (games == null) {
            return null;
        }
        List<Game> sorted = new ArrayList<>(games);
        Collections.sort(sorted, (a, b) -> {
            int byDate = a.getGameDate() == null || b.getGameDate() == null ? 0 : a.getGameDate().compareTo(b.getGameDate());
            return byDate != 0 ? byDate : a.getGamePk().getValue().compareTo(b.getGamePk().getValue());
        });
        return sorted;
    }
}
