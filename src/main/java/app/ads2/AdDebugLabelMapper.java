/*
 * Maps a debug-info object to its label: a null or empty label becomes an empty string, and any
 * other label is replaced by a fixed placeholder while ad debug logging is enabled.
 */
package app.ads2;

import android.text.TextUtils;

public final class AdDebugLabelMapper implements Mapper {
    public static final AdDebugLabelMapper INSTANCE = new AdDebugLabelMapper();

    @Override
    public final Object apply(Object obj) {
        String str = ((AdDebugInfo) obj).label;
        if (TextUtils.isEmpty(str)) {
            str = "";
        } else if (DebugSettings.isAdDebugLogEnabled()) {
            str = "fakeForAdDebugLog";
        }
        return str;
    }
}
