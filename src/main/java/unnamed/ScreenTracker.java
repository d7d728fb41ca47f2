package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the app's screen views: each screen reports its name when it is created; a screen that is
 * only recreated (rotation, process restore) is not counted again.
 */
@Singleton
public class ScreenTracker {

    private String currentScreen;

    @Inject
    public ScreenTracker() {
    }

    public void trackScreen(String screenName, boolean recreated) {
        currentScreen = screenName;
        if (!recreated) {
            Logger.debug("screen view %s", screenName);
        }
    }

    /**
     * The name of the screen last reported, or null before any.
     */
    public String getCurrentScreen() {
        return currentScreen;
    }
}
