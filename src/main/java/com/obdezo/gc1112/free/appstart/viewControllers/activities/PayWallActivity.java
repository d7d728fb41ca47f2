/*
 * Shows a configurable paywall screen that draws itself only when a presenter tells it to.
 * onCreate builds the purchase pipeline: an activation gateway and its prefs feed a purchase
 * manager. It then picks a forced or regular interactor, resolves the UI context and hands all of
 * it to the presenter. onResume and onPause start and stop that presenter and record a tracking
 * state. Button clicks go back to the presenter to purchase, log in, restore or skip. When config
 * disallows purchases, a location dialog and a country check can hide the purchase buttons and
 * show a not-allowed message. A terms-of-service screen can pause a purchase, which resumes when
 * its result comes back.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractor;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractorImpl;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PaywallForcedInteractorImpl;
import com.obdezo.core.appstart.model.helpers.ActivationServiceAPIImp;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGateway;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGatewayWebImp;
import com.obdezo.gc1112.free.appstart.model.helpers.ActivationServicePrefs;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallPresenter;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallView;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.PaywallChoiceDialog;
import com.obdezo.gc1112.free.paywall.fragments.PaywallMessageDialog;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.PaywallOptions;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.ErrorDialog;
import com.obdezo.gc1112.free.livenow.presenters.LiveNowAppBannerPresenter;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.gc1112.free.paywall.model.PaywallUIContextModel;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTOSAcceptanceFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract and the error-dialog, location-dialog and
 * terms-acceptance callbacks, so the presenter and those dialogs can call straight back into this
 * activity.
 */
public class PayWallActivity extends BaseActivity implements PayWallView, ErrorDialog.ErrorDialogDismissed, LocationRequestDialogFragment.LocationDialogListener, RogersTOSAcceptanceFragment.AcceptanceListener {

    private static final String TAG = "PaywallActivity";

    /**
     * Intent extra key for the boolean that asks for the forced interactor. onCreate ORs it with
     * two other conditions.
     */
    private static final String FORCE_PAYWALL = "FORCE_PAYWALL";
    /**
     * The location dialog is shown under this fragment tag, and checkPurchaseAllowed looks up the
     * same tag so a resume never stacks a second dialog.
     */
    private static final String LOC_FRAGMENT_TAG = "Location";
    /**
     * Intent extra key for the UI context. setupInteractionAndPresentation reads it back with
     * valueOf, so the stored string must match an enum constant name.
     */
    private static final String PAYWALL_CONTEXT = "PAYWALL_CONTEXT";

    @BindView(R.id.rootRelativeLayout) RelativeLayout rootLayout;
    @BindView(R.id.heroImage) ImageView heroImage;
    @BindView(R.id.titleImage) ImageView titleImage;
    @BindView(R.id.headlineText) TextView headlineTextView;
    @BindView(R.id.descriptionText) TextView descriptionTextView;
    @BindView(R.id.descriptionLinkText) TextView descriptionLinkTextView;
    @BindView(R.id.blackoutText) TextView blackoutTextView;
    @BindView(R.id.primaryButtonsContainer) LinearLayout primaryButtonsContainer;
    @BindView(R.id.secondaryButtonsContainer) LinearLayout secondaryButtonsContainer;
    @BindView(R.id.restoreButton) Button restoreButton;
    @BindView(R.id.skipPayWallButton) TextView skipText;

    /**
     * Created in setupInteractionAndPresentation and shared by the interactor, which becomes its
     * purchase listener, and by the market handed to the presenter.
     */
    private PurchaseManager purchaseManager;

    /**
     * Created on the first show request and reused for later show and dismiss calls.
     */
    private EmptyProgressDialog emptyProgressDialog;

