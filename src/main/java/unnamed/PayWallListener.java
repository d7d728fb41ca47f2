package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.gc1112.free.core.model.UserLocationType;

import java.util.Map;

/**
 * What the paywall's navigator reports to its presenter: loading, the user's location, the store's
 * products, messages and a finished restore.
 */
public interface PayWallListener {

    void showLoading();

    void onLocationChanged(UserLocationType userLocation, boolean filterOverride);

    void onLocationError(UserLocationType userLocation, boolean filterOverride);

    void hideLoading();

    void showError();

    void showEmpty();

    void onIapProducts(Map<String, CalvetraIAPProduct> products);

    void setButtonsEnabled(boolean isEnabled);

    void showMessage(String message);

    void showDialog(String buttonText, String message);

    void onRestoreSuccess();
}
