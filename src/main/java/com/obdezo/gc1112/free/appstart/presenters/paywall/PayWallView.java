/*
 * Holds the screen operations PayWallPresenter calls: showing configured elements, showing
 * dialogs, and moving to other screens. Integer parameters are Android values the presenter has
 * already resolved, namely resource ids, LinearLayout orientations and Gravity constants.
 */
package com.obdezo.gc1112.free.appstart.presenters.paywall;

import android.content.DialogInterface;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.paywall.PaywallButtonModel;

import java.util.List;

public interface PayWallView
{
    void displaySuccessDialog(String title, String description);
    void showPurchaseRestoreProgressDialog(boolean show);

    /**
     * heroImage is a drawable id that is 0 when no drawable matched, and it comes with the
     * configured URL.
     */
    void showHeroImage(int heroImage, String imageUrl);

    void showErrorDialog(String message);

    void showHeadline(String headLineText, String headLineTextColor);

    void showDescriptionText(String descriptionText, String descriptionTextColor, int gravity);

    void showDescriptionLink(String descriptionText, String descriptionTextColor, String learnLinkUrl, boolean launchExternal);

    void showTitleImage(int titleImage, String imageUrl, double width, double height);

    /**
     * orientation is LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. The buttons already hold
     * their resolved display text.
     */
    void showSecondaryButtons(List<PaywallButtonModel> secondaryButtons, int orientation);

    void showRestoreButton(String restoreTextColor, String restoreLinkTextColor, String restoreButtonColor);

    void showSkipButton(String skipText, String skipColor);

    void hidePriceProgressBar();

    void showDialog(String title, String message);

    void transitionToTeamSelect();

    void transitionToLogin(UserLocationType userLocationType, boolean isTabletCountry);

    void transitionToConnect(UserLocationType userLocationType, boolean isTabletCountry);

    void transitionToScoreBoard();

    void transitionToNews();

    void transitionToFavoriteClub(Team favoriteTeam);

    void transitionToSamsungInfoActivity();

    void transitionToWch();

    void transitionToFinish();

    /**
     * The presenter calls this when the confirm-order dialog's positive button is pressed. It
     * carries the sku and type that makePurchaseOfType needs once the terms are accepted.
     */
    void transitionToTOS(String sku, final CalvetraIAPProduct.CalvetraIAPProductType iapProductType);

    void showPrimaryButtons(List<PaywallButtonModel> primaryButtons, int orientation);

    void showBlackout();

    void showLearnMore();

    /**
     * The presenter's listener expects the negative button to be the Learn More choice and the
     * positive button to confirm.
     */
    void showConfirmOrderDialog(String title, String message, String okText, String cancelText, DialogInterface.OnClickListener onClickListener);

    void transitionToOnboardingSettings();
}
