package unnamed;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * Tells whether a text is empty (null or no characters), for the standings list's clinch
 * indicators.
 */
public class StringChecker {

    @Inject
    public StringChecker() {
    }

    public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
