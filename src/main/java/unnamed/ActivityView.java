package unnamed;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;

import java.util.Map;

/**
 * A paywall screen as its presenter and the paywall interactor see it: the activity that hosts the
 * store, and the outcomes of loading products, purchasing and restoring.
 */
public interface ActivityView {

    Activity getActivity();

    void openConnectSettings(PaywallTeamData data);

    void showPurchaseError(int errorCode);

    void showRestoreSuccess();

    void showRestoreError(int errorCode);

    void showIapError(int errorCode);

    void showErrorMessage(String title, String message);

    void onProductsLoaded(Map<String, CalvetraIAPProduct> productMap);

    void showProgress(boolean show);

    void finishWithResult(boolean success);
}
