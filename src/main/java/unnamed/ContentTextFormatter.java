package unnamed;

/**
 * Tidies a text field of the content API for display: surrounding white space and the
 * non-breaking spaces the editors type are dropped.
 */
public final class ContentTextFormatter {

    private ContentTextFormatter() {
    }

    public static String format(String text) {
        return text == null ? null : text.replace('\u00A0', ' ').trim();
    }
}
