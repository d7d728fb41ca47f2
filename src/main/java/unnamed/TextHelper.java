package unnamed;

import android.text.Html;
import android.text.Spanned;

import javax.inject.Inject;

/**
 * Turns the HTML markup of config and string-override texts into styled text.
 */
public class TextHelper {

    @Inject
    public TextHelper() {
    }

    public CharSequence formatText(String text) {
        return fromHtml(text);
    }

    public static Spanned fromHtml(String text) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }
}
