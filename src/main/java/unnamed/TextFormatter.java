package unnamed;

import android.text.Html;

import javax.inject.Inject;

/**
 * Turns a title of the content API, which may hold HTML entities and tags, into display text.
 */
public class TextFormatter {

    @Inject
    public TextFormatter() {
    }

    public CharSequence format(String text) {
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
