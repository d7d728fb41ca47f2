package unnamed;

import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class ChromecastManager {

    private final NHLApplication application;

    @Inject
    public ChromecastManager(NHLApplication application) {
        this.application = application;
    }
}
