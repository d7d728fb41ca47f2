package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.obdezo.core.model.config.ConfigManager;

/**
 * Records the user's terms acceptance with the identity service: the e-mail opt-in goes into the
 * user's profile, which is written back.
 */
public class TosApiClient {

    private final ControlPlane controlPlane;
    private final ConfigManager configManager;

    public TosApiClient(ControlPlane controlPlane, ConfigManager configManager) {
        this.controlPlane = controlPlane;
        this.configManager = configManager;
    }

    /** Blocking: runs off the main thread. */
    public void acceptTerms(boolean emailsOptIn) throws Exception {
        Profile profile = controlPlane.getProfile();
        profile.add(Profile.NEWSLETTER, emailsOptIn);
        controlPlane.updateProfile(profile);
    }
}
