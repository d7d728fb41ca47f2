package unnamed;

import android.app.Activity;

import com.obdezo.core.model.User;

import javax.inject.Inject;

/**
 * The hide-scores screen: shows the user's setting (the one the settings list's hide-scores entry
 * reads), flips it on the toggle, and closes the screen on Done.
 */
public class HideScoresPresenter {
    private final HideScoresView view;
    private final User user;
    private final Activity activity;

    @Inject
    public HideScoresPresenter(HideScoresView view, User user, Activity activity) {
        this.view = view;
        this.user = user;
        this.activity = activity;
    }

    public void start() {
        showSetting();
    }

    public void onToggleClicked() {
        user.setHideScoresConnectedDevices(!user.getHideScoresConnectedDevice());
        showSetting();
    }

    public void onDoneClicked() {
        activity.finish();
    }

    private void showSetting() {
        if (user.getHideScoresConnectedDevice()) {
            view.showHideScoresOn();
        } else {
            view.showHideScoresOff();
        }
    }
}
