package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.tv.paywall.model.PaywallUiContext;

import javax.inject.Inject;

/**
 * The paywall's purchase-done step: styles the screen when it shows; continue closes it, or, for
 * a buyer who is not signed in, opens the sign-in (from the onboarding, as a full launch that goes
 * on to the main screen).
 */
public class PurchaseSuccessfulPresenter {
    private static final int LOGIN_LAUNCH_MAIN = 0;
    private static final int LOGIN_RETURN = 5;

    private final PurchaseSuccessfulView view;
    private final User user;
    private PaywallUiContext paywallContext;

    @Inject
    public PurchaseSuccessfulPresenter(PurchaseSuccessfulView view, User user) {
        this.view = view;
        this.user = user;
    }

    public void onViewCreated(PaywallUiContext paywallContext) {
        this.paywallContext = paywallContext;
        view.applyTitleStyle();
        view.applyDescriptionStyle();
        view.applyLogoStyle();
    }

    public void onContinueClicked() {
        if (user.isLoggedIn()) {
            view.closeScreen();
        } else {
            boolean onboarding = paywallContext == PaywallUiContext.TV_US_OnBoarding_LoggedOut
                    || paywallContext == PaywallUiContext.TV_CA_OnBoarding_LoggedOut;
            view.openLogin(onboarding ? LOGIN_LAUNCH_MAIN : LOGIN_RETURN);
        }
    }
}