    @Inject NHLSetupContext nhlSetupContext;
    @Inject ClubListManager clubListManager;
    @Inject OverrideStrings ostrings;
    @Inject User user;
    @Inject public AdobeTracker adobeTracker;
    @Inject ConfigManager configManager;
    @Inject Platform platform;
    @Inject IFacebookTracker facebookTracker;
    @Inject ControlPlane controlPlane;
    @Inject DataRequestFactory dataRequestFactory;
    /**
     * Both are built per activity instance in setupInteractionAndPresentation, from injected
     * request and control-plane objects.
     */
    private ActivationServiceGateway activationServiceGateway;
    private ActivationServicePrefs activationServicePrefs;

    /**
     * Stays null when the app config has no paywall UI model for the resolved context. onResume
     * and onPause check for that before using it.
     */
    private PayWallPresenter payWallPresenter;

    /**
     * Each click listener is built once by its getter and shared by every button of that kind, so
     * rebuilding the button containers reuses the same instances.
     */
    private View.OnClickListener purchaseClickListener;
    private View.OnClickListener loginClickListener;
    private View.OnClickListener dismissClickListener;

    /**
     * Looked up from the context requested in the intent, before any remapping. Later read by the
     * purchase-allowed and country checks.
     */
    private PaywallOptions paywallOptions;
    /**
     * Starts as the intent's context but may be remapped during setup. Screen tracking and the
     * login click listener read the remapped value.
     */
    private PaywallUIConfig.UIContext uiContext;

    /**
     * Convenience launcher that only wraps buildIntent and starts it from the given context.
     */
    public static void startActivity(Context context, PaywallUIConfig.UIContext uiContext, boolean isForceShow) {
        Intent intent = buildIntent(context, uiContext, isForceShow);
        context.startActivity(intent);
    }

    /**
     * Puts the context's toString() into the intent. That pairs with the valueOf in setup only
     * while toString() gives the enum constant name.
     */
    public static Intent buildIntent(Context context, PaywallUIConfig.UIContext uiContext, boolean isForceShow) {
        Intent intent = new Intent(context, PayWallActivity.class);
        intent.putExtra(PAYWALL_CONTEXT, uiContext.toString());
        intent.putExtra(FORCE_PAYWALL, isForceShow);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.paywall_activity);

        // Clears the banner presenter inherited from the base activity.
        // createLiveNowAppBannerPresenter below also returns null.
        liveNowAppBannerPresenter = null;

        // Lets the layout draw behind the status bar while keeping insets stable, so the hero
        // image can reach the top edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Any one of three conditions forces the paywall. For example, a user with onboarding
        // complete gets the forced interactor even when the intent's extra is false.
        boolean forced = user.getOnBoardingComplete() || configManager.getAppConfig().isForcePayWall() || getIntent().getBooleanExtra(FORCE_PAYWALL, false);
        setupInteractionAndPresentation(forced);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The fragment-tag lookup inside keeps a dialog that is already
        // showing from being added twice.
        checkPurchaseAllowed();
        if (payWallPresenter != null) {
            // Restarted on each resume and stopped in onPause, so the presenter only works while
            // this screen is in the foreground.
            payWallPresenter.startPayWall();
        }

