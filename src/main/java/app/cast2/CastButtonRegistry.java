/*
 * Keeps one static list of cached buttons and a lock object, both created once during class
 * initialization, after the log tag passes a non-empty precondition check.
 */
package app.cast2;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class CastButtonRegistry {
    public static final ArrayList cachedButtons;
    public static final Object LOCK;

    static {
        Preconditions.checkNotEmpty("CastButtonFactory", "The log tag cannot be null or empty.");
        TextUtils.isEmpty(null);
        new ArrayList<>();
        cachedButtons = new ArrayList<>();
        LOCK = new Object();
    }
}
