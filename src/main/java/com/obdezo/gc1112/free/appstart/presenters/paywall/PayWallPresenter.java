/*
 * Connects the paywall screen's view to its interactor. startPayWall registers this presenter as
 * the interactor's listener and then builds the fixed parts of the screen from the paywall context
 * model. It turns the resource names stored in the model into drawable and string ids, and reads
 * text through the override strings. Interactor callbacks for navigation, dialogs and loaded
 * products go to the view. User actions such as purchase, restore, skip and login go to the
 * interactor. Primary and secondary button models are changed in place, so the display text they
 * get here stays in the shared model.
 */
package com.obdezo.gc1112.free.appstart.presenters.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractor;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallResponseListener;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.gc1112.free.paywall.model.PaywallUIContextModel;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayWallPresenter implements PayWallResponseListener
{
    
    /**
     * Only the debug log in showProducts uses this tag; the error logs pass the same text as a
     * literal.
     */
    private static final String TAG = "PaywallPresenter";
    private PayWallInteractor payWallInteractor;

    private PayWallView payWallView;

    private OverrideStrings overrideStrings;
    private Context context;
    private PaywallUIContextModel paywallUIContextModel;
    private Platform platform;
    /**
     * Used only to label error log messages, so a failure can be traced to the paywall context
     * that caused it.
     */
    private PaywallUIConfig.UIContext uiContext;
    private IFacebookTracker facebookTracker;

    /**
     * Nothing is checked for null here. setupPaywallUI skips all work when the context model is
     * null, but showProducts and setGoogleMarket call it directly, so they need a non-null model.
     */
    public PayWallPresenter(Context context, PayWallInteractor payWallInteractor, PayWallView payWallView,
            OverrideStrings overrideStrings, PaywallUIContextModel paywallUIContextModel, PaywallUIConfig.UIContext uiContext, Platform platform, IFacebookTracker facebookTracker)
    {
        this.payWallView = payWallView;
        this.payWallInteractor = payWallInteractor;
        this.context = context;
        this.overrideStrings = overrideStrings;
        this.paywallUIContextModel = paywallUIContextModel;
        this.uiContext = uiContext;
        this.platform = platform;
        this.facebookTracker = facebookTracker;
    }

    /**
     * This and the transition and dialog callbacks below pass their arguments to the view
     * unchanged and keep no state.
     */
    @Override
    public void transitionToTeamSelect()
    {
        payWallView.transitionToTeamSelect();
    }

    @Override
    public void transitionToLogin(UserLocationType userLocationType, boolean isTabletCountry)
    {
        payWallView.transitionToLogin(userLocationType, isTabletCountry);
    }

    @Override
    public void transitionToConnect(UserLocationType userLocationType, boolean isTabletCountry)
    {
        payWallView.transitionToConnect(userLocationType, isTabletCountry);
    }

    @Override
    public void transitionToScoreBoard()
    {
        payWallView.transitionToScoreBoard();
    }

    @Override
    public void transitionToNews()
    {
        payWallView.transitionToNews();
    }

    @Override
    public void transitionToFavoriteClub(Team favoriteTeam)
    {
        payWallView.transitionToFavoriteClub(favoriteTeam);
    }

    @Override
    public void transitionToSamsungInfoActivity()
    {
        payWallView.transitionToSamsungInfoActivity();
    }

    @Override
    public void transitionToWch()
    {
        payWallView.transitionToWch();
    }

    @Override
    public void transitionToFinish()
    {
        payWallView.transitionToFinish();
    }

    @Override
    public void transitionToTOS(String sku, CalvetraIAPProduct.CalvetraIAPProductType productType)
    {
        payWallView.transitionToTOS(sku, productType);
    }

    @Override
    public void transitionToOnboardingSettings()
    {
        payWallView.transitionToOnboardingSettings();
    }

    @Override
    public void showProducts(Map<String, CalvetraIAPProduct> products)
    {
        // Called with the products the interactor loaded, keyed by product id. It fills the
        // primary buttons with local prices, shows them, and then always hides the price spinner.
        LogHelper.d(TAG, "PREPARING PRODUCTS FOR DISPLAY");

        List<PaywallButtonModel> products2 = paywallUIContextModel.getPrimaryButtons();
        if ( products2 != null && products2.size() > 0 )
        {
            try
            {
                for ( PaywallButtonModel button : products2 )
                {
                    // Buttons with an empty product id, or an id missing from the map, keep their
                    // current display text but are still shown. If the map is null, the exception
                    // is caught below and no primary buttons are shown.
                    if (!TextUtils.isEmpty(button.getProduct()) && products.containsKey(button.getProduct()))
                    {
                        button.setIapProduct(products.get(button.getProduct()));
                        if (button.getIapProduct() != null) {
                            // The button's text is a string resource name. getIdentifier returns 0
                            // when no resource has that name.
                            int displayStringId = context.getResources().getIdentifier(button.getText(), "string", context.getPackageName());
                            // Substitute the local price into the display text
                            button.setDisplayText(String.format(
                                    overrideStrings.getString(displayStringId), button.getIapProduct().getPrice()));
                        }
                    }
                }
                // The model's orientation flag becomes a LinearLayout constant: true means
                // HORIZONTAL, false means VERTICAL.
                payWallView.showPrimaryButtons(products2, paywallUIContextModel.isPrimaryButtonsOrientationHorizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            }
            catch ( Exception e )
            {
                // One failing button stops the whole row from showing, but buttons already handled
                // keep the display text set on them.
                LogHelper.e("PaywallPresenter", "FAILED TO SHOW PRIMARY BUTTONS " + uiContext.toString(), e);
            }
        }
        // This runs even when the button list is empty or building the buttons failed, so the
        // spinner never stays up after products arrive.
        payWallView.hidePriceProgressBar();

    }

    @Override
    public void showPurchaseRestoreProgressDialog(boolean show)
    {
        payWallView.showPurchaseRestoreProgressDialog(show);
    }

    @Override
    public void showErrorDialog(String text)
    {
        payWallView.showErrorDialog(text);
    }

    @Override
    public void showDialog(String title, String message) { payWallView.showDialog(title, message); }

    @Override
    public void reportRestoreSuccessForConfirmation()
    {
        // The restore spinner is closed first so it does not cover the success dialog. Closing
        // that dialog should be reported through onSuccessDialogDismissed.
        showPurchaseRestoreProgressDialog(false);
        payWallView.displaySuccessDialog(overrideStrings.getString(R.string.thankyou), overrideStrings.getString(R.string.restore_successful_message));
    }


    /**
     * Passes the interactor the product ids of IAP-type primary buttons with a non-empty product;
     * duplicates are kept. With no primary buttons the interactor is not called at all. With
     * primary buttons but none of IAP type, it gets an empty list.
     */
    public void setGoogleMarket(GoogleMarket googleMarket, Activity activity)
    {
        List<PaywallButtonModel> products2 = paywallUIContextModel.getPrimaryButtons();
        if ( products2 != null && products2.size() > 0 ) {
            List<String> products = new ArrayList<>();
            for ( PaywallButtonModel button : products2 )
            {
                if ( PaywallButtonModel.TYPE_IAP.equals(button.getType()) && !TextUtils.isEmpty(button.getProduct()) )
                {
                    products.add(button.getProduct());
                }
            }
            payWallInteractor.setGoogleMarket(googleMarket, activity, products);
        }
    }

    public void startPayWall()
    {
        // The listener is registered before the UI is built. A callback the interactor makes
        // during startPayWall, such as showProducts, therefore runs before the static elements are
        // set up.
        payWallInteractor.startPayWall(this);
        setupPaywallUI();
    }

    public void stopPayWall()
    {
        payWallInteractor.stopPayWall();
    }

    public void skipPayWall()
    {
        payWallInteractor.skipPayWall();
    }

    public void login()
    {
        payWallInteractor.login();
    }

    public void makePurchase(String sku)
    {
        // The event "PURCHASED_" plus the sku is logged before the purchase starts, so it is also
        // logged for purchases that fail or are cancelled.
        facebookTracker.logEvent(context, "PURCHASED_" + sku);
        payWallInteractor.makePurchase(sku);
    }

    public void makeManagedPurchase(String sku)
    {
        facebookTracker.logEvent(context, "PURCHASED_" + sku);
        payWallInteractor.makeManagedPurchase(sku);
    }

    /**
     * Buys the product the terms screen was accepted for, by its type: a subscription as a
     * purchase, an entitlement as a managed purchase; any other type buys nothing.
     */
    public void makePurchaseOfType(String sku, CalvetraIAPProduct.CalvetraIAPProductType productType)
    {
        // A null productType throws NullPointerException when the enum is switched on.
        switch (productType)
        {
            case SUBSCRIPTION:
                makePurchase(sku);
                break;
            case ENTITLED:
                makeManagedPurchase(sku);
                break;
            default:
                break;
        }
    }

    public void restorePurchases()
    {
        payWallInteractor.restorePurchase();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        payWallInteractor.onActivityResult(requestCode, resultCode, intent);
    }

    public void onSuccessDialogDismissed()
    {
        payWallInteractor.onSuccessMessageDismissed();
    }

    public void showConfirmOrderDialog(String title, String message, String okText, String cancelText, final String sku, final CalvetraIAPProduct.CalvetraIAPProductType iapProductType) {
        payWallView.showConfirmOrderDialog(title, message, okText, cancelText, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int button)
            {
                // The negative button works as Learn More, and the positive button goes to the
                // terms screen with this sku and product type. A neutral button, or any other
                // value, does nothing.
                switch (button)
                {
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Learn More
                        showLearnMore();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        // OK
                        transitionToTOS(sku, iapProductType);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showLearnMore()
    {
        payWallView.showLearnMore();
    }

    /**
     * Each element is shown inside its own try block, so an error drops only that element and the
     * rest of the screen is still built. The blackout and restore button are not guarded this way.
     */
    private void setupPaywallUI()
    {
        /**
         *SETUP THE PW Controller
         */
        if ( paywallUIContextModel != null )
        {
            Resources resources = context.getResources();

            // The phone hero image decides whether any hero image is shown. On tablets the tablet
            // image is used instead, and if that one is null the exception is caught and logged
            // and no hero is shown.
            if ( paywallUIContextModel.getHeroImage() != null )
            {
                ExUiImageModel heroImageModel = null;
                if ( platform == Platform.Tablet )
                {
                    heroImageModel = paywallUIContextModel.getHeroImageTablet();
                }
                else
                {
                    heroImageModel = paywallUIContextModel.getHeroImage();
                }

                try
                {
                    // A resource id and a URL are both passed. The id is 0 when the asset key
                    // names no drawable.
                    payWallView.showHeroImage(resources.getIdentifier(heroImageModel.getAssetKey(), "drawable", context.getPackageName()), heroImageModel.getUrl());
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW HERO IMAGE " + uiContext.toString(), e);
                }
            }

            if ( paywallUIContextModel.getTitleImage() != null )
            {
                ExUiImageModel titleImageModel = paywallUIContextModel.getTitleImage();

                try
                {
                    payWallView.showTitleImage(resources.getIdentifier(titleImageModel.getAssetKey(), "drawable", context.getPackageName()), titleImageModel.getUrl(), titleImageModel.getWidth(), titleImageModel.getHeight());
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW TITLE IMAGE " + uiContext.toString(), e);
                }
            }

            if ( !TextUtils.isEmpty(paywallUIContextModel.getHeadLineText()) )
            {
                try
                {
                    // The headline, description, link and skip texts all hold string resource
                    // names, resolved here and read through the override strings.
                    int headline = resources.getIdentifier(paywallUIContextModel.getHeadLineText(), "string", context.getPackageName());
                    payWallView.showHeadline(overrideStrings.getString(headline), paywallUIContextModel.getHeadLineTextColor());
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW HEADLINE " + uiContext.toString(), e);
                }
            }

            if ( !TextUtils.isEmpty(paywallUIContextModel.getDescriptionText()) )
            {
                try
                {
                    int descriptionText = resources.getIdentifier(paywallUIContextModel.getDescriptionText(), "string", context.getPackageName());
                    // The left-align flag picks Gravity.LEFT; otherwise the text is centered.
                    payWallView.showDescriptionText(overrideStrings.getString(descriptionText), paywallUIContextModel.getDescriptionTextColor(), paywallUIContextModel.isDescriptionTextLeftAlign() ? Gravity.LEFT : Gravity.CENTER);
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW DESCRIPTION " + uiContext.toString(), e);
                }
            }

            if (!paywallUIContextModel.isBlackoutHidden()) {
                payWallView.showBlackout();
            }

            if ( !TextUtils.isEmpty(paywallUIContextModel.getDescriptionLinkText()) )
            {
                try
                {
                    int descriptionLinkText = resources.getIdentifier(paywallUIContextModel.getDescriptionLinkText(), "string", context.getPackageName());
                    // The link target is also a string resource name, resolved the same way as the
                    // link text.
                    payWallView.showDescriptionLink(overrideStrings.getString(descriptionLinkText), paywallUIContextModel.getDescriptionLinkColor(), overrideStrings.getString(resources.getIdentifier(paywallUIContextModel.getGetDescriptionLinkUrl(), "string", context.getPackageName())), paywallUIContextModel.isDescriptionLinkLaunchExternal());
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW DESCRIPTION LINK " + uiContext.toString(), e);
                }
            }
            List<PaywallButtonModel> products = paywallUIContextModel.getSecondaryButtons();
            if ( products != null && products.size() > 0 )
            {
                try
                {
                    for ( PaywallButtonModel button : products )
                    {
                        // Secondary buttons get plain localized text with no price, unlike the
                        // primary buttons in showProducts.
                        button.setDisplayText(overrideStrings.getString(resources.getIdentifier(button.getText(), "string", context.getPackageName())));
                    }
                    payWallView.showSecondaryButtons(paywallUIContextModel.getSecondaryButtons(), paywallUIContextModel.isSecondaryButtonsOrientationHorizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW SECONDARY BUTTONS " + uiContext.toString(), e);
                }
            }
            // The three colors are passed as strings straight from the model, unparsed.
            if (!paywallUIContextModel.isRestoreHidden()) {
                payWallView.showRestoreButton(paywallUIContextModel.getRestoreTextColor(), paywallUIContextModel.getRestoreLinkTextColor(), paywallUIContextModel.getRestoreButtonColor());
            }

            // The skip button appears only when the model names a skip text. It is hidden when
            // that text is empty or null, or when resolving it fails.
            if ( !TextUtils.isEmpty(paywallUIContextModel.getNavSkipText()) )
            {
                try
                {
                    int skipText = resources.getIdentifier(paywallUIContextModel.getNavSkipText(), "string", context.getPackageName());
                    payWallView.showSkipButton(overrideStrings.getString(skipText), paywallUIContextModel.getNavSkipColor());
                }
                catch ( Exception e )
                {
                    LogHelper.e("PaywallPresenter", "FAILED TO SHOW SKIP BUTTON " + uiContext.toString(), e);
                }
            }
        }
    }
}
