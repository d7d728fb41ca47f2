/*
 * Handler that runs its messages on whatever Looper the caller passes in.
 */
package app.media.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
