package unnamed;

import java.util.Collection;

/**
 * List checks the arena screens share.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
