package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.settings.model.DebugSettings;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

/**
 * The forced (premium) paywall: sign-in without a way back to it, closing finishes it, and a
 * purchase or restore is confirmed when the user has a valid email, else the user connects first.
 */
public class PremiumPaywallNavigator extends PaywallNavigator {

    public PremiumPaywallNavigator(User user, PurchaseHelper purchaseHelper, PayWallPresenter.UIContext uiContext, DebugSettings debugSettings) {
        super(user, purchaseHelper, uiContext, debugSettings);
    }

    @Override
    public void login() {
        view.onLoginRequested(user.getUserLocationType(), false);
    }

    @Override
    public void close() {
        view.onDismissed();
    }

    @Override
    public void onPurchaseComplete(String productId) {
        purchasedOrRestored();
    }

    @Override
    public void onRestoreComplete(String productId) {
        purchasedOrRestored();
    }

    @Override
    public void onPaywallMessageConfirmed() {
        // Canadian users not registered with Rogers connect first
        if (UserLocationType.CANADA == user.getUserLocationType() && !user.isRogersRegistered()) {
            view.onRegisterRequested(UserLocationType.CANADA, false);
        } else {
            view.onDismissed();
        }
    }

    private void purchasedOrRestored() {
        if (user.hasValidEmail()) {
            presenter.onRestoreSuccess();
        } else {
            view.onRegisterRequested(user.getUserLocationType(), false);
        }
    }
}
