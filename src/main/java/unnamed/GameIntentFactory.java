package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.gameCenter.viewcontrollers.GameCenterActivity;

import javax.inject.Inject;

/**
 * Makes the intents that open a game's game centre: with the game itself ("GAME"), or bare, for
 * the caller to add the game's id ("GAME_PK"), which the game centre reads when no game is given.
 */
public class GameIntentFactory {

    private final Context context;

    @Inject
    public GameIntentFactory(Context context) {
        this.context = context;
    }

    public Intent createIntent() {
        return new Intent(context, GameCenterActivity.class);
    }

    public Intent createGameIntent(Game game) {
        Intent intent = createIntent();
        intent.putExtra("GAME", game);
        return intent;
    }
}
