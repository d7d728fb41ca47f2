package unnamed;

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
}
