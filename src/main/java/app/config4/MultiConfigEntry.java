/*
 * Picks a configuration for the current device in the same way as ConfigEntryWithFallback. Entries
 * are checked in list order, and the first whose size and orientation requirements match wins. The
 * default is returned for a null or empty list or when nothing matches. resolve reads orientation
 * and size from the context, not from the isLandscape and isTablet fields.
 */
package app.config4;

import android.content.Context;

public final class MultiConfigEntry extends app.config4.ConfigBase {
    public final n00.y_2 defaultConfig;
    public final java.util.List<n00.z_2> configs;
    public final boolean isLandscape;
    public final boolean isTablet;

    public MultiConfigEntry(n00.y_2 defaultConfig, java.util.ArrayList configs, boolean isLandscape, boolean isTablet) {
        this.defaultConfig = defaultConfig;
        this.configs = configs;
        this.isLandscape = isLandscape;
        this.isTablet = isTablet;
    }

    public final n00.y_2 resolve(Context context) {
        n00.y_2 aFactoryDefault = this.defaultConfig;
        java.util.List<n00.z_2> entries = this.configs;
        if (entries != null && !entries.isEmpty()) {
            int actualOrientation = context.getResources().getConfiguration().orientation;

            n00.a0_2 currentOrientation;
            // Android reports 1 for portrait and 2 for landscape; any other value leaves the
            // orientation null.
            if (actualOrientation == 1) {
                currentOrientation = n00.a0_2.PORTRAIT;
            } else if (actualOrientation != 2) {
                currentOrientation = null;
            } else {
                currentOrientation = n00.a0_2.LANDSCAPE;
            }

            n00.z0_2 currentSize = r00.o_2.c(context);
            for (n00.z_2 entry : entries) {
                n00.z0_2 requiredSize = entry.b;
                // A null size requirement matches every size; otherwise it must equal the size
                // that r00.o_2.c reports for the context.
                if (requiredSize == null || requiredSize == currentSize) {
                    n00.a0_2 requiredOrientation = entry.c;
                    if (requiredOrientation != null) {
                        // A required orientation must equal the current one; with a null current
                        // orientation, such entries never match.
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
