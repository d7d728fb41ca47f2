package unnamed;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it with nothing.
 */
public class LiveStatusTracker {

    @Inject
    public LiveStatusTracker() {
    }
}
