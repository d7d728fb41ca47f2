/*
 * Reports widget enable and disable events to analytics. Each public method passes a widget name
 * and an action to track, which appends both as path segments under the widget state path.
 */
package unnamed;

import android.content.Context;

import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.Path;

import javax.inject.Inject;

/**
 * Tracks the home-screen widgets being placed (the first one) and removed (the last one).
 */
public class WidgetController {

    private static final String SCORES = "3x1";
    private static final String NEWS = "News";

    private final Context context;

    @Inject
    public WidgetController(Context context) {
        this.context = context;
    }

    public void enableScores() {
        track(SCORES, "Enabled");
    }

    public void disableScores() {
        track(SCORES, "Disabled");
    }

    public void enableNews() {
        track(NEWS, "Enabled");
    }

    public void disableNews() {
        track(NEWS, "Disabled");
    }

    private void track(String widget, String action) {
        // Segments are appended as widget name, then action; disabling the news widget, for
        // example, ends the path in News and then Disabled.
        AdobeTracker.trackWidgetAction(context, AdobeTracker.getWidgetPath(Path.STATE_SAMSUNG_WIDGET).addPath(widget).addPath(action));
    }
}
