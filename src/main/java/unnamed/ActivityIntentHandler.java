package unnamed;

import android.content.Intent;

/**
 * A screen or fragment that list rows hand their intents to, so the row itself never starts an
 * activity.
 */
public interface ActivityIntentHandler {
    void startActivity(Intent intent);
}