        // Tracks the context after the setup remap. A TV context remapped to premium is therefore
        // recorded as the premium state, and contexts not listed in the switch record nothing.
        if (adobeTracker != null && uiContext != null) {
            switch (uiContext) {
                case NHL_LAUNCH:
                // fall through
                case NHL_PREMIUM:
                // fall through
                case NHL_ONBOARDING_FREE:
                // fall through
                case NHL_ONBOARDING_PAID:
                    adobeTracker.trackState("Paywall : NHL Premium");
                    break;
                case NHL_TV:
                    adobeTracker.trackState("Paywall : NHL.TV");
                    break;
                case ROGERS_DEFAULT:
                    adobeTracker.trackState("Paywall : Rogers GameCentre Live");
                    break;
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (payWallPresenter != null) {
            payWallPresenter.stopPayWall();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // 28: terms of service request, 42: terms accepted
        if (requestCode == 28) {

            // A purchase resumes only when the terms screen reported acceptance and returned both
            // the SKU and the product type it was started with in transitionToTOS.
            if (resultCode == 42 && data != null && data.hasExtra("productType") && data.hasExtra("productSku")) {
                // The captured final Intent lets the inner runnable read the extras. The purchase
                // call itself is posted to the UI thread through runOnUiThread.
                Thread checkAppModeThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // valueOf turns the extra back into the product type, so the
                                // string must be an exact constant name of that enum.
                                CalvetraIAPProduct.CalvetraIAPProductType type = CalvetraIAPProduct.CalvetraIAPProductType.valueOf(data.getStringExtra("productType"));
                                payWallPresenter.makePurchaseOfType(data.getStringExtra("productSku"), type);
                            }
                        });
                    }
                });
                checkAppModeThread.start();
            }
        } else {
            // Any other request code, such as a billing or login result, is forwarded to the
            // presenter unchanged.
            payWallPresenter.onActivityResult(requestCode, resultCode, data);
        }
        // Passes the result on to whichever screen started this activity, whatever the request
        // code was.
        setResult(resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void onAccepted() {
        setResult(42);
        finish();
    }

    /**
     * Each transitionTo method starts its target and then finishes this activity, so Back does not
     * return to the paywall.
     */
    @Override
    public void transitionToOnboardingSettings() {
        startActivity(new Intent(this, OnBoardingPushNotificationActivity.class));
        finish();
    }

    @Override
    public void transitionToTeamSelect() {
        OnBoardingFavoriteTeamActivity.start(this, false);
        finish();
    }

    @Override
    public void transitionToLogin(UserLocationType userLocationType, boolean isDecorated) {
        LoginActivity.startLogin(this, userLocationType, isDecorated);
        finish();
    }

    @Override
    public void transitionToConnect(UserLocationType userLocationType, boolean isDecorated) {
        // A decorated flow goes to the app-start connect screen, which also gets the widget-config
        // flag. An undecorated flow goes to the settings connect screen.
        if (isDecorated) {
            ConnectAppStartActivity.start(this, userLocationType, isFromWidgetConfig(), false);
        }
        else {
            ConnectSettingsActivity.start(this);
        }
        finish();
    }

    @Override
    public void transitionToScoreBoard() {
        ScoreboardActivity.startActivity(this);
        finish();
    }

    @Override
    public void transitionToNews() {
        LatestActivity.start(this);
        finish();
    }

    @Override
    public void transitionToFavoriteClub(Team team) {
        ClubPageActivity.startActivity(this, team);
        finish();
    }

    @Override
    public void transitionToSamsungInfoActivity() {
        SamsungInfoOnboardingActivity.startActivity(this);
        finish();
    }

    @Override
    public void transitionToWch() {
        WchPageActivity.start(this);
        finish();
    }

    @Override
    public void transitionToFinish() {
        finish();
    }

    @Override
    public void transitionToTOS(String productSku, CalvetraIAPProduct.CalvetraIAPProductType productType) {
        Intent intent = RogersTermsOfServiceActivity.buildIntent(this, false, true, productSku, productType);
        // Uses the request code that onActivityResult matches to resume the purchase after the
        // terms are accepted.
        startActivityForResult(intent, 28);
    }

    @Override
    public void hidePriceProgressBar() {
        //Not implement for now.
    }

    @Override
    public void showPurchaseRestoreProgressDialog(boolean show) {
        // The dialog is created once and kept. Hiding only dismisses an instance that was actually
        // created.
        if (show) {
            if (emptyProgressDialog == null)
                emptyProgressDialog = EmptyProgressDialog.newInstance();
            emptyProgressDialog.show(getSupportFragmentManager(), EmptyProgressDialog.TAG);
        }
        else {
            if (emptyProgressDialog != null)
                emptyProgressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // Prefixes the caller's text with the general non-fatal error string joined by " - ".
        ErrorDialog.newInstance(getString(R.string.error_msg_general_non_fatal) + " - " + errorMessage).show(getSupportFragmentManager(), ErrorDialog.TAG);
    }

    @Override
    public void showDialog(String title, String message) {
        DialogFragment dialog = buildDialog(title, message, null);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void displaySuccessDialog(String title, String message) {
        // Unlike showDialog, the success dialog tells the presenter when it is dismissed, so the
        // presenter can move on after a completed purchase or restore.
        DialogFragment dialog = buildDialog(title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                payWallPresenter.onSuccessDialogDismissed();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void errorDismissed() {
    }

    /**
     * @param positiveText   Confirm Button
     * @param negativeText   Cancel Button
     * @param dialogTitle    Dialog Title
     * @param dialogMessage  Dialog Message
     * @param verifiedSwitch Switch event
     */
    @Override
    public void showConfirmOrderDialog(String positiveText, String negativeText, String dialogTitle, String dialogMessage,
                                       DialogInterface.OnClickListener verifiedSwitch) {
        // The caller's listener is passed to the choice dialog as its button handler, so the
        // caller decides what confirm and cancel do.
        PaywallChoiceDialog dialog = PaywallChoiceDialog.newInstance(positiveText, negativeText, dialogTitle, dialogMessage, verifiedSwitch);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showLearnMore() {
        //Not implement for now
    }

    @Override
    public void showHeroImage(int localResourceId, String uri) {
        // An empty or null URI falls back to the bundled resource. Otherwise Glide loads the URI
        // and caches the original fetched data on disk.
        if (TextUtils.isEmpty(uri)) {
            heroImage.setImageResource(localResourceId);
        }
        else {
            // Glide can download and load local resources
            Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).into(heroImage);
        }
        heroImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitleImage(int localResourceId, String uri, double width, double height) {
        // Sizes come from config in dp. A value of zero or less keeps the layout's own size, and
        // the cast truncates: 120.7 becomes 120 dp before conversion to pixels.
        if (width > 0) {
            titleImage.getLayoutParams().width = NHLImageUtil.dpToPx(getApplicationContext(), (int) width);
        }

        if (height > 0) {
            titleImage.getLayoutParams().height = NHLImageUtil.dpToPx(getApplicationContext(), (int) height);
        }

        if (TextUtils.isEmpty(uri)) {
            titleImage.setImageResource(localResourceId);
        }
        else {
            // Glide can download and load local resources
            Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).into(titleImage);
        }
        titleImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHeadline(String headlineText, String textColor) {
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // on a malformed value.
        headlineTextView.setText(Html.fromHtml(headlineText));
        headlineTextView.setTextColor(Color.parseColor(textColor));
        headlineTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showDescriptionText(String descriptionText, String textColor, int gravity) {
        descriptionTextView.setText(Html.fromHtml(descriptionText));
        descriptionTextView.setTextColor(Color.parseColor(textColor));
        descriptionTextView.setGravity(gravity);
        // Left-aligned text gets 12 dp of side padding. Other gravities keep whatever padding the
        // layout already gives.
        if (Gravity.LEFT == gravity) {
            int pad = NHLImageUtil.dpToPx(getApplicationContext(), 12);
            descriptionTextView.setPadding(pad, 0, pad, 0);
        }
        descriptionTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDescriptionLink(final String descriptionLinkText, String textColor, final String url, final boolean isExternal) {
        descriptionLinkTextView.setText(Html.fromHtml(descriptionLinkText));
        descriptionLinkTextView.setTextColor(Color.parseColor(textColor));
        // With an empty URL no click listener is attached, but the link text is still shown.
        if (!TextUtils.isEmpty(url)) {
            descriptionLinkTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adobeTracker.trackAction(adobeTracker.getActionPath().addPath("Find My Blackouts Click"));
                    // The isExternal flag chooses between the system's ACTION_VIEW handler and the
                    // in-app web view, which gets the link text as its title.
                    if (isExternal) {
                        // Open in an external browser
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(url));
                        startActivity(browserIntent);
                    } else {
                        // Open WebView
                        WebViewActivity.startWebView(PayWallActivity.this, url, descriptionLinkText, false, null);
                    }
                }
            });
        }
        descriptionLinkTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBlackout() {
        blackoutTextView.setVisibility(View.VISIBLE);
    }


    @Override
    public void showPrimaryButtons(List<PaywallButtonModel> buttons, int orientation) {
        // Clearing the container first makes repeated calls rebuild it instead of appending.
        // Orientation must be set before the buttons are added, because addButtonToContainer reads
        // it to pick layout params.
        primaryButtonsContainer.removeAllViews();
        primaryButtonsContainer.setOrientation(orientation);
        for (PaywallButtonModel button : buttons) {
            addButtonToContainer(button, primaryButtonsContainer);
        }
        primaryButtonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSecondaryButtons(List<PaywallButtonModel> buttons, int orientation) {
        // Same rebuild steps as the primary container, applied to the secondary container.
        secondaryButtonsContainer.removeAllViews();
        secondaryButtonsContainer.setOrientation(orientation);
        for (PaywallButtonModel button : buttons) {
            addButtonToContainer(button, secondaryButtonsContainer);
        }
        secondaryButtonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRestoreButton(String textColor, String boldColor, String backgroundColor) {
        // Text:
        createRestoreButtonText(textColor, boldColor);
        // Text Color:
        restoreButton.setTextColor(Color.parseColor(textColor));
        // Background Color
        if (TextUtils.isEmpty(backgroundColor)) {
            // An empty background color falls back to the same grey used for buttons that have no
            // configured color.
            restoreButton.setBackgroundColor(getResources().getColor(R.color.paywall_button_grey));
        }
        else {
            restoreButton.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        // Show!
        restoreButton.setVisibility(View.VISIBLE);

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adobeTracker.trackAction("Restore Purchase Click");
                // Restore goes straight to the presenter. The progress dialog and result dialogs
                // then come back through the view callbacks above.
                payWallPresenter.restorePurchases();
            }
        });
    }

    /**
     * Builds "A B" from two override strings: A is colored with textColor, followed by one space,
     * and B is colored with boldColor. Each span covers exactly its own segment.
     */
    private void createRestoreButtonText(String textColor, String boldColor) {
        String grayText = ostrings.getString(R.string.pay_wall_restore);
        String blackText = ostrings.getString(R.string.pay_wall_restore_link);

        SpannableStringBuilder buffer = new SpannableStringBuilder();

        SpannableString spannableString = new SpannableString(grayText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buffer.append(spannableString).append(" ");

        spannableString = new SpannableString(blackText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(boldColor)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buffer.append(spannableString);
        // Turns off caps on the button and sets the text as SPANNABLE, so the two color spans are
        // attached to the button text.
        restoreButton.setAllCaps(false);
        restoreButton.setText(buffer, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showSkipButton(String text, String textColor) {
        skipText.setText(Html.fromHtml(text));
        // The color is optional here, unlike the headline and description colors, which are always
        // parsed.
        if (!TextUtils.isEmpty(textColor)) {
            skipText.setTextColor(Color.parseColor(textColor));
        }
        skipText.setVisibility(View.VISIBLE);
        // Uses the same listener as dismiss-type buttons, so both routes track a close click and
        // skip through the presenter.
        skipText.setOnClickListener(getDismissClickListener());
    }

    @Override
    protected LiveNowAppBannerPresenter createLiveNowAppBannerPresenter() {
        // Never show the NHLTV banner on the paywall
        return null;
    }

    private DialogFragment buildDialog(String title, String message, DialogInterface.OnClickListener clickListener) {
        PaywallMessageDialog dialog = PaywallMessageDialog.newInstance(title, message, clickListener);
        return dialog;
    }

    /**
     * Must run after injection, because every collaborator built here is made from injected
     * fields. The purchase manager has to exist before the interactor, which becomes its purchase
     * listener.
     */
    private void setupInteractionAndPresentation(boolean forcePaywall) {
        ActivationServiceAPIImp activationServiceAPI = new ActivationServiceAPIImp(dataRequestFactory, getString(R.string.activation_google_hostname), controlPlane);
        activationServiceGateway = new ActivationServiceGatewayWebImp(activationServiceAPI, new Handler());
        activationServicePrefs = new ActivationServicePrefs(this);
        purchaseManager = new PurchaseManager(activationServiceGateway, activationServicePrefs, user, new Handler(), controlPlane, ostrings);
        // A missing or unknown extra makes valueOf throw, which aborts onCreate.
        uiContext = PaywallUIConfig.UIContext.valueOf(getIntent().getStringExtra(PAYWALL_CONTEXT));
        // Options are taken from the requested context before the switch below remaps it.
        paywallOptions = getPaywallOptionsFromConfig(uiContext);
        PayWallInteractor interactor;

        // Two remaps. A free onboarding context becomes the paid one for a paid user. A TV context
        // whose options disallow purchase and send to "premium" becomes the premium context.
        switch(uiContext) {
            case NHL_ONBOARDING_FREE:
                if(user.isPaidUser())
                    uiContext = PaywallUIConfig.UIContext.NHL_ONBOARDING_PAID;
                break;
            case NHL_TV:
                if(paywallOptions.isDisallowPurchase() && "premium".equals(paywallOptions.getSendTo()))
                    uiContext = PaywallUIConfig.UIContext.NHL_PREMIUM;
                break;
            default:
                break;
        }

        // A forced paywall uses an interactor built only from the user, purchase manager and
        // context. Otherwise the interactor also gets setup, club and landing-page managers.
        if (forcePaywall) {
            interactor = new PaywallForcedInteractorImpl(user, purchaseManager, uiContext);
        } else {
            interactor = new PayWallInteractorImpl(nhlSetupContext, clubListManager, new LandingPageManager(user, this.configManager, this.platform), user, uiContext, purchaseManager);
        }
        purchaseManager.setPurchaseListener(interactor);

        // The presenter is built only when the config supplies a UI model for the final context.
        // Without one, payWallPresenter stays null.
        if (configManager.getAppConfig() != null && configManager.getAppConfig().getPaywallUI() != null) {
            PaywallUIContextModel contextModel = configManager.getAppConfig().getPaywallUI().getPaywallUIContextModel(uiContext);
            if(contextModel != null) {
                payWallPresenter = new PayWallPresenter(this, interactor, this, ostrings, contextModel, uiContext, platform, facebookTracker);
                // The Google market is wired to the same purchase manager the interactor listens
                // to.
                payWallPresenter.setGoogleMarket(new GoogleMarket(null, purchaseManager), this);
            }
        }
    }

    private PaywallOptions getPaywallOptionsFromConfig(PaywallUIConfig.UIContext uiContext) {
        PaywallOptions paywallOptions;
        // The TV context and one other named context have their own options. Every other context,
        // including the onboarding ones, gets the premium options.
        switch (uiContext) {
            case NHL_TV:
                paywallOptions = configManager.getAppConfig().getTvPaywallOptions();
                break;
            case ROGERS_DEFAULT:
                paywallOptions = configManager.getAppConfig().getRogersPaywallOptions();
                break;
            default:
                paywallOptions = configManager.getAppConfig().getPremiumPaywallOptions();
        }
        return paywallOptions;
    }

    private View.OnClickListener getPurchaseClickListener() {
        if (purchaseClickListener == null) {
            purchaseClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the button model set in addButtonToContainer. Untagged views
                    // and models without a product do nothing.
                    if (v.getTag() != null) {
                        PaywallButtonModel buttonModel = (PaywallButtonModel) v.getTag();
                        CalvetraIAPProduct product = buttonModel.getIapProduct();
                        if (product != null) {
                            adobeTracker.trackAction(adobeTracker.getActionPath().addPath(buttonModel.getTrackingString()));
                                // Users located in Canada always get the confirm-order dialog,
                                // whatever the product type. Everyone else buys directly:
                                // subscriptions through makePurchase and entitled products through
                                // makeManagedPurchase. Any other type is tracked but not bought.
                                if (UserLocationType.CANADA == user.getUserLocationType()) {
                                    payWallPresenter.showConfirmOrderDialog(ostrings.getString(R.string.rogers_confirm_iap_positive_button), ostrings.getString(R.string.rogers_confirm_iap_negative_button), ostrings
                                                    .getString(R.string.paywall_dialog_confirm_order), ostrings
                                                    .getString(R.string.paywall_rogers_iap_dialog_message), product.getSku(), product.getType());
                                }
                                else if (CalvetraIAPProduct.CalvetraIAPProductType.SUBSCRIPTION == product.getType()) {
                                    payWallPresenter.makePurchase(product.getSku());
                                } else if (CalvetraIAPProduct.CalvetraIAPProductType.ENTITLED == product.getType()) {
                                    payWallPresenter.makeManagedPurchase(product.getSku());
                                }
                        }
                    }
                }
            };
        }
        return purchaseClickListener;
    }

    private View.OnClickListener getLoginClickListener() {
        if (loginClickListener == null) {
            loginClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking label depends on the remapped context. Every branch then hands
                    // off to the presenter's login.
                    switch (uiContext) {
                        case NHL_TV:
                            adobeTracker.trackAction("Subscribe to NHL Premium or Log In Click");
                            break;
                        case ROGERS_DEFAULT:
                            adobeTracker.trackAction("Log In Click");
                            break;
                        default:
                            adobeTracker.trackAction("Subscribe to NHL.TV or Log In Click");
                            break;
                    }
                    payWallPresenter.login();
                }
            };
        }
        return loginClickListener;
    }

    private View.OnClickListener getDismissClickListener() {
        if (dismissClickListener == null) {
            dismissClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shared by dismiss-type buttons and the skip text.
                    adobeTracker.trackAction("Close Click");
                    payWallPresenter.skipPayWall();
                }
            };
        }
        return dismissClickListener;
    }

    /**
     * Turns one button model into a clickable TextView and appends it to the container. Any
     * exception, such as a malformed color, is logged and that button is left out without
     * affecting the others.
     */
    private void addButtonToContainer(PaywallButtonModel model, LinearLayout container) {
        try {
            TextView text = new TextView(this);
            // Text
            text.setText(Html.fromHtml(model.getDisplayText()));
            LinearLayout.LayoutParams layoutParams;
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(false);

            // Click Listener
            if (PaywallButtonModel.TYPE_IAP.equals(model.getType())) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paywall_ui_primary_button_text_size));
                // Returns before addView, so an IAP model without a product never appears in the
                // container.
                if (model.getIapProduct() == null) {
                    // Don't bother. Something is wrong.
                    return;
                }
                else {
                    text.setTag(model);
                    text.setOnClickListener(getPurchaseClickListener());
                }
            }
            else if (PaywallButtonModel.TYPE_LOGIN.equals(model.getType())) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paywall_ui_secondary_button_text_size));
                // Log in
                text.setOnClickListener(getLoginClickListener());
            }
            else {
                // Dismiss
                text.setOnClickListener(getDismissClickListener());
            }

            // LayoutParams
            if (container.getOrientation() == LinearLayout.HORIZONTAL) {
                // In a horizontal container each button is 54 dp tall and weighted 1, so buttons
                // share the width equally. With three buttons, the first has no margin and the
                // second and third get a 12 dp left margin.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, NHLImageUtil.dpToPx(getApplicationContext(), 54));
                layoutParams.weight = 1;
                // The child count covers only buttons added earlier, because this view is added at
                // the end of the method.
                if (container.getChildCount() > 0) {
                    layoutParams.setMargins(NHLImageUtil.dpToPx(getApplicationContext(), 12), 0, 0, 0);
                }
            }
            else {
                // In a vertical container each button fills the width and is also 54 dp tall.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NHLImageUtil.dpToPx(getApplicationContext(), 54));

            }
            text.setLayoutParams(layoutParams);

            // Set Text Color
            if (!TextUtils.isEmpty(model.getTextColor())) {
                text.setTextColor(Color.parseColor(model.getTextColor()));
            }
            else {
                text.setTextColor(getResources().getColor(R.color.white));
            }

            // Set Background Color
            if (!TextUtils.isEmpty(model.getBackgroundColor())) {
                text.setBackgroundColor(Color.parseColor(model.getBackgroundColor()));
            }
            else {
                text.setBackgroundColor(getResources().getColor(R.color.paywall_button_grey));
            }

            container.addView(text);
        }
        catch (Exception e) {
            LogHelper.e(TAG, "FAILED TO ADD BUTTON", e);
        }
    }

    private void checkPurchaseAllowed() {
        // Only shows the location dialog when the config disallows purchases and no dialog with
        // that tag is already attached. The dialog then calls locationRequestComplete.
        if (paywallOptions != null && paywallOptions.isDisallowPurchase() && getSupportFragmentManager().findFragmentByTag(LOC_FRAGMENT_TAG) == null) {
            LocationRequestDialogFragment dialogFragment = new LocationRequestDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), LOC_FRAGMENT_TAG);
        }
    }

    @Override
    public void locationRequestComplete() {
        // If we get here and there is no location, we've failed to get one. Assume we need to disallow.
        if (user.getLocation() == null) {
            disallowPurchases();
        }
        else {
            // If it works, do an exact local check.
            String productCountryCode = user.getCountryCode();
            // A stored country code is used when present. Otherwise the first geocoder result
            // supplies one, and an empty result or an IOException blocks purchases.
            if (TextUtils.isEmpty(productCountryCode)) {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(user.getLocation().getLatitude(), user.getLocation().getLongitude(), 1);
                    if (addresses == null || addresses.isEmpty()) {
                        disallowPurchases();
                        return;
                    }
                    Address locationAddress = addresses.get(0);
                    productCountryCode = locationAddress.getCountryCode();
                    checkDisallowForCountryCode(productCountryCode);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    disallowPurchases();
                }
            }
            else {
                checkDisallowForCountryCode(productCountryCode);
            }
        }
    }

    private void checkDisallowForCountryCode(String foundCountryCode) {
        // Only a code found in the configured list blocks purchases. Any other code leaves the
        // buttons in place.
        if (paywallOptions.getDisallowCountryCodes().contains(foundCountryCode)) {
            disallowPurchases();
        }
    }

    private void disallowPurchases() {
        // INVISIBLE rather than GONE keeps the buttons' space, so the rest of the layout does not
        // shift.
        primaryButtonsContainer.setVisibility(View.INVISIBLE);
        hidePriceProgressBar();

        // The headline and description are replaced with messages chosen by user location.
        headlineTextView.setText(getPurchaseNotAllowedPrimaryMessage());
        descriptionTextView.setText(getPurchaseNotAllowedSecondaryMessage());
    }

    private String getPurchaseNotAllowedPrimaryMessage() {
        String result;
        // Canadian-located users get one pair of not-allowed messages, and every other location
        // gets the premium pair.
        if (UserLocationType.CANADA == user.getUserLocationType()) {
            result = ostrings.getString(R.string.pay_wall_rogers_purchase_not_allowed_primary_message);
        }
        else {
            result = ostrings.getString(R.string.pay_wall_premium_purchase_not_allowed_primary_message);
        }
        return result;
    }

    private String getPurchaseNotAllowedSecondaryMessage() {
        String result;
        // Uses the same location split as the primary message, so the two texts always come from
        // the same pair.
        if (UserLocationType.CANADA == user.getUserLocationType()) {
            result = ostrings.getString(R.string.pay_wall_rogers_purchase_not_allowed_secondary_message);
        }
        else {
            result = ostrings.getString(R.string.pay_wall_premium_purchase_not_allowed_secondary_message);
        }
        return result;
    }
}
