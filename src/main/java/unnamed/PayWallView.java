/*
 * Declares the paywall screen as its navigator and presenter drive it. One group of callbacks
 * moves the user on: the onboarding steps, sign-in, registration, dismissal and the landing page.
 * Another sets loading, errors, messages and the buttons' enabled state. A third fills each part
 * of the paywall from config values given as HTML text and color strings. PaywallNavigator.attach
 * calls onPaywallViewed first, then startPurchaseFlow, but only when the presenter's
 * paywallUIModel is set.
 */
package unnamed;

import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.gc1112.free.core.model.UserLocationType;

import java.util.List;

/**
 * The paywall screen as its presenter and navigator drive it: the parts of the paywall it shows
 * from the config, its loading and messages, and where the user goes next.
 */
public interface PayWallView {

    void onOnboardingFavoriteTeam();

    void onSkipped();

    /**
     * Login and registration both carry the user's location type and whether the request came from
     * onboarding.
     */
    void onLoginRequested(UserLocationType userLocationType, boolean fromOnboarding);

    void onRegisterRequested(UserLocationType userLocationType, boolean fromOnboarding);

    void onDismissed();

    void onOnboardingPushNotification();

    void onLandingPage();

    boolean shouldInterceptBack();

    void setLoading(boolean isLoading);

    void showError(String errorCode);

    void showError();

    void showMessage(String message);

    void setButtonsEnabled(boolean isEnabled);

    void resetLayout();

    void showMessageDialog(String title, String message);

    void showMessageDialogWithAction(String title, String message);

    void setHeroImage(int defaultResId, String imageUrl);

    /**
     * Unlike the hero image, the title image also takes its width and height as doubles, next to
     * its fallback resource id and its URL.
     */
    void setTitleImage(int defaultResId, String imageUrl, double width, double height);

    void setHeadline(String html, String color);

    void setDescription(String html, String color, int gravity);

    void setPromotionLink(String html, String color, String url, String title, boolean openExternal);

    void hidePromotionLink();

    void setDescriptionLink(String html, String color, String url, String title, boolean openExternal);

    /**
     * Both button setters take the config's button models and an int orientation for laying them
     * out.
     */
    void setPrimaryButtons(List<PaywallButtonModel> buttons, int orientation);

    void setSecondaryButtons(List<PaywallButtonModel> buttons, int orientation);

    void setRestoreButton(String textColor, String titleColor, String backgroundColor);

    void setSkipText(String html, String textColor);

    void setBlackoutVisible(boolean isBlackout);

    void startPurchaseFlow();

    void onPaywallViewed();

    void onLocationChanged(UserLocationType userLocation, boolean filterOverride);

    void onLocationError(UserLocationType userLocation, boolean filterOverride);

    void showEmpty();
}
