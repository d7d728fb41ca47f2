package unnamed;

import androidx.core.text.HtmlCompat;

import com.calvetra.config.strings.StringProvider;

/**
 * A string of the strings config as a screen shows it: its HTML markup (a link, bold) rendered.
 */
public final class UiStrings {

    private UiStrings() {
    }

    public static CharSequence getString(StringProvider strings, int resId) {
        return HtmlCompat.fromHtml(strings.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
