package unnamed;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

/**
 * The hide-scores notice's controller over the push settings, the identity service client and the
 * control plane. The notice only builds it; nothing in the app calls it yet.
 */
public class ScoresController {

    private final Context context;
    private final PushNotificationSettings pushSettings;
    private final TosApiClient tosApiClient;
    private final ControlPlane controlPlane;

    public ScoresController(Context context, PushNotificationSettings pushSettings, TosApiClient tosApiClient,
                            ControlPlane controlPlane) {
        this.context = context;
        this.pushSettings = pushSettings;
        this.tosApiClient = tosApiClient;
        this.controlPlane = controlPlane;
    }
}
