package unnamed;

import android.app.Activity;
import android.app.Application;

import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;

import javax.inject.Inject;

/**
 * What a start through a deep link needs besides the splash: the optional setup (the game centre
 * bundle) and the launch event. The analytics SDK is not part of the build, so the event ends in
 * the debug log.
 */
public class AppStarter {

    private final SetupManager setupManager;

    @Inject
    public AppStarter(SetupManager setupManager) {
        this.setupManager = setupManager;
    }

    public void start(Application application) {
        setupManager.runOptionalAppSetup();
    }

    public void trackLaunch(Activity activity) {
        Logger.debug("track App Launch : %s", activity.getClass().getSimpleName());
    }
}
