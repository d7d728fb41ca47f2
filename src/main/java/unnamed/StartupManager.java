package unnamed;

import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's start-up (clubs, token and, when no config is loaded yet, the full setup) as one
 * latch that background work waits on before it reads the config.
 */
@Singleton
public class StartupManager {

    private final SetupManager setupManager;
    private CountDownLatch initialization;

    @Inject
    public StartupManager(SetupManager setupManager) {
        this.setupManager = setupManager;
    }

    /**
     * Starts the setup on the first call; the latch opens when it completes or fails.
     */
    public synchronized CountDownLatch getInitialization() {
        if (initialization == null) {
            CountDownLatch latch = new CountDownLatch(1);
            initialization = latch;
            setupManager.runAppSetupIfNeeded().subscribe(latch::countDown, error -> latch.countDown());
        }
        return initialization;
    }
}
