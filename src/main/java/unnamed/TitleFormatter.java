/*
 * Wraps the whole title in a span of the platform's sans-serif-medium family; a null title stays
 * null.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import javax.inject.Inject;

/**
 * Sets the app bar titles in the app's medium title face.
 */
public class TitleFormatter {

    @Inject
    public TitleFormatter() {
    }

    public CharSequence format(String title) {
        if (title == null) {
            return null;
        }
        final SpannableString formatted = new SpannableString(title);
        // EXCLUSIVE_EXCLUSIVE means text later inserted at either end is not styled.
        formatted.setSpan(new TypefaceSpan("sans-serif-medium"), 0, formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return formatted;
    }
}
