package ads.options;

import java.util.WeakHashMap;

/**
 * Shared map whose keys are weakly referenced.
 */
@Deprecated
public final class ViewRegistry {

    /**
     * Entries vanish once a key has no other strong reference. WeakHashMap is not synchronized.
     */
    public static final WeakHashMap instances = new WeakHashMap<>();
}
