package unnamed;

import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class MediaDataSourceFactory {

    private final NHLApplication application;
    private final DataSourceSettings dataSourceSettings;

    @Inject
    public MediaDataSourceFactory(NHLApplication application, DataSourceSettings dataSourceSettings) {
        this.application = application;
        this.dataSourceSettings = dataSourceSettings;
    }
}
