package unnamed;

import android.graphics.Color;

import javax.inject.Inject;

/**
 * Reads the colour values of the synced team resources ("#RRGGBB" and the other forms
 * {@link Color#parseColor} takes).
 */
public class TeamResourceParser {

    @Inject
    public TeamResourceParser() {
    }

    /** The colour the value names, or null when it names none. */
    public Integer parseColor(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
