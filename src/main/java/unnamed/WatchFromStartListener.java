package unnamed;

import android.view.View;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders.GameReportActions;

/**
 * The pressure milestone sheet's "watch from here" button: plays the game's video from the
 * moment of the play (its seconds from the start) and counts it as a play watched.
 */
public class WatchFromStartListener implements View.OnClickListener {

    private final GameReportActions gameReportActions;
    private final Game game;
    private final long secondsFromStart;
    private final GameCenterActivityPresenter presenter;

    public WatchFromStartListener(GameReportActions gameReportActions, Game game, long secondsFromStart,
                                  GameCenterActivityPresenter presenter) {
        this.gameReportActions = gameReportActions;
        this.game = game;
        this.secondsFromStart = secondsFromStart;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        gameReportActions.watchFrom(game, secondsFromStart * 1000L);
        presenter.trackPlays();
    }
}
