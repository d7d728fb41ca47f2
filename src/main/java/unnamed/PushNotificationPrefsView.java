package unnamed;

import android.preference.PreferenceScreen;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;

/**
 * A push notification preference screen as its presenter drives it.
 */
public interface PushNotificationPrefsView {
    void showProgress(boolean show);

    void showPreferenceScreen(PreferenceScreen preferenceScreen);

    void sendCommand(PushNotificationCommand.Builder builder);
}
