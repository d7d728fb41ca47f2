package unnamed;

import android.view.View;

/**
 * Opens a game's video or audio from the action button that was tapped (the button's tag holds
 * the game).
 */
public interface GameActionTracker {

    void openVideo(View view);

    void openAudio(View view);
}
