/*
 * Shows a configurable purchase screen and routes the user from it to buying, restoring, logging
 * in, registering or leaving. onCreate builds a PurchaseHelper on an activation gateway, then
 * fetches the ad-marketing config and follows each context's redirect rules to settle on a UI
 * context and its options. It hands these, with a chosen navigator, to a PayWallPresenter, which
 * calls back into the PayWallView methods here to fill in images, texts and button rows. Taps on
 * the built views go to the presenter or its navigator, and results of started activities come
 * back through onActivityResult. When the settled options carry a country block list, a location
 * dialog is shown and the user's country can replace the buttons with a not-allowed message.
 */
package com.obdezo.gc1112.free.paywall.activities;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;
import com.obdezo.core.appstart.model.helpers.ActivationServiceAPIImp;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGateway;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGatewayWebImp;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.PaywallOptions;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.core.settings.model.DebugSettings;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.model.helpers.LandingPageIntentProvider;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectAppStartActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.paywall.fragments.PaywallMessageDialog;
import com.obdezo.gc1112.free.paywall.helper.PaywallSelectionHelper;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTOSAcceptanceFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;

import io.branch.referral.Branch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AppContextHolder;
import unnamed.BillingConfig;
import unnamed.ClubPageIntentFactory;
import io.reactivex.observers.DisposableSingleObserver;
import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageResources;
import unnamed.LegacyPaywallNavigator;
import unnamed.Logger;
import unnamed.MarketFactory;
import unnamed.PaywallNavigator;
import unnamed.PaywallStore;
import unnamed.PaywallTracker;
import unnamed.PayWallView;
import unnamed.PremiumPaywallNavigator;
import unnamed.PurchaseHelper;
import unnamed.ResourceResolver;
import io.reactivex.schedulers.Schedulers;
import unnamed.PaywallButtonMapper;

/**
 * Paywall screen showing the configured purchase, login, register and restore options.
 */
public class PayWallActivity extends BaseActivity implements ErrorDialog.ErrorDialogListener, LocationRequestDialogFragment.LocationDialogListener, RogersTOSAcceptanceFragment.AcceptanceListener, PayWallView {

    @Inject
    public LandingPageIntentProvider landingPageIntentProvider;
    @Inject
    public OverrideStrings ostrings;
    @Inject
    public ClubListManager clubListManager;
    @Inject
    public ClubPageIntentFactory clubPageIntentFactory;

    @Inject
    public ResourceResolver resourceResolver;
    @Inject
    public DataRequestFactory dataRequestFactory;
    @Inject
    public ControlPlane controlPlane;
    @Inject
    public ConfigManager configManager;

    @Inject
    public NHLSetupContext nhlSetupContext;
    @Inject
    public User user;
    /**
     * Created only inside the ad-marketing config callback in onCreate, so it is null until that
     * callback has run; onResume, onDestroy, onActivityResult and getAnalyticsBundle check for
     * that before using it.
     */
    PayWallPresenter presenter;
    /**
     * Options of the context the selection loop settled on. They are null until the config
     * callback sets them, and onResume and the country checks read them.
     */
    PaywallOptions paywallOptions;

    /**
     * Used for the click, restore and view events sent from this activity; the separately injected
     * paywallTracker of the same type is only handed to the presenter.
     */
    @Inject
    public PaywallTracker analyticsTracker;
    @Inject
    public ParameterBuilder parameterBuilder;
    @Inject
    public PaywallStore paywallStore;
    @Inject
    public PaywallSelectionHelper paywallSelectionHelper;
    /**
     * The preferences bound under the name default, passed only to the presenter.
     */
    @Inject
    @Named("default")
    public SharedPreferences sharedPreferences;
    @Inject
    public DebugSettings debugSettings;
    @Inject
    public AppContextHolder contextHolder;
    @Inject
    public PaywallTracker paywallTracker;
    @Inject
    public BillingConfig billingConfig;
    @Inject
    public Platform platform;
    /**
     * Injected under this name but typed PaywallButtonMapper; it is only passed on to the
     * presenter.
     */
    @Inject
    public PaywallButtonMapper sessionTracker;

    @BindView(R.id.rootRelativeLayout)
    ViewGroup rootLayout;
    @BindView(R.id.heroImage)
    ImageView heroImage;
    @BindView(R.id.titleImage)
    ImageView titleImage;
    @BindView(R.id.headlineText)
    TextView headlineTextView;
    @BindView(R.id.descriptionText)
    TextView descriptionTextView;
    @BindView(R.id.blackoutText)
    TextView blackoutTextView;
    @BindView(R.id.promotionLinkText)
    TextView promotionLinkTextView;
    @BindView(R.id.descriptionLinkText)
    TextView descriptionLinkTextView;
    @BindView(R.id.primaryButtonsContainer)
    LinearLayout primaryButtonsContainer;
    @BindView(R.id.secondaryButtonsContainer)
    LinearLayout secondaryButtonsContainer;
    @BindView(R.id.restoreButton)
    Button restoreButton;
    @BindView(R.id.skipPayWallButton)
    TextView skipText;

    /**
     * Each click listener is created lazily by its getter and then shared by every button of that
     * kind, so one instance serves all product buttons, which tell themselves apart by their view
     * tag.
     */
    private View.OnClickListener productClickListener;
    private View.OnClickListener closeClickListener;
    private View.OnClickListener loginClickListener;
    private View.OnClickListener registerClickListener;
    /**
     * Kept so that setLoading(false) can dismiss the same fragment that setLoading(true) showed.
     */
    private EmptyProgressDialog progressDialog;
    /**
     * Starts as the context named in the launch intent and is replaced by the selection loop's
     * result; onLoginClick and onPaywallViewed pick their analytics events from it.
     */
    PayWallPresenter.UIContext uiContext;
    /**
     * The intent's LAUNCH_SOURCE extra, passed unchanged to the presenter.
     */
    String launchSource;
    /**
     * Built in onCreate before the config fetch. The navigator created later receives this same
     * instance and is stored back on it as paywallNavigator, and startPurchaseFlow builds its
     * Market from it.
     */
    PurchaseHelper purchaseHelper;
    private ActivationServiceGateway activationGateway;
    /**
     * Set in onCreate; onResume finishes the activity only while it is still false and no
     * presenter exists.
     */
    private boolean activityStarted = false;
    /**
     * True when the context is NHLPaywallContextRogersFreeGame; it makes addButton use bold text
     * and stops setDescription from adding the left-gravity padding.
     */
    private boolean rogersFreeGame = false;
    /**
     * Makes onPaywallViewed send its events once per activity instance, however often the
     * presenter reports a view.
     */
    private boolean viewTracked = false;

