/*
 * Wraps the PurchaseManager for the paywall's plans and landing screens. attachView must come
 * first, because it registers this object as the manager's purchase listener and showPlans uses
 * the view without a null check. Store outcomes then arrive through the PurchaseListener
 * callbacks, which forward them to the view. release tears the market down and drops the view, so
 * callbacks that arrive later are ignored.
 */
package unnamed;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.purchases.model.interfaces.PurchaseListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The paywall screens' store session: lists the plans' products, buys and restores through the
 * PurchaseManager, and hands each outcome to the attached paywall view.
 */
public class PaywallInteractor implements PurchaseListener {

    private final PurchaseManager purchaseManager;
    private final User user;
    private final TeamColorProvider teamColorProvider;
    private ActivityView view;
    /**
     * Set by purchase or submit and kept for the rest of the session.
     */
    private PaywallTeamData teamData;

    @Inject
    public PaywallInteractor(PurchaseManager purchaseManager, User user, TeamColorProvider teamColorProvider) {
        this.purchaseManager = purchaseManager;
        this.user = user;
        this.teamColorProvider = teamColorProvider;
    }

    public void attachView(ActivityView view) {
        this.view = view;
        purchaseManager.setPurchaseListener(this);
    }

    /** Sets the store up on the activity and queries the plans' products. */
    public void showPlans(Market market, Activity activity, List<String> plans) {
        view.showProgress(true);
        // The store is started with the plan ids; its product list comes back through
        // onQueryProductsFinished, which also ends the progress shown here.
        purchaseManager.startGoogleMarket(new GoogleMarket(null, purchaseManager), activity, plans);
    }

    public void purchase(Activity activity, String sku, PaywallTeamData teamData) {
        this.teamData = teamData;
        // The purchase is always requested as a subscription, whatever the sku is.
        purchaseManager.purchaseSubscriptionProduct(sku);
    }

    public void restore() {
        purchaseManager.restorePurchases();
    }

    /** Keeps the team the paywall was shown for, for the purchase that follows. */
    public void submit(PaywallTeamData teamData) {
        this.teamData = teamData;
    }

    public Single<Integer> getTeamColor(Team team) {
        // The lookup runs only when the Single is subscribed, on the subscriber's scheduler; a
        // null team fails the Single with a NullPointerException.
        return Single.fromCallable(() -> teamColorProvider.getColor(team.getAbbreviation()));
    }

    public void release() {
        purchaseManager.cleanupGoogleMarket();
        view = null;
    }

    @Override
    public void onQueryProductsFinished(Map<String, CalvetraIAPProduct> buyables) {
        // Each callback checks view because release may already have cleared it.
        if (view != null) {
            view.showProgress(false);
            view.onProductsLoaded(buyables);
        }
    }

    @Override
    public void onPurchaseError(String error) {
        if (view != null) {
            // Purchase and restore errors arrive without a title, so an empty one is passed.
            view.showErrorMessage("", error);
        }
    }

    @Override
    public void onPurchaseComplete() {
        if (view != null) {
            // The view finishes with whether the user counts as paid once the purchase is
            // complete.
            view.finishWithResult(user.isPaidUser());
        }
    }

    @Override
    public void onRestoreError(String error) {
        if (view != null) {
            view.showErrorMessage("", error);
        }
    }

    @Override
    public void onRestoreNoProducts(String title, String message) {
        if (view != null) {
            view.showErrorMessage(title, message);
        }
    }

    @Override
    public void onRestoreComplete() {
        if (view != null) {
            view.showRestoreSuccess();
        }
    }

    @Override
    public void onDismiss() {
        if (view != null) {
            view.showProgress(false);
        }
    }
}
