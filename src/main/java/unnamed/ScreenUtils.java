package unnamed;

import android.graphics.Point;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class ScreenUtils {

    private final NHLApplication application;
    private final Point point;

    @Inject
    public ScreenUtils(NHLApplication application, Point point) {
        this.application = application;
        this.point = point;
    }
}
