package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;

/**
 * The video player's account settings panel: it shows whether the user is signed in and with what
 * access, opens the settings menu when the panel is tapped and closes the panel once an item is
 * chosen.
 */
public class SettingsPresenterImpl implements SettingsPresenter {

    /** The player's settings dialog as this presenter drives it. */
    public interface View extends SettingsView {

        void showStatus(Integer status);

        void showSettingsMenu();

        void onSettingsDismissed();
    }

    private final User user;
    private final View view;

    public SettingsPresenterImpl(User user, View view) {
        this.user = user;
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        if (!user.isLoggedIn()) {
            view.showStatus(R.string.settings_status_signed_out);
        } else if (user.isPaidUser()) {
            view.showStatus(R.string.settings_status_premium);
        } else {
            view.showStatus(R.string.settings_status_signed_in);
        }
    }

    @Override
    public void onSettingsClicked() {
        view.showSettingsMenu();
    }

    @Override
    public void onMenuItemSelected(int itemId) {
        view.onSettingsDismissed();
    }
}