    /**************************************************/
    /** BEGIN ACTIVITY LIFECYCLE */
    /**************************************************/

    @SuppressWarnings("deprecation")
    @Deprecated
    public static void launchWithGame(final Context context, PayWallPresenter.UIContext uiContext, Game game, String launchSource, boolean forcePayWall) {
        // Starts the paywall straight from the caller's context; any game rides along so the login
        // and register screens started later can receive it.
        context.startActivity(createLaunchIntent(context, uiContext, game, launchSource, forcePayWall));
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public static void launchFromWidget(final Context context, PayWallPresenter.UIContext uiContext, String launchSource, boolean fromWidgetConfig) {
        // Same intent as createLaunchIntent without a game or forced paywall, plus the
        // widget-config flag under the key that onLoginRequested also copies into the login
        // intent.
        final Intent intent = createLaunchIntent(context, uiContext, null, launchSource, false);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", fromWidgetConfig);
        context.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public static Intent createLaunchIntent(final Context context, PayWallPresenter.UIContext uiContext, Game game, String launchSource, boolean forcePayWall) {
        Intent intent = new Intent(context, PayWallActivity.class);
        // Marks launches from the media loading screen; onLoginRequested checks this extra to
        // start login with request code 3 instead of 998.
        if (context instanceof MediaLoadingActivity) {
            intent.putExtra("IS_FROM_MEDIALOADING", true);
        }
        // Stored via the enum's toString and read back with UIContext.valueOf in onCreate, so both
        // must use the constant name; a missing extra makes valueOf throw there.
        intent.putExtra("PAYWALL_CONTEXT", uiContext.toString());
        if (game != null) {
            intent.putExtra("INTENT_GAME", game);
        }
        intent.putExtra("FORCE_PAYWALL", forcePayWall);
        intent.putExtra("LAUNCH_SOURCE", launchSource);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.paywall_activity);

        // Lay the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        final boolean forcePayWall;
        // The paywall is forced when onboarding is complete, when the app config asks for it, or
        // when the launch intent does. Example: a user whose onboarding is not complete, with no
        // app config and no FORCE_PAYWALL extra, gets forcePayWall false and so the legacy
        // navigator later.
        if ((user != null && user.getOnBoardingComplete())
                || (configManager.getAppConfig() != null && configManager.getAppConfig().isForcePayWall())
                || getIntent().getBooleanExtra("FORCE_PAYWALL", false)) {
            forcePayWall = true;
        } else {
            forcePayWall = false;
        }

        // Set before the asynchronous config fetch, so onResume does not finish the activity while
        // the presenter is still missing.
        activityStarted = true;

        // The activation API and gateway are built for each activity; the gateway and the
        // PurchaseHelper each get their own Handler, created here on the main thread and so bound
        // to its looper.
        ActivationServiceAPIImp activationApi = new ActivationServiceAPIImp(dataRequestFactory,
                getString(R.string.activation_google_hostname),
                controlPlane);
        this.activationGateway = new ActivationServiceGatewayWebImp(activationApi, new Handler());
        this.purchaseHelper = new PurchaseHelper(this.activationGateway, user, new Handler(), controlPlane, ostrings, billingConfig);

        // valueOf throws for an absent or unknown context string, so launches must go through
        // createLaunchIntent or set PAYWALL_CONTEXT the same way.
        uiContext = PayWallPresenter.UIContext.valueOf(getIntent().getStringExtra("PAYWALL_CONTEXT"));
        launchSource = getIntent().getStringExtra("LAUNCH_SOURCE");

        // subscribeOn moves the subscription to the io scheduler and the chain adds no observeOn,
        // so onCreate returns without waiting for the config. The presenter, options and final
        // context all come from this callback.
        configManager
                .getAdMarketingConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<AdMarketingConfig>() {

                    @Override
                    public final void onSuccess(AdMarketingConfig adMarketConfig) {
                        // A local loop variable; uiContext itself is only overwritten once the
                        // loop has settled.
                        PayWallPresenter.UIContext selectedContext = uiContext;
                        boolean paidUser = user.isPaidUser();
                        // Follows the sendTo redirects until a paywall that can be shown is found
                        while (true) {
                            new StringBuilder("[PaywallSelection] selectOptionsAndContext called: input[").append(selectedContext)
                                    .append("], adMarketConfig[").append(adMarketConfig).append("], isPaidUser[").append(paidUser).append("]");
                            PaywallOptions options;
                            // Each context reads one of three option sets: NHLPaywallContextRogers
                            // its own, the launch, premium and paid onboarding contexts the
                            // premium set, and every other context, onboarding and TV included,
                            // the TV set.
                            switch (selectedContext) {
                                case NHLPaywallContextRogers:
                                    options = adMarketConfig.getRogersPaywallOptions();
                                    break;
                                case NHLPaywallContextLaunch:
                                case NHLPaywallContextPremium:
                                case NHLPaywallContextOnboardingPaid:
                                    options = adMarketConfig.getPremiumPaywallOptions();
                                    break;
                                default:
                                    options = adMarketConfig.getTvPaywallOptions();
                                    break;
                            }

                            // A paid user in either onboarding context is moved to
                            // NHLPaywallContextOnboardingPaid and the options are read again on
                            // the next pass, dropping the TV options just read. Example:
                            // Onboarding with isPaidUser true becomes OnboardingPaid and then
                            // reads the premium options.
                            if ((selectedContext == PayWallPresenter.UIContext.NHLPaywallContextOnboarding
                                    || selectedContext == PayWallPresenter.UIContext.NHLPaywallContextOnboardingIntl) && paidUser) {
                                selectedContext = PayWallPresenter.UIContext.NHLPaywallContextOnboardingPaid;
                                continue;
                            }

                            // When the current options forbid purchase, their sendTo string names
                            // another paywall. The redirect only happens if the target's own
                            // options allow purchase, so the next pass reads options that allow it
                            // and returns, which keeps the loop from cycling.
                            if (options.isDisallowPurchase()) {
                                PaywallSelectionHelper.SendToOption sendTo = PaywallSelectionHelper.SendToOption.getSendToForString(options.getSendTo());
                                new StringBuilder("[PaywallSelection] .. current paywall options disallow purchase! attempting to sendTo: ")
                                        .append(options.getSendTo()).append(" [").append(sendTo).append("]");
                                boolean targetDisallowsPurchase;
                                switch (sendTo) {
                                    case PREMIUM:
                                        targetDisallowsPurchase = adMarketConfig.getPremiumPaywallOptions().isDisallowPurchase();
                                        break;
                                    case ROGERS:
                                        targetDisallowsPurchase = adMarketConfig.getRogersPaywallOptions().isDisallowPurchase();
                                        break;
                                    case TV:
                                        targetDisallowsPurchase = adMarketConfig.getTvPaywallOptions().isDisallowPurchase();
                                        break;
                                    // An unrecognised sendTo counts as disallowing, so it never
                                    // redirects and the current options are kept.
                                    default:
                                        targetDisallowsPurchase = true;
                                        break;
                                }
                                if (!targetDisallowsPurchase) {
                                    switch (sendTo) {
                                        case PREMIUM:
                                            // For either onboarding context with a non-empty
                                            // country block list, the PREMIUM redirect is skipped:
                                            // break leaves only this switch, so control reaches
                                            // the return below with the current options, which
                                            // forbid purchase, and onResume then asks for the
                                            // location.
                                            if (options.getDisallowCountryCodes() != null
                                                    && !options.getDisallowCountryCodes().isEmpty()
                                                    && (selectedContext == PayWallPresenter.UIContext.NHLPaywallContextOnboarding
                                                    || selectedContext == PayWallPresenter.UIContext.NHLPaywallContextOnboardingIntl)) {
                                                break;
                                            }
                                            selectedContext = PayWallPresenter.UIContext.NHLPaywallContextPremium;
                                            continue;
                                        case ROGERS:
                                            selectedContext = PayWallPresenter.UIContext.NHLPaywallContextRogers;
                                            continue;
                                        // Only TV reaches here, since any other unmatched sendTo
                                        // was treated as disallowing above. International
                                        // onboarding or TV contexts go to NHLPaywallContextTVIntl
                                        // and all others to NHLPaywallContextTV; for example
                                        // Launch, with premium options disallowing and sendTo TV,
                                        // moves to NHLPaywallContextTV.
                                        default:
                                            if (selectedContext != PayWallPresenter.UIContext.NHLPaywallContextOnboardingIntl
                                                    && selectedContext != PayWallPresenter.UIContext.NHLPaywallContextTVIntl) {
                                                selectedContext = PayWallPresenter.UIContext.NHLPaywallContextTV;
                                                continue;
                                            }
                                            selectedContext = PayWallPresenter.UIContext.NHLPaywallContextTVIntl;
                                            continue;
                                    }
                                } else {
                                    new StringBuilder("[PaywallSelection] .. couldn't send to ")
                                            .append(options.getSendTo()).append("[").append(sendTo)
                                            .append("]! skipping...");
                                }
                            }

                            new StringBuilder("[PaywallSelection] .. returning pair[").append(selectedContext).append(", ")
                                    .append(options).append("]");
                            // The settled pair is stored on the activity, so onResume and the
                            // country checks read the same options the presenter shows.
                            PaywallSelectionHelper.SelectionArgs updatedArgs = new PaywallSelectionHelper.SelectionArgs(selectedContext, options);

                            uiContext = updatedArgs.outputUiContext;
                            paywallOptions = updatedArgs.paywallOptions;

                            final PaywallNavigator navigator;
                            // forcePayWall was fixed before the fetch, so a forced paywall gets
                            // PremiumPaywallNavigator whichever context the loop picked.
                            if (forcePayWall) {
                                navigator = new PremiumPaywallNavigator(user, purchaseHelper, uiContext, debugSettings);
                            } else {
                                navigator = new LegacyPaywallNavigator(nhlSetupContext, user, uiContext, purchaseHelper, debugSettings);
                            }
                            purchaseHelper.paywallNavigator = navigator;
                            // This activity is passed twice, once as the Context and once as the
                            // PayWallView the presenter calls back.
                            presenter = new PayWallPresenter(PayWallActivity.this,
                                    navigator,
                                    PayWallActivity.this,
                                    ostrings,
                                    configManager,
                                    uiContext,
                                    launchSource,
                                    platform,
                                    paywallTracker,
                                    parameterBuilder,
                                    sharedPreferences,
                                    resourceResolver,
                                    sessionTracker,
                                    debugSettings);
                            presenter.loadConfig();
                            // Leaves the loop once a context is settled; every continue above
                            // re-enters it with the redirected context.
                            return;
                        }
                    }

                    @Override
                    public final void onError(final Throwable throwable) {
                        // On failure only a log entry is written, and no presenter or options are
                        // set.
                        Logger.error(throwable, "setupInteractionAndPresentation error");
                    }
                });

        // Derived from uiContext at the moment onCreate reaches this line; addButton and
        // setDescription consult the flag.
        rogersFreeGame = (uiContext.equals(PayWallPresenter.UIContext.NHLPaywallContextRogersFreeGame));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A paywall that forbids purchase and carries a country block list asks for the user's
        // location. The Location tag keeps repeated resumes from stacking dialogs.
        if (paywallOptions != null && paywallOptions.isDisallowPurchase()) {
            List<String> disallowCountryCodes = paywallOptions.getDisallowCountryCodes();
            if (disallowCountryCodes != null && disallowCountryCodes.size() > 0) {
                if (getSupportFragmentManager().findFragmentByTag("Location") == null) {
                    LocationRequestDialogFragment locationDialog = new LocationRequestDialogFragment();
                    locationDialog.show(getSupportFragmentManager(), "Location");
                }
            }
        }

        // Each resume after the presenter exists calls loadConfig again, as the config callback
        // did when it created the presenter.
        if (presenter != null) {
            presenter.loadConfig();
        } else if (!activityStarted) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Dismisses whatever the navigator holds open, then disposes the presenter's config
            // subscription and clears the reference, so a config load that is still running is cut
            // off before unsubscribeConfig.
            presenter.navigator.dismiss();
            if (presenter.configDisposable != null && !presenter.configDisposable.isDisposed()) {
                presenter.configDisposable.dispose();
                presenter.configDisposable = null;
            }
            presenter.unsubscribeConfig();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 28 with result code 42, the same code onAccepted returns, carries a product
        // type and SKU. The new thread's only step posts the handling back to the UI thread.
        if (28 == requestCode) {
            if (resultCode == 42 && data != null && data.hasExtra("productType") && data.hasExtra("productSku")) {
                // Handle the purchase result off the calling thread, then report it on the UI thread
                Thread thread = new Thread(() -> postPurchaseResult(data));

                thread.start();
            }
        } else if (998 == requestCode) {
            // 998 is the login started by onLoginRequested outside the media-loading path; a
            // successful login passes RESULT_OK on and closes the paywall.
            if (RESULT_OK == resultCode) {
                setResult(resultCode);
                finish();
            }
        } else if (presenter != null) {

            // Any other request code is treated as a store result. The purchase request code sets
            // purchaseInProgress and lets the market parse the result, and every other code clears
            // the flag as a restore. Code 3, handled below, also passes through here when a
            // presenter exists.
            PurchaseHelper purchaseHelper = presenter.navigator.purchaseHelper;
            if (requestCode == PurchaseHelper.PURCHASE_REQUEST_CODE) {

                Logger.info("OnActivityResult - Purchase Result Detected.");

                purchaseHelper.purchaseInProgress = true;
                purchaseHelper.market.handleActivityResult(requestCode, resultCode, data);

            } else {
                Logger.info("OnActivityResult - Restore Result Detected.");
                purchaseHelper.purchaseInProgress = false;
            }
        }

        // Code 3 is the login started from the media-loading path; success closes the paywall with
        // RESULT_OK.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // Runs for every request code, after any setResult and finish above, and copies the
        // child's result code and data onto this activity's result.
        setResult(resultCode, data);
    }

