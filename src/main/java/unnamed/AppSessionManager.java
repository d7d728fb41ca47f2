package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide session, one per process, that the application and the content screens are given:
 * the target params of this run, whether the companion is ready, and which pairing UI the screens
 * show (the dialog unless the session chose the bottom sheet).
 */
@Singleton
public class AppSessionManager {

    private TargetParams targetParams = new TargetParams(null, null, null, null);
    private boolean companionReady;
    private boolean bottomSheetPairing;

    @Inject
    public AppSessionManager() {
    }

    public TargetParams getTargetParams() {
        return targetParams;
    }

    public void setTargetParams(TargetParams targetParams) {
        this.targetParams = targetParams;
    }

    public void setCompanionReady(boolean companionReady) {
        this.companionReady = companionReady;
    }

    public boolean useBottomSheetPairing() {
        return bottomSheetPairing;
    }
}
