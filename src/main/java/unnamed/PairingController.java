package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the companion pairing as the screens report it: whether a companion is paired now, and
 * the user's answers to the disconnect and unpair questions.
 */
@Singleton
public class PairingController {

    private boolean paired;

    @Inject
    public PairingController() {
    }

    public boolean isPaired() {
        return paired;
    }

    public void onPaired() {
        paired = true;
        Logger.debug("companion paired");
    }

    public void onUnpaired() {
        paired = false;
        Logger.debug("companion unpaired");
    }

    public void onDisconnectConfirmed() {
        paired = false;
        Logger.debug("companion disconnect confirmed");
    }

    public void onDisconnectCancelled() {
        Logger.debug("companion disconnect cancelled");
    }

    public void onUnpairCancelled() {
        Logger.debug("companion unpair cancelled");
    }
}
