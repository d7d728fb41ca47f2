/*
 * Passes strings of length one or more; a null input throws.
 */
package app.tickets.ui;

import java.util.function.Predicate;

/**
 * Rejects empty strings.
 */
public final class NonEmptyStringPredicate implements Predicate {

    @Override
    public final boolean test(Object url) {
        String urlText = (String) url;
        return urlText.length() > 0;
    }
}