    private void postPurchaseResult(final Intent data) {
        // The handling runs on the UI thread, the same thread that onProductClick uses when it
        // calls the presenter from button taps.
        runOnUiThread(() -> handleIapResult(data));
    }

    private void handleIapResult(final Intent data) {

        // valueOf throws for an unknown type name. SUBSCRIPTION goes to onPurchased and ENTITLED
        // to onRestored with the SKU, the same split onProductClick makes, and any other type is
        // ignored.
        switch (CalvetraIAPProduct.CalvetraIAPProductType.valueOf(data.getStringExtra("productType"))) {
            case SUBSCRIPTION:
                presenter.onPurchased(data.getStringExtra("productSku"));
                break;
            case ENTITLED:
                presenter.onRestored(data.getStringExtra("productSku"));
                break;
        }
    }

    /**
     * region
     * BEGIN PAYWALL VIEW INTERFACE
     */

    @Override
    public final void onAccepted() {
        // Returns 42, the value onActivityResult here expects back under request code 28.
        setResult(42);
        finish();
    }

    @Override
    public final void onOnboardingFavoriteTeam() {
        OnBoardingFavoriteTeamActivity.start(this, isFromWidgetConfig());
        finish();
    }

    /**
     * A skip does nothing here; closing goes through onCloseClick and the navigator instead.
     */
    @Override
    public final void onSkipped() {

    }

