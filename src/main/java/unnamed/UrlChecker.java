package unnamed;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * Tells whether an image row has a URL to load (else its bundled drawable is shown).
 */
public class UrlChecker {

    @Inject
    public UrlChecker() {
    }

    public boolean isEmpty(String url) {
        return TextUtils.isEmpty(url);
    }
}
