/*
 * Shared base for paywall fragments. onCreate builds an activation-service gateway and prefs from
 * the injected request factory and control plane. The PayWallView navigation methods open their
 * target activity. createPurchaseManager and createPayWallPresenter let subclasses build the
 * purchase objects. createPurchaseManager reads the gateway and prefs, so it needs onCreate to
 * have run first. The terms-of-service result is handled here, and every other activity result
 * goes to the subclass's presenter.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.appstart.model.helpers.ActivationServiceAPIImp;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGateway;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGatewayWebImp;
import com.obdezo.gc1112.free.appstart.model.helpers.ActivationServicePrefs;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractor;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallPresenter;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallView;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectAppStartActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.GCLReviewActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.SamsungInfoOnboardingActivity;
import com.obdezo.core.model.User;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.ErrorDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.paywall.fragments.PaywallMessageDialog;
import com.obdezo.gc1112.free.paywall.model.PaywallUIContextModel;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Base for paywall screens: subclasses supply the presenter, and every transition but the terms
 * screen's (whose answer comes back here) finishes the hosting activity.
 */
public abstract class PayWallFragment extends BaseContentFragment
        implements PayWallView, ErrorDialog.ErrorDialogDismissed
{
    /**
     * Along with the control plane below, this is read in onCreate, so it must be injected before
     * the fragment is created.
     */
    @Inject
    DataRequestFactory dataRequestFactory;

    @Inject
    ControlPlane controlPlane;

    @Inject
    IFacebookTracker facebookTracker;

    /**
     * Both are null until onCreate and are then kept for the fragment's lifetime.
     */
    private ActivationServiceGateway activationServiceGateway;
    private ActivationServicePrefs activationServicePrefs;

    private EmptyProgressDialog emptyProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The activation API gets its host name from a string resource.
        final ActivationServiceAPIImp activationServiceAPIImp = new ActivationServiceAPIImp(dataRequestFactory,
                                                                                            getString(R.string.activation_google_hostname),
                                                                                            controlPlane);

        // The no-argument Handler binds to the looper of the calling thread, which in onCreate is
        // the main thread.
        activationServiceGateway = new ActivationServiceGatewayWebImp(activationServiceAPIImp, new Handler());
        activationServicePrefs = new ActivationServicePrefs(getContext());
    }

    @Override
    public void transitionToTeamSelect()
    {
        OnBoardingFavoriteTeamActivity.start(getActivity(), false);
        getActivity().finish();
    }

    @Override
    public void transitionToLogin(UserLocationType userLocationType, boolean registerTab)
    {
        LoginActivity.startLogin(getActivity(), userLocationType, registerTab);
        getActivity().finish();
    }

    @Override
    public void transitionToConnect(UserLocationType userLocationType, boolean continueCreation)
    {
        // true continues account creation in the app-start connect flow. false opens the connect
        // screen under settings instead.
        if(continueCreation)
        {
            ConnectAppStartActivity.start(getActivity(), userLocationType, false, false);
        }
        else
        {
            ConnectSettingsActivity.start(getActivity());
        }

        getActivity().finish();
    }

    public void transitionToGCLReview()
    {
        // Unlike the other transitions, this one launches through getContext() rather than
        // getActivity().
        GCLReviewActivity.startActivity(getContext());
        getActivity().finish();
    }

    @Override
    public void transitionToScoreBoard()
    {
        ScoreboardActivity.startActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToNews()
    {
        LatestActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToFavoriteClub(Team team)
    {
        ClubPageActivity.startActivity(getActivity(), team);
        getActivity().finish();
    }

    @Override
    public void transitionToFinish()
    {
        // Ends the hosting activity without opening another screen.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 28: the terms screen of transitionToTOS, 42: terms accepted, as on the built paywall
        // screen: the purchase it was opened for goes on.
        if (requestCode == 28)
        {
            // The purchase resumes only when both extras are present. valueOf throws
            // IllegalArgumentException if the type string names no product-type constant. Any
            // other result code, or a missing extra, drops the purchase without notice.
            if (resultCode == 42 && data != null && data.hasExtra("productType") && data.hasExtra("productSku"))
            {
                getPayWallPresenter().makePurchaseOfType(data.getStringExtra("productSku"),
                        CalvetraIAPProduct.CalvetraIAPProductType.valueOf(data.getStringExtra("productType")));
            }
            // Returning here keeps the terms result away from the presenter.
            return;
        }
        // Every other request code is left to the presenter.
        getPayWallPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPurchaseRestoreProgressDialog(boolean isShowing)
    {
        if (isShowing)
        {
            // Created on first show and kept, so a later hide dismisses that same instance.
            if (emptyProgressDialog == null)
            {
                emptyProgressDialog = EmptyProgressDialog.newInstance();
            }

            emptyProgressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
        }
        else if (emptyProgressDialog != null)
        {
            emptyProgressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog(String message)
    {
        // The detail follows a general error text, as in "<general text> - timeout".
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.error_msg_general_non_fatal) + " - " + message);
        // The target fragment lets the dialog report its dismissal through ErrorDialogDismissed.
        // The request code is fixed.
        errorDialog.setTargetFragment(this, 10000);
        errorDialog.show(getFragmentManager(), ErrorDialog.TAG);
    }

    @Override
    public void errorDismissed()
    {

    }

    @Override
    public void transitionToSamsungInfoActivity()
    {
        SamsungInfoOnboardingActivity.startActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToWch()
    {
        WchPageActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToOnboardingSettings()
    {
        startActivity(new Intent(getActivity(), OnBoardingPushNotificationActivity.class));
        getActivity().finish();
    }

    @Override
    public void transitionToTOS(String sku, CalvetraIAPProduct.CalvetraIAPProductType iapProductType)
    {
        // Request code 28 matches the branch in onActivityResult. The sku and product type go to
        // the terms screen, and that branch reads them back from the result's extras.
        startActivityForResult(RogersTermsOfServiceActivity.buildIntent(getContext(), false, true, sku, iapProductType), 28);
    }

    @Override
    public void showDialog(String title, String message)
    {
        // With a null listener, closing the dialog triggers nothing.
        PaywallMessageDialog.newInstance(title, message, null).show(getFragmentManager(), "");
    }

    @Override
    public void displaySuccessDialog(String title, String description)
    {
        // Pressing the dialog button lets the presenter move on after a successful purchase.
        PaywallMessageDialog.newInstance(title, description, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                getPayWallPresenter().onSuccessDialogDismissed();
            }
        }).show(getFragmentManager(), "");
    }

    @Override
    public void showConfirmOrderDialog(String positiveText, String negativeText, String dialogTitle, String dialogMessage, DialogInterface.OnClickListener onClickListener)
    {
        // The caller's listener receives the choice the user makes.
        PaywallChoiceDialog.newInstance(positiveText, negativeText, dialogTitle, dialogMessage, onClickListener).show(getFragmentManager(), "");
    }

    /**
     * These screens have one purchase button: it shows the text of the button that the store's
     * answer priced.
     */
    @Override
    public void showPrimaryButtons(List<PaywallButtonModel> primaryButtons, int orientation)
    {
        // The first button that has an IAP product wins, and orientation is unused. With buttons
        // [A without a product, B with product and text "$4.99", C with product], only "$4.99" is
        // shown. If no button has a product, showPrice is never called.
        for (PaywallButtonModel button : primaryButtons)
        {
            if (button.getIapProduct() != null)
            {
                showPrice(button.getDisplayText());
                return;
            }
        }
    }

    /**
     * Each subclass places the price text in its own layout.
     */
    public abstract void showPrice(String price);

    // The layouts of these screens hold their own fixed art, text and buttons: the configured
    // paywall's images, texts, extra buttons and blackout notice have no place in them.
    @Override
    public void showHeroImage(int heroImage, String imageUrl) { }

    @Override
    public void showHeadline(String headLineText, String headLineTextColor) { }

    @Override
    public void showDescriptionText(String descriptionText, String descriptionTextColor, int gravity) { }

    @Override
    public void showDescriptionLink(String descriptionText, String descriptionTextColor, String learnLinkUrl, boolean launchExternal) { }

    @Override
    public void showTitleImage(int titleImage, String imageUrl, double width, double height) { }

    @Override
    public void showSecondaryButtons(List<PaywallButtonModel> secondaryButtons, int orientation) { }

    @Override
    public void showRestoreButton(String restoreTextColor, String restoreLinkTextColor, String restoreButtonColor) { }

    @Override
    public void showSkipButton(String skipText, String skipColor) { }

    @Override
    public void showBlackout() { }

    /**
     * Each screen opens its own learn-more page from its link.
     */
    @Override
    public void showLearnMore() { }

    /**
     * The purchase manager over this screen's activation service.
     */
    protected PurchaseManager createPurchaseManager(User user, OverrideStrings strings)
    {
        // Works only after onCreate has built the gateway and prefs. Each call creates a new
        // Handler on the calling thread.
        return new PurchaseManager(activationServiceGateway, activationServicePrefs, user, new Handler(), controlPlane, strings);
    }

    /**
     * The paywall presenter over the interactor, for the given paywall context (an empty one when
     * the app config has none); the purchase manager reports to the interactor.
     */
    protected PayWallPresenter createPayWallPresenter(PayWallInteractor interactor, PurchaseManager purchaseManager,
            OverrideStrings strings, PaywallUIConfig.UIContext uiContext, Platform platform)
    {
        // The listener is attached before the presenter exists, so purchase results reach the
        // interactor no matter when the presenter starts using it.
        purchaseManager.setPurchaseListener(interactor);
        PaywallUIConfig paywallUIConfig = getInjectorComponent().getConfigManager().getAppConfig().getPaywallUI();
        // Covers both a config without a paywall UI section and a section without this context.
        // Either way the fallback is a new default model.
        PaywallUIContextModel contextModel = paywallUIConfig != null ? paywallUIConfig.getPaywallUIContextModel(uiContext) : null;
        return new PayWallPresenter(getContext(), interactor, this, strings,
                contextModel != null ? contextModel : new PaywallUIContextModel(), uiContext, platform, facebookTracker);
    }

    public ActivationServicePrefs getActivationServicePrefs()
    {
        // Returns null before onCreate.
        return activationServicePrefs;
    }

    public ActivationServiceGateway getActivationServiceGateway()
    {
        // Returns null before onCreate.
        return activationServiceGateway;
    }

    /**
     * Activity results and success-dialog callbacks go through this presenter, so it must be
     * available by the time they can arrive.
     */
    public abstract PayWallPresenter getPayWallPresenter();
}
