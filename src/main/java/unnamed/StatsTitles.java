package unnamed;

import java.util.Locale;

/**
 * The display title of an all-caps status word of the stats feed, e.g. "END" shows as "End".
 */
public final class StatsTitles {

    private StatsTitles() {
    }

    public static String getTitle(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        return word.substring(0, 1).toUpperCase(Locale.US) + word.substring(1).toLowerCase(Locale.US);
    }
}
