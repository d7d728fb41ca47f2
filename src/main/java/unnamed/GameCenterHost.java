package unnamed;

import android.content.Intent;

/**
 * A screen that opens a game's centre when one of its games asks for it (the intent is the game
 * centre's).
 */
public interface GameCenterHost {

    void onStartGameCenterClicked(Intent intent);
}