    @Override
    public final void onLoginRequested(final UserLocationType userLocationType, final boolean fromOnboarding) {
        // From the media-loading path, login is started with request code 3; otherwise the
        // hand-built intent uses 998. Both codes close the paywall on RESULT_OK in
        // onActivityResult.
        if (getIntent().hasExtra("IS_FROM_MEDIALOADING")) {
            startActivityForResult(LoginActivity.createLoginIntent(this, userLocationType, fromOnboarding), 3);
        } else {
            Game game = null;
            if (getIntent().hasExtra("INTENT_GAME")) {
                game = getIntent().getParcelableExtra("INTENT_GAME");
            }
            boolean isFromWidgetConfig = isFromWidgetConfig();
            final Intent intent = new Intent(this, LoginActivity.class);
            // REORDER_TO_FRONT brings an existing LoginActivity forward instead of creating
            // another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            if (this instanceof PayWallActivity) {
                intent.putExtra("IS_FROM_PAYWALL", true);
            }

            // The login screen gets the location type, the onboarding flag, any game from this
            // launch and the widget flag carried over from this activity's own intent.
            intent.putExtra("USER_LOCATION_TYPE", userLocationType);
            intent.putExtra("fromOnboarding", fromOnboarding);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (game != null) {
                intent.putExtra("INTENT_GAME", game);
            }
            intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);

