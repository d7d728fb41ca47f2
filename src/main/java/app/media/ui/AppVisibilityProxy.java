/*
 * Holds a set of listeners that is synchronized for use across threads and a visibility state that
 * starts at 1. It passes a fixed interface descriptor string to its listener stub superclass.
 */
package app.media.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.cast2.AppStateListenerStub;
import app.castcore.CastOptionsHolder;

public final class AppVisibilityProxy extends AppStateListenerStub {

    public static final CastOptionsHolder LOGGER;
    public static final int INITIAL_STATE;
    public final Set listeners;
    public int visibilityState;

    static {
        CastOptionsHolder logger = new CastOptionsHolder("AppVisibilityProxy", null);
        LOGGER = logger;
        INITIAL_STATE = 1;
    }

    public AppVisibilityProxy() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
        // Individual adds and removes lock the set, but iterating over it still needs a manual
        // lock on the set itself.
        this.listeners = Collections.synchronizedSet(new HashSet());
        this.visibilityState = INITIAL_STATE;
    }
}
