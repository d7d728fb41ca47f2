/*
 * Picks a configuration for the current device. resolve walks the entries in list order and
 * returns the first one whose size and orientation requirements match the context. It falls back
 * to the default when the list is null, empty or has no match. A null requirement on an entry
 * matches anything.
 */
package app.config4;

import android.content.Context;

import java.util.List;

import n00.c_2;

public final class ConfigEntryWithFallback extends app.config4.ConfigBase {
    public final c_2 defaultConfig;
    public final int flags;
    public final List<n00.d_2> configs;

    public ConfigEntryWithFallback(c_2 defaultConfig, int flags, java.util.ArrayList configs) {
        this.defaultConfig = defaultConfig;
        this.flags = flags;
        this.configs = configs;
    }

    public final c_2 resolve(Context context) {
        c_2 aFactoryDefault = this.defaultConfig;
        List<n00.d_2> entries = this.configs;
        if (entries != null && !entries.isEmpty()) {
            int actualOrientation = context.getResources().getConfiguration().orientation;

            n00.a0_2 currentOrientation;
            // Android reports 1 for portrait and 2 for landscape; any other value, such as
            // undefined, leaves the orientation null.
            if (actualOrientation == 1) {
                currentOrientation = n00.a0_2.PORTRAIT;
            } else if (actualOrientation != 2) {
                currentOrientation = null;
            } else {
                currentOrientation = n00.a0_2.LANDSCAPE;
            }

            n00.z0_2 currentSize = r00.o_2.c(context);
            for (n00.d_2 entry : entries) {
                n00.z0_2 requiredSize = entry.b;
                // The first match wins, so an entry with no requirements placed early hides every
                // later entry.
                if (requiredSize == null || requiredSize == currentSize) {
                    n00.a0_2 requiredOrientation = entry.c;
                    if (requiredOrientation != null) {
                        // When the current orientation is null, every entry that requires an
                        // orientation is skipped, so only entries with a null c can still match.
                        if (requiredOrientation != currentOrientation) {
                            continue;
                        }
                    }
                    return entry.a;
                }
            }
        }
        return aFactoryDefault;
    }
}
