package unnamed;

import android.content.Intent;

/**
 * A screen or fragment that list rows hand their intents to, so the row itself never starts an
 * activity; the main screen hands them on to its current fragment.
 */
public interface ActivityIntentHandler {
    void handleIntent(Intent intent);
}
