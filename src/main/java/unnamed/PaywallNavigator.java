package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.core.model.User;
import com.obdezo.core.settings.model.DebugSettings;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

/**
 * Moves the user on from the paywall screen: to sign-in, past the paywall, or on after a purchase
 * or restore. The premium and the setup (legacy) paywall each go their own way.
 */
public abstract class PaywallNavigator {

    public final PurchaseHelper purchaseHelper;
    protected final User user;
    protected final PayWallPresenter.UIContext uiContext;
    protected final DebugSettings debugSettings;
    protected PayWallPresenter presenter;
    protected PayWallView view;

    protected PaywallNavigator(User user, PurchaseHelper purchaseHelper, PayWallPresenter.UIContext uiContext, DebugSettings debugSettings) {
        this.user = user;
        this.purchaseHelper = purchaseHelper;
        this.uiContext = uiContext;
        this.debugSettings = debugSettings;
    }

    /** The paywall's model is loaded: the screen is shown and its products are asked for. */
    public void attach(PayWallPresenter presenter) {
        this.presenter = presenter;
        this.view = presenter.view;
        view.onPaywallViewed();
        if (presenter.paywallUIModel != null) {
            view.startPurchaseFlow();
        }
    }

    public void dismiss() {
        purchaseHelper.release();
    }

    public void restorePurchases() {
        purchaseHelper.restorePurchases();
    }

    public abstract void login();

    public abstract void close();

    /**
     * A subscription plan was picked (or the terms asked for before it were accepted, request 28): the store is asked
     * to sell it, as the older paywall's makePurchase does; the store answers through the purchase helper.
     */
    public void onPurchased(String productId) {
        purchaseHelper.purchase(productId, CalvetraIAPProduct.CalvetraIAPProductType.SUBSCRIPTION);
    }

    /** An entitlement (a managed product) was picked: the store is asked to sell it (the older makeManagedPurchase). */
    public void onRestored(String productId) {
        purchaseHelper.purchase(productId, CalvetraIAPProduct.CalvetraIAPProductType.ENTITLED);
    }

    /** The store sold the product and the activation service took its receipt. */
    public abstract void onPurchaseComplete(String productId);

    /** A restore found the product and the activation service took its receipt. */
    public abstract void onRestoreComplete(String productId);

    /** The user closed the message that confirms a purchase or restore. */
    public abstract void onPaywallMessageConfirmed();
}
