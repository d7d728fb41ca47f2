package unnamed;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.tv.paywall.model.PaywallUiContext;

import java.util.List;

/**
 * The TV paywall (PaywallActivity) as its presenter drives it: the hero and title images, headline,
 * description and its link, feature graphics, the product buttons, login/skip/restore, the alert
 * and loading states, and the screens it opens.
 */
public interface PaywallView {
    void showLoading(boolean isVisible);

    void showLogin(String loginTextContent);

    void showSkip(String skipTextContent);

    void showPrimaryButtons(List<PaywallButtonModel> buttons, int orientation);

    void showSecondaryButtons(List<PaywallButtonModel> buttons, int orientation);

    void close();

    Activity getActivity();

    void openLogin(int loginRequestCode);

    void openPurchaseConfirmation(CalvetraIAPProduct iapProduct);

    void openConfirmation();

    void openRestorePurchase();

    void showTitleImage(int resId, String title, double imageWidth, double imageHeight);

    void showPartnerTitleImage();

    void showHeroImage(int headerImageRes, String headerImageUrl);

    void showHeadline(String headlineTextContent, String headlineTextColor);

    void showDescription(String descriptionTextContent, String descriptionTextColor);

    void showDescriptionLink(String linkTextContent, String linkDisplayTextContent, String linkDisplayTextColor);

    void clearFeatureGraphics();

    void addFeatureGraphic(int iconResId, String iconTitle, String iconDescription);

    void showFeatureGraphics();

    void showRestore();

    void loadProducts(List<String> orderedContentIds);

    void showAlert(String alert);

    /** The context the paywall was opened for (its model in the external UI config); null when none was given. */
    PaywallUiContext getPaywallUiContext();
}
