package unnamed;

import com.obdezo.core.content.ContentApiImpl;
import com.obdezo.core.model.User;
import com.obdezo.core.utils.AppInfoUtils;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class GeoFenceManager {

    private final NHLApplication application;
    private final User user;
    private final LocationTracker locationTracker;
    private final ContentApiImpl contentManager;
    private final AppInfoUtils appInfoUtils;

    @Inject
    public GeoFenceManager(NHLApplication application, User user, LocationTracker locationTracker, ContentApiImpl contentManager, AppInfoUtils appInfoUtils) {
        this.application = application;
        this.user = user;
        this.locationTracker = locationTracker;
        this.contentManager = contentManager;
        this.appInfoUtils = appInfoUtils;
    }
}
