package unnamed;

import android.content.Intent;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.gc1112.free.core.model.UserLocationType;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Decides where the older launch screen goes: runs the app setup and routes each setup state the
 * setup context reaches to the LaunchView's matching launch call, once. An intent or pending intent
 * the screen was started with (or a deep link found on the way) replaces the landing page.
 */
public class LaunchManager implements SetupContextCallback {

    /** What the current launch has been asked to do besides the setup's own route. */
    public static class LaunchState {
        public boolean deepLinkPending;
    }

    public boolean deepLinkPending;
    public final LaunchState launchState = new LaunchState();

    private final NHLSetupContext nhlSetupContext;
    private final SetupManager setupManager;
    private final User user;
    private LaunchView view;
    private Disposable setupDisposable;

    @Inject
    public LaunchManager(NHLSetupContext nhlSetupContext, SetupManager setupManager, User user) {
        this.nhlSetupContext = nhlSetupContext;
        this.setupManager = setupManager;
        this.user = user;
    }

    public void start(LaunchView view) {
        this.view = view;
        if (user.getUserLocationType() == UserLocationType.CANADA) {
            view.showRogersFrame();
        }
        view.syncTeamResources();
        view.syncStatsResources();
        setupDisposable = setupManager.runAppSetupIfNeeded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, error -> {
                    if (this.view != null) {
                        this.view.showErrorMessage(error.getMessage(), true);
                    }
                });
        if (nhlSetupContext.getSetupState() == SetupState.SPLASH) {
            nhlSetupContext.addCallback(this);
        } else {
            transitionToState(nhlSetupContext.getSetupState());
        }
    }

    public void stop() {
        nhlSetupContext.removeCallback(this);
        if (setupDisposable != null) {
            setupDisposable.dispose();
            setupDisposable = null;
        }
        view = null;
    }

    /** The stored intent has been started: the pending deep link is spent. */
    public void onIntentLaunched(Intent intent) {
        deepLinkPending = false;
        launchState.deepLinkPending = false;
        user.setUserFirstLaunch(false);
    }

    @Override
    public void transitionToState(SetupState setupState) {
        final LaunchView view = this.view;
        if (view == null || setupState == SetupState.SPLASH) {
            return;
        }
        // Routes once: later state changes belong to the screen that was launched.
        nhlSetupContext.removeCallback(this);
        final UserLocationType locationType = user.getUserLocationType();
        switch (setupState) {
            case ERROR:
                view.showErrorMessage(setupState.name(), true);
                break;
            case PAY_WALL_LAUNCH:
            case PAY_WALL:
                view.launchPaywall();
                break;
            case CONNECT:
                view.launchConnectAppStart(locationType);
                break;
            case TEAM_SELECT:
                view.launchFavoriteTeamOnboarding();
                break;
            case LOGIN:
                view.launchLogin(locationType);
                break;
            case PAY_WALL_ONBOARDING:
                view.launchOnboardingPaywall();
                break;
            case SETTINGS:
                view.launchPushNotificationOnboarding();
                break;
            default:
                if (view.hasPendingIntentToLaunch()) {
                    view.handlePendingIntentOverride();
                } else if (deepLinkPending || launchState.deepLinkPending || view.hasIntentToLaunch()) {
                    view.handleLaunchPageOverride();
                } else {
                    view.launchLandingPage();
                    user.setUserFirstLaunch(false);
                }
                break;
        }
    }
}
