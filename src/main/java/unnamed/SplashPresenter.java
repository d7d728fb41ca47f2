package unnamed;

import android.content.Intent;

import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.appstart.splash.SplashView;

import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs app start for the phone's splash: a pending intent launches at once; otherwise the app
 * setup (teams, token, config) runs, then the syncs start and the splash moves on to the launch
 * override, the deep link or the next screen. A failed setup shows the error dialog.
 */
public class SplashPresenter {

    private final SetupManager setupManager;
    private final ConfigManager configManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SplashView view;

    @Inject
    public SplashPresenter(SetupManager setupManager, ConfigManager configManager) {
        this.setupManager = setupManager;
        this.configManager = configManager;
    }

    public void attachView(SplashView view) {
        this.view = view;
        if (view.hasPendingIntentOverride()) {
            view.handlePendingIntentOverride();
            return;
        }
        disposables.add(setupManager.runAppSetupIfNeeded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetupComplete, this::onSetupError));
    }

    public void detachView() {
        disposables.clear();
        view = null;
    }

    public void onIntentOverride(Intent intent) {
        Logger.d("Splash launches its override intent: %s", intent);
    }

    private void onSetupComplete() {
        if (view == null) {
            return;
        }
        AppConfig appConfig = configManager.getAppConfig();
        if (appConfig != null && appConfig.showSplashSponsor()) {
            view.showSponsorImage();
        }
        // Push registration follows the loaded config.
        view.handlePushNotificationCommand(new PushNotificationCommand(0));
        view.syncTeamResources();
        view.syncStatsResources();
        view.updateGeoFences();

        if (view.hasIntentOverride()) {
            view.handleIntentOverride();
        } else if (view.isForDeepLinkSetup()) {
            view.handleDeepLinkSetup();
        } else {
            view.navigateNext();
        }
    }

    private void onSetupError(Throwable throwable) {
        Logger.e(throwable, "App setup failed");
        if (view != null) {
            view.showErrorDialog(throwable instanceof IOException);
        }
    }
}