            this.startActivityForResult(intent, 998);
        }
    }

    @Override
    public final void onRegisterRequested(final UserLocationType userLocationType, final boolean fromOnboarding) {
        // Both branches finish the paywall, unlike onRegisterClick, which starts registration and
        // keeps the paywall open.
        if (fromOnboarding) {
            ConnectAppStartActivity.start(this, userLocationType, isFromWidgetConfig(), true);
        } else {
            Game game = getIntent().hasExtra("INTENT_GAME") ? (Game) getIntent().getParcelableExtra("INTENT_GAME") : null;
            ConnectSettingsActivity.startForInAppPurchase(this, game);
        }
        finish();
    }

    @Override
    public final void onDismissed() {
        finish();
    }

    @Override
    public final void onOnboardingPushNotification() {
        OnBoardingPushNotificationActivity.start(this, isFromWidgetConfig());
        finish();
    }

    @Override
    public final void onLandingPage() {
        landingPageIntentProvider.launchLandingPage(this);
        finish();
    }

    @Override
    public final boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // A call with false before any call with true does nothing, since no dialog exists yet.
        if (isLoading) {
            if (this.progressDialog == null) {
                this.progressDialog = EmptyProgressDialog.newInstance();
            }
            progressDialog.show(getSupportFragmentManager(), EmptyProgressDialog.TAG);

        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showError(String errorCode) {
        // The error code is appended after the general message and a dash; for example, code 1001
        // shows the general message followed by " - 1001".
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.error_msg_general_non_fatal) + " - " + errorCode);
        errorDialog.show(getSupportFragmentManager(), ErrorDialog.TAG);
    }

    /** The paywall stays open once an error is dismissed, as the appstart paywall's does. */
    @Override
    public final void onErrorDismissed() {
    }

    @Override
    public final void showError() {
        ErrorDialog.newInstance(getString(R.string.error_msg_general_non_fatal)).show(getSupportFragmentManager(), ErrorDialog.TAG);
    }

    @Override
    public final void showMessage(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The product, restore and skip controls answer taps only while enabled. */
    @Override
    public final void setButtonsEnabled(final boolean isEnabled) {
        // Only the children of the two rows are toggled, not the rows themselves; views added
        // later by setPrimaryButtons or setSecondaryButtons start enabled, whatever the last call
        // was.
        for (LinearLayout container : new LinearLayout[]{primaryButtonsContainer, secondaryButtonsContainer}) {
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).setEnabled(isEnabled);
            }
        }
        restoreButton.setEnabled(isEnabled);
        skipText.setEnabled(isEnabled);
    }

    /**
     * Hides every part the model's set* calls show, before a model is shown again; the plan buttons stay: they come
     * with the store's products (onIapProducts), which the model's presentation does not ask again.
     */
    @Override
    public final void resetLayout() {
        // GONE rather than INVISIBLE, so the hidden parts take no space until a set* call shows
        // them again.
        for (View part : new View[]{heroImage, titleImage, headlineTextView, descriptionTextView, promotionLinkTextView,
                descriptionLinkTextView, restoreButton, skipText}) {
            part.setVisibility(View.GONE);
        }
        secondaryButtonsContainer.removeAllViews();
        secondaryButtonsContainer.setVisibility(View.GONE);
    }

    @Override
    public final void showMessageDialog(final String title, final String message) {
        // No action is attached, so confirming only closes the dialog.
        PaywallMessageDialog dialog = PaywallMessageDialog.newInstance(title, message, null);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showMessageDialogWithAction(final String title, final String message) {
        PaywallMessageDialog dialog = PaywallMessageDialog.newInstance(title, message, this::onMessageDialogOk);
        // Added with commitAllowingStateLoss, so it can still be shown after the activity's state
        // was saved; confirming calls onMessageDialogOk.
        getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
    }

    private void onMessageDialogOk(DialogInterface dialogInterface, int i) {
        // The navigator decides what follows the confirmation.
        presenter.navigator.onPaywallMessageConfirmed();
    }

    @Override
    public final void setHeroImage(final int defaultResId, final String imageUrl) {
        // An empty or null URL shows the bundled defaultResId. A URL is loaded by Glide with
        // ImageResources.DEFAULT as the placeholder, so defaultResId is not used in that case.
        if (TextUtils.isEmpty(imageUrl)) {
            heroImage.setImageResource(defaultResId);
        } else {
            Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(ImageResources.DEFAULT))
                    .into(heroImage);
        }

        heroImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setTitleImage(final int defaultResId, final String imageUrl, final double width, final double height) {
        // Sizes arrive in dp and are converted to pixels, and the params object is changed in
        // place. Non-positive values keep the layout's size, and fractions are cut by the int
        // cast; for example, 120.7 becomes 120 dp before conversion.
        if (width > 0) {
            ViewGroup.LayoutParams params = titleImage.getLayoutParams();
            params.width = NHLImageUtil.dpToPx(getApplicationContext(), (int) width);
        }

        if (height > 0) {
            ViewGroup.LayoutParams params = titleImage.getLayoutParams();
            params.height = NHLImageUtil.dpToPx(getApplicationContext(), (int) height);
        }

        if (TextUtils.isEmpty(imageUrl)) {
            titleImage.setImageResource(defaultResId);
        } else {
            Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(ImageResources.DEFAULT))
                    .into(titleImage);
        }
        titleImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setHeadline(final String html, final String color) {
        // Html.fromHtml turns the markup into styled text. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so the colour must be a form it
        // accepts, such as #RRGGBB.
        headlineTextView.setText(Html.fromHtml(html));
        headlineTextView.setTextColor(Color.parseColor(color));

        headlineTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setDescription(final String html, final String color, final int gravity) {

        descriptionTextView.setText(Html.fromHtml(html));
        descriptionTextView.setTextColor(Color.parseColor(color));
        descriptionTextView.setGravity(gravity);

        // The 12 dp side padding is only ever added here and never removed, so once set it stays
        // for later calls with other gravities; the free-game layout skips it.
        if (Gravity.LEFT == gravity && !rogersFreeGame) {
            int padding = NHLImageUtil.dpToPx(getApplicationContext(), 12);
            descriptionTextView.setPadding(padding, 0, padding, 0);
        }

        descriptionTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setPromotionLink(final String html, final String color, final String url, final String title, final boolean openExternal) {
        promotionLinkTextView.setText(Html.fromHtml(html));
        promotionLinkTextView.setTextColor(Color.parseColor(color));

        // Only a non-empty URL makes the text clickable; otherwise any listener set by an earlier
        // call stays.
        if (!TextUtils.isEmpty(url)) {
            promotionLinkTextView.setOnClickListener(v -> openPromotionLink(openExternal, url, title, v));
        }

        promotionLinkTextView.setVisibility(View.VISIBLE);
    }

    private void openPromotionLink(final boolean openExternal, final String url, final String title, final View v) {
        // With openExternal, the URL goes to whatever app handles ACTION_VIEW; otherwise it opens
        // inside WebViewActivity under the given title.
        if (openExternal) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            WebViewActivity.startWebView(PayWallActivity.this, url, title, false, null);
        }
    }

    @Override
    public final void hidePromotionLink() {
        promotionLinkTextView.setVisibility(View.GONE);
    }

    @Override
    public final void setDescriptionLink(final String html, final String color, final String url, final String title, final boolean openExternal) {
        descriptionLinkTextView.setText(Html.fromHtml(html));
        descriptionLinkTextView.setTextColor(Color.parseColor(color));

        if (!TextUtils.isEmpty(url)) {
            descriptionLinkTextView.setOnClickListener(v -> openBlackoutLink(openExternal, url, title, v));
        }

        descriptionLinkTextView.setVisibility(View.VISIBLE);
    }

    private void openBlackoutLink(final boolean openExternal, final String url, final String title, final View v) {
        // Records the blackout-link click first; the opening itself works as in openPromotionLink.
        analyticsTracker.trackAction(analyticsTracker.formatEventName("Find My Blackouts Click"));
        if (openExternal) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            WebViewActivity.startWebView(PayWallActivity.this, url, title, false, null);
        }
    }

    @Override
    public final void setPrimaryButtons(List<PaywallButtonModel> buttons, int orientation) {
        // The row is rebuilt from scratch on each call. The orientation is set before adding
        // because addButton picks its sizes and margins from it.
        primaryButtonsContainer.removeAllViews();

        primaryButtonsContainer.setOrientation(orientation);

        // Buttons that addButton rejects, such as IAP buttons without a product or buttons with an
        // unparsable colour, leave no view, so the row can hold fewer views than the list.
        for (PaywallButtonModel button : buttons) {
            addButton(button, primaryButtonsContainer);
        }

        primaryButtonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSecondaryButtons(List<PaywallButtonModel> buttons, int orientation) {
        secondaryButtonsContainer.removeAllViews();

        secondaryButtonsContainer.setOrientation(orientation);

        for (PaywallButtonModel button : buttons) {
            addButton(button, secondaryButtonsContainer);
        }

        secondaryButtonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setRestoreButton(final String textColor, final String titleColor, final String backgroundColor) {
        String restore = ostrings.getString(R.string.pay_wall_restore);
        String restoreLink = ostrings.getString(R.string.pay_wall_restore_link);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        String restoreText;
        restoreText = restore;

        // The text is two spans joined by a space: the plain restore string in textColor, then the
        // link string.
        SpannableString regularText = new SpannableString(restoreText);
        regularText.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), 0, regularText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb
                .append(regularText)
                .append(" ");

        SpannableString linkText = new SpannableString(restoreLink);
        // An empty titleColor gives the link the colour -1, which as an ARGB int is 0xFFFFFFFF,
        // opaque white.
        linkText.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(titleColor) ? -1 : Color.parseColor(titleColor)), 0, linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(linkText);
        // Turning all-caps off keeps both strings as written, not uppercased by the button style.
        restoreButton.setAllCaps(false);
        restoreButton.setText(sb, TextView.BufferType.SPANNABLE);

        // The spans above still decide the colours of the two parts; this only changes the
        // button's base text colour.
        if (!TextUtils.isEmpty(titleColor)) {
            restoreButton.setTextColor(Color.parseColor(textColor));
        }

        // With no background colour, the shared grey is used, the same default that addButton
        // gives its buttons.
        if (TextUtils.isEmpty(backgroundColor)) {
            restoreButton.setBackgroundColor(getResources().getColor(R.color.paywall_button_grey));
        } else {
            restoreButton.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        restoreButton.setVisibility(View.VISIBLE);
        // The restore tap is tracked before the navigator's restore, the same as for restore
        // buttons in the rows.
        restoreButton.setOnClickListener(this::onRestoreClick);
    }

    private void onRestoreClick(View v) {
        analyticsTracker.trackRestore(getAnalyticsBundle());
        this.presenter.navigator.restorePurchases();
    }

    @Override
    public final void setSkipText(final String html, final String textColor) {
        // The skip text closes the paywall through the shared close listener, which records a
        // Close Click and sets RESULT_CANCELED.
        skipText.setText(Html.fromHtml(html));

        if (!TextUtils.isEmpty(textColor)) {
            skipText.setTextColor(Color.parseColor(textColor));
        }

        skipText.setVisibility(View.VISIBLE);
        skipText.setOnClickListener(getCloseClickListener());
    }

    @Override
    public final void setBlackoutVisible(final boolean isBlackout) {
        blackoutTextView.setVisibility(isBlackout ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void startPurchaseFlow() {
        // Maps the presenter's primary buttons and collects the SKUs of IAP buttons that name a
        // product; for example, IAP "a", a login button and IAP "" give ["a"]. With test SKUs off,
        // those SKUs are loaded from the store with this activity as caller; otherwise the
        // presenter gets null products at once. A null or empty mapped list does nothing.
        Market market = MarketFactory.create(purchaseHelper);
        List<PaywallButtonModel> primaryButtons = presenter.paywallUIModel.getPrimaryButtons();
        List<PaywallButtonModel> buttons = presenter.buttonMapper.mapButtons(primaryButtons, null);
        if (buttons != null && buttons.size() > 0) {
            List<String> skus = new ArrayList<>();
            for (PaywallButtonModel button : buttons) {
                if (PaywallButtonModel.TYPE_IAP.equals(button.getType()) && !TextUtils.isEmpty(button.getProduct())) {
                    skus.add(button.getProduct());
                }
            }
            if (!presenter.debugSettings.isTestSkusEnabled()) {
                presenter.navigator.purchaseHelper.loadProducts(market, this, skus);
                return;
            }
            presenter.onIapProducts(null);
        }
    }

    private View.OnClickListener getProductClickListener() {
        if (productClickListener == null) {
            productClickListener = this::onProductClick;
        }
        return productClickListener;
    }

    /**
     * Tapping a product hands it to the presenter by its type: a subscription to buy (onPurchased), an entitlement to
     * buy as a managed product (onRestored); the navigator asks the store.
     */
    private void onProductClick(View v) {
        // The tag is the PaywallButtonModel that addButton sets, so only product buttons carry
        // one. A model without an IAP product does nothing, and a product of another type is
        // tracked but not acted on.
        if (v.getTag() != null) {
            PaywallButtonModel button = (PaywallButtonModel) v.getTag();

            CalvetraIAPProduct product = button.getIapProduct();

            if (product != null) {
                Bundle bundle = new Bundle();
                // The tracking parameter carries the button's product string under iap.products,
                // the same key getAnalyticsBundle uses.
                bundle.putString("iap.products", button.getProduct());
                analyticsTracker.trackEventWithParams(analyticsTracker.formatEventName(button != null ? button.getTrackingString() : null), ParameterBuilder.addBundle(new HashMap<>(), bundle));

                if (CalvetraIAPProduct.CalvetraIAPProductType.SUBSCRIPTION == product.getType()) {
                    presenter.onPurchased(product.getSku());
                } else if (CalvetraIAPProduct.CalvetraIAPProductType.ENTITLED == product.getType()) {
                    presenter.onRestored(product.getSku());
                }
            }
        }
    }

    private View.OnClickListener getLoginClickListener() {
        if (loginClickListener == null) {
            loginClickListener = this::onLoginClick;
        }

        return loginClickListener;
    }

    private void onLoginClick(View v) {
        // The TV contexts, NHLPaywallContextRogers and every other context each send their own
        // event name, with the product bundle when one exists; the login itself is left to the
        // navigator.
        switch (uiContext) {
            case NHLPaywallContextTV:
            case NHLPaywallContextTVIntl: {
                Bundle bundle = getAnalyticsBundle();
                String eventName = analyticsTracker.formatEventName("Subscribe to NHL Premium or Log In Click");
                HashMap<String, Object> params = new HashMap<>();
                analyticsTracker.trackEventWithParams(eventName, bundle != null ? ParameterBuilder.addBundle(params, bundle) : params);
                break;
            }
            case NHLPaywallContextRogers: {
                Bundle bundle = getAnalyticsBundle();
                String eventName = analyticsTracker.formatEventName("Log In Click");
                HashMap<String, Object> params = new HashMap<>();
                analyticsTracker.trackEventWithParams(eventName, bundle != null ? ParameterBuilder.addBundle(params, bundle) : params);
                break;
            }
            default: {
                Bundle bundle = getAnalyticsBundle();
                String eventName = analyticsTracker.formatEventName("Subscribe to NHL.TV or Log In Click");
                HashMap<String, Object> params = new HashMap<>();
                analyticsTracker.trackEventWithParams(eventName, bundle != null ? ParameterBuilder.addBundle(params, bundle) : params);
                break;
            }
        }
        this.presenter.navigator.login();
    }

    private View.OnClickListener getRegisterClickListener() {
        if (registerClickListener == null) {
            registerClickListener = this::onRegisterClick;
        }

        return registerClickListener;
    }

    private void onRegisterClick(View view) {
        // Registration starts with all three flags false and any game from this launch, and the
        // paywall stays open behind it.
        Game game = getIntent().hasExtra("INTENT_GAME") ? (Game) getIntent().getParcelableExtra("INTENT_GAME") : null;
        Intent intent = RogersRegisterActivity.createIntent(view.getContext(), false, false, false, game);
        view.getContext().startActivity(intent);
    }

    private View.OnClickListener getCloseClickListener() {
        if (closeClickListener == null) {
            closeClickListener = this::onCloseClick;
        }
        return closeClickListener;
    }

    private void onCloseClick(View v) {
        // Records the close and marks the result cancelled, then leaves it to the navigator how
        // the paywall closes.
        Bundle bundle = getAnalyticsBundle();
        String eventName = analyticsTracker.formatEventName("Close Click");
        HashMap<String, Object> params = new HashMap<>();
        analyticsTracker.trackEventWithParams(eventName, bundle != null ? ParameterBuilder.addBundle(params, bundle) : params);
        setResult(RESULT_CANCELED);
        presenter.navigator.close();
    }
    /**
     * PAYWALL VIEW INTERFACE END
     */


    private void addButton(PaywallButtonModel button, LinearLayout container) {
        // The whole build is in one try, so any exception, for example Color.parseColor rejecting
        // a colour string, is logged and that button is left out while the rest of the row is
        // still built.
        try {

            TextView textView = new TextView(this);
            textView.setText(Html.fromHtml(button.getDisplayText()));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(false);


            if (rogersFreeGame) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            // IAP buttons use the primary text size and carry their model as the tag for
            // onProductClick; one without an IAP product hits the early return and never reaches
            // addView.
            if (PaywallButtonModel.TYPE_IAP.equals(button.getType())) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paywall_ui_primary_button_text_size));

                if (button.getIapProduct() == null) {
                    return;
                }

                textView.setTag(button);
                textView.setOnClickListener(getProductClickListener());
            } else if (PaywallButtonModel.TYPE_LOGIN.equals(button.getType())) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paywall_ui_secondary_button_text_size));
                textView.setOnClickListener(getLoginClickListener());
            } else if (PaywallButtonModel.TYPE_RESTORE.equals(button.getType())) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paywall_ui_secondary_button_text_size));
                textView.setOnClickListener(this::onRestoreLinkClick);
            } else if (PaywallButtonModel.TYPE_REGISTER.equals(button.getType())) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paywall_ui_secondary_button_text_size));
                textView.setOnClickListener(getRegisterClickListener());

            } else {
                textView.setOnClickListener(getCloseClickListener());
            }

            LinearLayout.LayoutParams layoutParams;

            // Horizontal rows split the width equally (width 0, weight 1) at 54 dp high, with a 12
            // dp left margin on every button but the first; for example, three buttons get margins
            // of 0, 12 and 12 dp. Vertical rows stack full-width 54 dp buttons with 13 dp below
            // each.
            if (container.getOrientation() == LinearLayout.HORIZONTAL) {
                layoutParams = new LinearLayout.LayoutParams(0, NHLImageUtil.dpToPx(getApplicationContext(), 54));
                layoutParams.weight = 1;

                if (container.getChildCount() > 0) {
                    layoutParams.setMargins(NHLImageUtil.dpToPx(getApplicationContext(), 12), 0, 0, 0);
                }
            } else {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NHLImageUtil.dpToPx(getApplicationContext(), 54));
                layoutParams.setMargins(0, 0, 0, NHLImageUtil.dpToPx(getApplicationContext(), 13));
            }

            textView.setLayoutParams(layoutParams);


            // Missing colours fall back to white text on the shared grey.
            if (!TextUtils.isEmpty(button.getTextColor())) {
                textView.setTextColor(Color.parseColor(button.getTextColor()));
            } else {
                textView.setTextColor(getResources().getColor(R.color.white));
            }

            if (!TextUtils.isEmpty(button.getBackgroundColor())) {
                textView.setBackgroundColor(Color.parseColor(button.getBackgroundColor()));
            } else {
                textView.setBackgroundColor(getResources().getColor(R.color.paywall_button_grey));
            }

            // A named drawable replaces the background colour set above; resourceResolver turns
            // the name into a resource id.
            if (!TextUtils.isEmpty(button.getBackground())) {
                textView.setBackgroundResource(resourceResolver.getDrawableResourceId(button.getBackground()));
            }

            container.addView(textView);

        } catch (Exception ex) {
            Logger.error(ex, "FAILED TO ADD BUTTON");
        }
    }

    /**
     * Same steps as onRestoreClick, for restore buttons built into a row.
     */
    private void onRestoreLinkClick(View v) {
        analyticsTracker.trackRestore(getAnalyticsBundle());

        this.presenter.navigator.restorePurchases();
    }


    @Override
    public final void locationRequestComplete() {
        // Uses the user's stored country code when there is one, or else the first address from
        // reverse-geocoding the user's location. No location, no address or a geocoder IOException
        // each show the not-allowed state.
        Location location = user.getLocation();

        if (location == null) {
            showPurchaseNotAllowed();
            return;
        }

        String countryCode = user.getCountryCode();

        if (TextUtils.isEmpty(countryCode)) {
            Geocoder gc = new Geocoder(this, Locale.getDefault());
            try {
                // Asks for at most one address for the coordinates.
                List<Address> places = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                if (places == null || places.isEmpty()) {
                    showPurchaseNotAllowed();
                    return;
                }

                countryCode = places.get(0).getCountryCode();
                checkCountryCode(countryCode);

            } catch (IOException e) {
                Logger.error(e, "locationRequestComplete error");
                showPurchaseNotAllowed();
            }
        } else {
            checkCountryCode(countryCode);
        }
    }

    /** The user's location is known: the paywall's country block list is checked against it. */
    @Override
    public final void onLocationChanged(final UserLocationType userLocation, final boolean filterOverride) {
        // The check runs only when the options carry a block list, which also ensures that
        // checkCountryCode sees a non-null list.
        if (hasDisallowedCountries()) {
            locationRequestComplete();
        }
    }

    /** Without a location a paywall with a country block list sells nothing. */
    @Override
    public final void onLocationError(final UserLocationType userLocation, final boolean filterOverride) {
        if (hasDisallowedCountries()) {
            showPurchaseNotAllowed();
        }
    }

    /** No product to offer: the purchase buttons are hidden. */
    @Override
    public final void showEmpty() {
        primaryButtonsContainer.setVisibility(View.GONE);
    }

    private boolean hasDisallowedCountries() {
        return paywallOptions != null && paywallOptions.getDisallowCountryCodes() != null && !paywallOptions.getDisallowCountryCodes().isEmpty();
    }

    private void checkCountryCode(final String countryCode) {
        // Needs a non-null list; the paths here reach it only when the list is non-empty. The code
        // must match exactly, so for example "US" does not match "us", and no match leaves the
        // screen as it is.
        if (paywallOptions.getDisallowCountryCodes().contains(countryCode)) {
            showPurchaseNotAllowed();
        }
    }

    private void showPurchaseNotAllowed() {
        // INVISIBLE keeps the row's space, so the layout does not shift; only the headline and
        // description texts are replaced, and their colours and visibility stay.
        primaryButtonsContainer.setVisibility(View.INVISIBLE);
        headlineTextView.setText(getNotAllowedPrimaryMessage());
        descriptionTextView.setText(getNotAllowedSecondaryMessage());
    }

    private String getNotAllowedPrimaryMessage() {
        // Users located in Canada get the first string of each pair and everyone else the second.
        return UserLocationType.CANADA == user.getUserLocationType()
                ? ostrings.getString(R.string.pay_wall_rogers_purchase_not_allowed_primary_message)
                : ostrings.getString(R.string.pay_wall_premium_purchase_not_allowed_primary_message);
    }

    private String getNotAllowedSecondaryMessage() {
        return UserLocationType.CANADA == user.getUserLocationType()
                ? ostrings.getString(R.string.pay_wall_rogers_purchase_not_allowed_secondary_message)
                : ostrings.getString(R.string.pay_wall_premium_purchase_not_allowed_secondary_message);
    }

    @Override
    public final void onPaywallViewed() {
        // Only the first report per activity sends anything. A null tracker or context skips just
        // the view event, and contexts outside the listed ones send no view event but still record
        // the Branch action.
        if (!viewTracked) {
            viewTracked = true;
            if (analyticsTracker != null && uiContext != null) {
                switch (uiContext) {
                    case NHLPaywallContextPremium:
                    case NHLPaywallContextLaunch:
                    case NHLPaywallContextOnboarding:
                    case NHLPaywallContextOnboardingIntl:
                    case NHLPaywallContextOnboardingPaid:
                        analyticsTracker.trackDefaultView(getAnalyticsBundle());
                        break;
                    case NHLPaywallContextTV:
                    case NHLPaywallContextTVIntl:
                        analyticsTracker.trackTvView(getAnalyticsBundle());
                        break;
                    case NHLPaywallContextRogers:
                        analyticsTracker.trackRogersView(getAnalyticsBundle());
                        break;
                    default:

                        break;
                }
            }

            if (contextHolder != null) {
                // Branch is given the context held by contextHolder; a null holder skips the
                // action.
                Branch.getInstance(contextHolder.context).userCompletedAction("Paywall view");
            }
        }
    }

    private Bundle getAnalyticsBundle() {

        // Returns the presenter's primary product ids under iap.products, or null when there is no
        // presenter or no ids; the click handlers then fall back to an empty parameter map.
        if (presenter != null) {
            String prodId = presenter.getPrimaryProductIds();

            if (prodId != null) {
                Bundle bundle = new Bundle();
                bundle.putString("iap.products", prodId);
                return bundle;
            }
        }


        return null;
    }
}
