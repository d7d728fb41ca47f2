package unnamed;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class AnalyticsSession {

    private final MediaDataSourceFactory dataSourceFactory;

    @Inject
    public AnalyticsSession(MediaDataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
