// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// the names of the cast notification's actions.
package com.google.android.gms.cast.framework.media;

public class MediaIntentReceiver {
    public static final String ACTION_TOGGLE_PLAYBACK = "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK";
    public static final String ACTION_SKIP_NEXT = "com.google.android.gms.cast.framework.action.SKIP_NEXT";
    public static final String ACTION_STOP_CASTING = "com.google.android.gms.cast.framework.action.STOP_CASTING";
}
