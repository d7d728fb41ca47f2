package unnamed;

import android.content.Intent;

/**
 * A screen that presenters can ask to show a short message or to start another screen.
 */
public interface ContentScreen {
    void showToast(CharSequence text, int duration);

    void startIntent(Intent intent);
}
