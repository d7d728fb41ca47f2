/*
 * Passes only lists holding at least one element; a null list throws.
 */
package app.tickets.ui;

import java.util.List;
import java.util.function.Predicate;

public final class NonEmptyListPredicate implements Predicate {

    @Override
    public final boolean test(Object t) {
        List bundle = (List) t;
        return !bundle.isEmpty();
    }
}
