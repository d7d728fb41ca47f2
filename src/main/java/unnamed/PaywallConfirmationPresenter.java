/*
 * Picks which of the confirmation view's two steps to show from the given ConfirmationType.
 */
package unnamed;

import javax.inject.Inject;

/**
 * Shows the paywall confirmation step its type names.
 */
public class PaywallConfirmationPresenter {
    private final PaywallConfirmationView view;

    @Inject
    public PaywallConfirmationPresenter(PaywallConfirmationView view) {
        this.view = view;
    }

    public void showContent(ConfirmationType type) {
        // Any other type shows nothing, since there is no default; a null type throws
        // NullPointerException.
        switch (type) {
            case confirmOrder:
                view.showConfirmOrder();
                break;
            case purchaseSuccessful:
                view.showPurchaseSuccessful();
                break;
        }
    }
}
