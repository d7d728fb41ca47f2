/*
 * Has only a constructor, which copies its eleven arguments into final fields of the same names,
 * in parameter order and without checks, so a null argument is stored as null. No method here
 * reads the fields, so building an instance only keeps these references for as long as the
 * instance lives.
 */
package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.content.ContentApiImpl;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class PushRegistrationManager {

    private final ContentApiImpl contentManager;
    private final ControlPlane controlPlane;
    private final ConfigManager configManager;
    private final User user;
    private final PushNotificationSettings pushNotificationSettings;
    private final NHLSamsungHelper samsungManager;
    private final ClubListManager clubListManager;
    private final NHLApplication application;
    private final CompanionBridge companionBridge;
    /**
     * The string provider is kept under the name overrideStrings, which is also the name
     * PushSyncHelper gives the same provider type.
     */
    private final StringProvider overrideStrings;
    private final PreferencesHelper preferencesHelper;

    @Inject
    public PushRegistrationManager(ContentApiImpl contentManager, ControlPlane controlPlane, ConfigManager configManager, User user, PushNotificationSettings pushNotificationSettings, NHLSamsungHelper samsungManager, ClubListManager clubListManager, NHLApplication application, CompanionBridge companionBridge, StringProvider overrideStrings, PreferencesHelper preferencesHelper) {
        // Every field is final, so each reference is fixed once the constructor returns.
        this.contentManager = contentManager;
        this.controlPlane = controlPlane;
        this.configManager = configManager;
        this.user = user;
        this.pushNotificationSettings = pushNotificationSettings;
        this.samsungManager = samsungManager;
        this.clubListManager = clubListManager;
        this.application = application;
        this.companionBridge = companionBridge;
        this.overrideStrings = overrideStrings;
        this.preferencesHelper = preferencesHelper;
    }
}
