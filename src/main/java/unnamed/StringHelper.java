package unnamed;

import com.calvetra.config.strings.OverrideStrings;

import javax.inject.Inject;

/**
 * Text checks the presenters share.
 */
public class StringHelper {

    @Inject
    public StringHelper() {
    }

    /** True for null, empty or whitespace-only text. */
    public boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A string override with its HTML markup applied. */
    public static CharSequence getStyledText(OverrideStrings strings, int stringId) {
        return TextHelper.fromHtml(strings.getString(stringId));
    }
}
