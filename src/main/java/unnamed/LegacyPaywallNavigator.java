/*
 * Connects a paywall presenter to the setup state machine. Attaching either waits while the setup
 * sits on one of the two paywall states or routes the current state at once. The user's login,
 * skip, purchase and restore confirmation are sent to the setup context as messages, and the state
 * the context then reports becomes one screen navigation. After that navigation the matching
 * paywall is marked as seen and the callback is removed.
 */
package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.settings.model.DebugSettings;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage.MessageType;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

/**
 * The launch/onboarding paywall of the setup flow: the user's choices go to the setup context as
 * messages, and the screen follows the setup state it moves to (as the appstart paywall
 * interactor does).
 */
public class LegacyPaywallNavigator extends PaywallNavigator implements SetupContextCallback {

    private final NHLSetupContext nhlSetupContext;

    /**
     * The superclass takes purchaseHelper before uiContext, the reverse of this constructor's
     * order.
     */
    public LegacyPaywallNavigator(NHLSetupContext nhlSetupContext, User user, PayWallPresenter.UIContext uiContext, PurchaseHelper purchaseHelper, DebugSettings debugSettings) {
        super(user, purchaseHelper, uiContext, debugSettings);
        this.nhlSetupContext = nhlSetupContext;
    }

    @Override
    public void attach(PayWallPresenter presenter) {
        super.attach(presenter);
        // Any earlier registration of this navigator is removed first, so a repeated attach starts
        // clean before it may register again.
        nhlSetupContext.removeCallback(this);
        // On a paywall state the screen stays put and waits for the next state. Any other state is
        // routed now; attaching during LOGIN, for instance, opens login straight away.
        switch (nhlSetupContext.getSetupState()) {
            case PAY_WALL_LAUNCH:
            case PAY_WALL_ONBOARDING:
                nhlSetupContext.addCallback(this);
                break;
            default:
                transitionToState(nhlSetupContext.getSetupState());
                break;
        }
    }

    @Override
    public void transitionToState(SetupState setupState) {
        // The paywall states are where this screen already is, so a callback reporting them
        // changes nothing.
        if (SetupState.PAY_WALL_LAUNCH == setupState || SetupState.PAY_WALL_ONBOARDING == setupState) {
            return;
        }
        switch (setupState) {
            case LOGIN:
                view.onLoginRequested(user.getUserLocationType(), true);
                break;
            case CONNECT:
                view.onRegisterRequested(user.getUserLocationType(), true);
                break;
            case TEAM_SELECT:
                view.onOnboardingFavoriteTeam();
                break;
            case SETTINGS:
                view.onOnboardingPushNotification();
                break;
            case LANDING_PAGE:
                view.onLandingPage();
                break;
            default:
                // no page of the paywall's for this state: keep waiting
                return;
        }
        // This is reached only after one of the navigations above; the seen flag is saved, then
        // unregistering stops later states from moving this screen again.
        updateUserOnboarding();
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A dismissed paywall also stops listening, so later setup states cannot navigate from it.
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void login() {
        // Login, skip and purchase do not navigate themselves; the screen moves only when the
        // context reports the state this message leads to.
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SELECT_LOGIN_MSG));
    }

    @Override
    public void close() {
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SKIP_PAY_WALL_MSG));
    }

    @Override
    public void onPurchaseComplete(String productId) {
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SUCCESSFULLY_MADE_IAP_MSG));
    }

    @Override
    public void onRestoreComplete(String productId) {
        // A restore does not message the setup yet; the presenter shows its success, and the setup
        // moves on in onPaywallMessageConfirmed.
        presenter.onRestoreSuccess();
    }

    @Override
    public void onPaywallMessageConfirmed() {
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG));
    }

    private void updateUserOnboarding() {
        // The launch and Rogers contexts mark the launch paywall as seen, and the three onboarding
        // contexts mark the onboarding paywall; any other context leaves both flags unchanged.
        switch (uiContext) {
            case NHLPaywallContextLaunch:
            case NHLPaywallContextRogers:
                user.setSeenPayWallLaunch(true);
                break;
            case NHLPaywallContextOnboarding:
            case NHLPaywallContextOnboardingIntl:
            case NHLPaywallContextOnboardingPaid:
                user.setSeenPayWallOnboarding(true);
                break;
            default:
                break;
        }
    }
}
