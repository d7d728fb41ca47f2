package unnamed;

import android.content.Intent;

/**
 * A screen that can start what the companion asks for and tell the user about it.
 */
public interface CompanionHost {

    void launchIntent(Intent intent);

    void showToast(CharSequence text, int duration);
}
