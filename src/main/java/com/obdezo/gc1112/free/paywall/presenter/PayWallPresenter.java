/*
 * Drives the paywall screen. It loads the external UI config and picks the paywall model for its
 * UIContext, which an A/B test model fetched from Adobe Target may replace. It then renders the
 * model onto the PayWallView and fills in primary purchase buttons once in-app products arrive.
 * Control runs from loadConfig to onExternalConfigLoaded on the main thread, which attaches the
 * navigator and starts the Target request; AdobeTargetObserver then calls presentUiModel. The
 * paywallUIModel field is the state shared by rendering, product mapping and getPrimaryProductIds.
 * Purchase, restore and display callbacks come back through the PayWallListener methods, most of
 * which forward to the view.
 */
package com.obdezo.gc1112.free.paywall.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.adobe.mobile.Target;
import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExternalUiConfig;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.core.model.paywall.PaywallUIModel;
import com.obdezo.core.settings.model.DebugSettings;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.gc1112.free.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.PaywallTracker;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.PayWallListener;
import unnamed.PaywallNavigator;
import unnamed.PayWallView;
import unnamed.PaywallButtonMapper;
import unnamed.ResourceResolver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PayWallPresenter implements PayWallListener {
    public PayWallView view;
    public PaywallNavigator navigator;
    Context context;
    OverrideStrings overrideStrings;
    UIContext uiContext;
    Platform platform;
    /**
     * The current model. It is set from the external config and possibly replaced by the A/B test
     * result, and onIapProducts and getPrimaryProductIds read it without a null check, so they
     * expect it to be set.
     */
    public PaywallUIModel paywallUIModel;
    public PaywallButtonMapper buttonMapper;
    /**
     * Non-null once the Target request has started. onExternalConfigLoaded checks it so that the
     * request runs at most once per presenter.
     */
    public Disposable adobeTargetDisposable;

    private PaywallTracker analytics;
    private ParameterBuilder parameterBuilder;
    private ResourceResolver productProvider;
    private String source;
    private ConfigManager configManager;
    private final SharedPreferences sharedPreferences;
    private ExternalUiConfig externalUiConfig;

    /**
     * Holds the current external config subscription so that loadConfig and unsubscribeConfig can
     * dispose it.
     */
    public Disposable configDisposable;
    public DebugSettings debugSettings;

    /**
     * Only stores its collaborators; nothing is loaded until loadConfig is called.
     */
    public PayWallPresenter(Context context, PaywallNavigator navigator, PayWallView view, OverrideStrings overrideStrings, ConfigManager configManager, UIContext uiContext, String sourceLocation, Platform platform,
                            PaywallTracker analytics, ParameterBuilder parameterBuilder, SharedPreferences sharedPreferences, ResourceResolver productProvider,
                            PaywallButtonMapper mapper, DebugSettings debugSettings) {

        this.view = view;
        this.navigator = navigator;
        this.context = context;
        this.overrideStrings = overrideStrings;
        this.uiContext = uiContext;
        this.source = sourceLocation;
        this.platform = platform;
        this.analytics = analytics;
        this.parameterBuilder = parameterBuilder;
        this.configManager = configManager;
        this.sharedPreferences = sharedPreferences;
        this.productProvider = productProvider;
        this.buttonMapper = mapper;
        this.debugSettings = debugSettings;
    }


    /**
     * These listener callbacks forward directly to the view.
     */
    @Override
    public void showLoading() {
        view.setLoading(true);
    }

    @Override
    public void onLocationChanged(UserLocationType userLocation, boolean filterOverride) {
        view.onLocationChanged(userLocation, filterOverride);
    }

    @Override
    public void onLocationError(UserLocationType userLocation, boolean filterOverride) {
        view.onLocationError(userLocation, filterOverride);
    }

    @Override
    public void hideLoading() {
        view.setLoading(false);
    }

    @Override
    public void showError() {
        view.showError();
    }

    @Override
    public void showEmpty() {
        view.showEmpty();
    }

    @Override
    public void onIapProducts(Map<String, CalvetraIAPProduct> products) {
        // The mapper pairs the model's primary buttons with the product map. With no resulting
        // buttons, the method returns early and the view's primary buttons are not touched.
        List<PaywallButtonModel> iapToRemoteMapping = buttonMapper.mapButtons(paywallUIModel.getPrimaryButtons(), products);
        if (iapToRemoteMapping == null || iapToRemoteMapping.size() <= 0) {
            return;
        }
        try {
                for (PaywallButtonModel button : iapToRemoteMapping) {
                    // Buttons without a product id, or whose id is absent from the map, keep their
                    // current display text.
                    if (products != null && !TextUtils.isEmpty(button.getProduct())) {
                        if (products.containsKey(button.getProduct())) {
                            button.setIapProduct(products.get(button.getProduct()));

                            if (button.getIapProduct() != null) {
                                String displayText = button.getText();
                                // The button text is a key into the override strings, whose value
                                // is a format pattern. For example, a pattern "Subscribe for %s"
                                // with price "$4.99" becomes "Subscribe for $4.99".
                                String overrideText = overrideStrings.getString(displayText);
                                displayText = String.format(overrideText, button.getIapProduct().getPrice());

                                button.setDisplayText(displayText);
                            } else {
                                // A key that is present but mapped to null gets the
                                // product-unavailable error string instead of a price.
                                String overrideText = overrideStrings.getString(R.string.error_product_na);
                                button.setDisplayText(overrideText);
                            }
                        }
                    }
                }
            view.setPrimaryButtons(iapToRemoteMapping, paywallUIModel.isPrimaryButtonsOrientationHorizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        } catch (Exception e) {
            Logger.e(e, "FAILED TO SHOW PRIMARY BUTTONS %s ", uiContext.toString());
        }
    }

    @Override
    public void setButtonsEnabled(boolean isEnabled) {
        view.setButtonsEnabled(isEnabled);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void showDialog(String buttonText, String message) {
        view.showMessageDialog(buttonText, message);
    }

    @Override
    public void onRestoreSuccess() {
        // The buttons are disabled before the success dialog is shown, so they stay off behind it.
        setButtonsEnabled(false);
        String title = overrideStrings.getString(R.string.thankyou);
        String message = overrideStrings.getString(R.string.restore_successful_message);
        view.showMessageDialogWithAction(title, message);
    }


    void setPaywallUIModel(PaywallUIModel paywallUIModel) {
        this.paywallUIModel = paywallUIModel;
        // A non-null model's experience tag is stored under the NHL_ExperienceTag key. An empty
        // tag leaves the stored value untouched.
        String profileId = paywallUIModel != null ? paywallUIModel.getExperienceTag() : null;
        if (paywallUIModel != null) {
            if (TextUtils.isEmpty(profileId)) {
            } else {
                sharedPreferences.edit().putString("NHL_ExperienceTag", profileId).apply();
            }
        } else {
            Logger.i("PayWallPresenter:setPaywallUIModel paywallUIModel being set to null ");
        }

    }

    public void loadConfig() {
        // Disposing any earlier subscription first keeps repeated calls from delivering two
        // configs to onExternalConfigLoaded. The config is fetched on the io scheduler and handled
        // on the main thread, and errors are only logged.
        unsubscribeConfig();
        // get external ui config with display preferences/settings
        configDisposable = configManager.getExternalUIConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExternalConfigLoaded, Logger::logError);

    }

    /**
     * The field is nulled after disposing, so a second call does nothing.
     */
    public void unsubscribeConfig() {
        if (null != configDisposable) {
            configDisposable.dispose();
            configDisposable = null;
        }
    }


    private void onExternalConfigLoaded(ExternalUiConfig config) {
        this.externalUiConfig = config;
        try {
            // The config entry keyed by the context's name is cast to the paywall model. If the
            // lookup or cast throws, the failure is logged and the previous model stays.
            PaywallUIModel uiModel = (PaywallUIModel) config.get(uiContext.toString());
            setPaywallUIModel(uiModel);
        } catch (Exception e) {
            Logger.e(e, "Failed to load PaywallUIModel from ExternalUiConfig uiContext=%s", uiContext);
        }

        // The navigator is attached only after the model is chosen, with this presenter as its
        // listener.
        this.navigator.attach(PayWallPresenter.this);

        // get adobe target
        if (this.adobeTargetDisposable == null) {
            // firstElement turns the stream into a Maybe for AdobeTargetObserver. The first parsed
            // model arrives as onSuccess and an empty Target response as onComplete. Exceeding the
            // config's timeout, counted in seconds, or any other failure arrives as onError. The
            // request runs on the io scheduler and results come back on the main thread.
            this.adobeTargetDisposable = Observable.create(this::loadAdobeTargetConfig)
                    .timeout(this.externalUiConfig.getAdobeTargetTimeout(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstElement()
                    .subscribeWith(new AdobeTargetObserver(this));
        }
        // Loading is switched off here even though rendering waits for the Target outcome;
        // presentUiModel switches it off again.
        view.setLoading(false);
    }

    public void onPurchased(String productId) {
        // The tracked page name is the prefix plus the product id, so product id P1 tracks
        // PURCHASED_P1.
        analytics.trackPage("PURCHASED_" + productId);
        navigator.onPurchased(productId);
    }

    public void onRestored(String productId) {
        // A restore uses the same PURCHASED_ prefix as a purchase, so both events share page
        // names.
        analytics.trackPage("PURCHASED_" + productId);
        navigator.onRestored(productId);
    }

    public String getPrimaryProductIds() {
        // Joins the primary buttons' product ids with commas, so products a, b and c give "a,b,c".
        // A null button list gives null and an empty list gives "". A button with a null product
        // adds the text "null".
        List<PaywallButtonModel> primaryButtons = paywallUIModel.getPrimaryButtons();
        String productsString = null;
        if (primaryButtons != null) {
            Iterator<PaywallButtonModel> buttonIter = primaryButtons.iterator();
            StringBuilder sb = new StringBuilder();
            while (buttonIter.hasNext()) {
                sb.append(buttonIter.next().getProduct());
                if (buttonIter.hasNext()) {
                    sb.append(",");
                }
            }
            productsString = sb.toString();
        }
        return productsString;
    }

    private void loadAdobeTargetConfig(ObservableEmitter<PaywallUIModel> paywallUiModelObservable) throws Exception {
        // The targeting parameters are the common tracking parameters plus the paywall context
        // name and the source location, both under keys read from the override strings. A null
        // source is sent as an empty string.
        Map targetParams = this.parameterBuilder.buildParameters();
        targetParams.put(this.overrideStrings.getString(R.string.param_paywall_context), this.uiContext.toString());

        String keySource

                = overrideStrings.getString(R.string.param_paywall_source);
        String paywallSourceKey = keySource;
        String paywallSource = (this.source != null ? this.source : "");
        targetParams.put(paywallSourceKey, paywallSource);

        // The Target response callback feeds the emitter of the source created in
        // onExternalConfigLoaded.
        Target.loadRequest(
                Target.createRequest(this.overrideStrings.getString(R.string.param_paywall_mbox), "", targetParams),
                targetContent -> emitPaywallUIModel(paywallUiModelObservable, targetContent));
    }

    private static void emitPaywallUIModel(ObservableEmitter<PaywallUIModel> paywallUiModelObservable, String targetContent) {
        // Non-empty content is parsed as JSON into a PaywallUIModel and emitted. Null or empty
        // content completes the stream, so the observer keeps the existing model.
        if (!TextUtils.isEmpty(targetContent)) {
            PaywallUIModel paywallUIModel = GsonFactory.getInstance().fromJson(targetContent, PaywallUIModel.class);

            paywallUiModelObservable.onNext(paywallUIModel);
        } else {
            paywallUiModelObservable.onComplete();
        }
    }

    final class PaywallParams {
    }

    /**
     * Static renderer that AdobeTargetObserver calls for all three outcomes. With a model, it
     * resets the layout and then applies each section in turn. Each optional section has its own
     * try block, so a failing section is logged and later sections still render. Without a model,
     * it only logs. In both cases the loading indicator is turned off at the end.
     */
    static void presentUiModel(PayWallPresenter payWallPresenter) {
        if (payWallPresenter.paywallUIModel != null) {
            payWallPresenter.view.resetLayout();
            Resources res = payWallPresenter.context.getResources();
            // Tablets use the tablet hero image variant. getIdentifier returns 0 when no drawable
            // matches the asset key, and the image URL is passed alongside.
            ExUiImageModel imgModel = payWallPresenter.platform == Platform.Tablet ? payWallPresenter.paywallUIModel.getHeroImageTablet() : payWallPresenter.paywallUIModel.getHeroImage();
            if (imgModel != null) {
                try {
                    payWallPresenter.view.setHeroImage(res.getIdentifier(imgModel.getAssetKey(), "drawable", payWallPresenter.context.getPackageName()), imgModel.getUrl());
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW HERO IMAGE %s", payWallPresenter.uiContext.toString());
                }
            }

            ExUiImageModel titleImageModel = payWallPresenter.paywallUIModel.getTitleImage();
            if (titleImageModel != null) {
                try {
                    payWallPresenter.view.setTitleImage(res.getIdentifier(titleImageModel.getAssetKey(), "drawable", payWallPresenter.context.getPackageName()), titleImageModel.getUrl(), titleImageModel.getWidth(), titleImageModel.getHeight());
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW TITLE IMAGE %s", payWallPresenter.uiContext.toString());
                }
            }

            String headlineText = payWallPresenter.paywallUIModel.getHeadlineText();
            if (!TextUtils.isEmpty(headlineText)) {
                try {
                    // Text fields from the model are keys that the override strings resolve before
                    // display.
                    payWallPresenter.view.setHeadline(payWallPresenter.overrideStrings.getString(headlineText), payWallPresenter.paywallUIModel.getHeadlineTextColor());
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW HEADLINE %s", payWallPresenter.uiContext.toString());
                }
            }

            String descriptionText = payWallPresenter.paywallUIModel.getDescriptionText();
            if (!TextUtils.isEmpty(descriptionText)) {
                try {
                    payWallPresenter.view.setDescription(payWallPresenter.overrideStrings.getString(descriptionText), payWallPresenter.paywallUIModel.getDescriptionTextColor(), payWallPresenter.paywallUIModel.isDescriptionTextLeftAlign() ? Gravity.LEFT : Gravity.CENTER);
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW DESCRIPTION %s", payWallPresenter.uiContext.toString());
                }
            }

            payWallPresenter.view.setBlackoutVisible(payWallPresenter.paywallUIModel.isBlackoutHidden());

            String promotionLinkText = payWallPresenter.paywallUIModel.getPromotionLinkText();
            if (!TextUtils.isEmpty(promotionLinkText)) {
                try {
                    payWallPresenter.view.setPromotionLink(payWallPresenter.overrideStrings.getString(promotionLinkText), payWallPresenter.paywallUIModel.getPromotionLinkColor(), payWallPresenter.overrideStrings.getString(payWallPresenter.paywallUIModel.getPromotionLinkUrl()),
                            payWallPresenter.overrideStrings.getString(payWallPresenter.paywallUIModel.getPromotionLinkTitle()), payWallPresenter.paywallUIModel.isPromotionLinkLaunchExternal());
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW DESCRIPTION LINK %s", payWallPresenter.uiContext.toString());
                }
            } else {
                // Unlike the description link, an empty promotion link explicitly hides its view.
                payWallPresenter.view.hidePromotionLink();
            }

            String descriptionLinkText = payWallPresenter.paywallUIModel.getDescriptionLinkText();
            if (!TextUtils.isEmpty(descriptionLinkText)) {
                try {
                    payWallPresenter.view.setDescriptionLink(payWallPresenter.overrideStrings.getString(descriptionLinkText), payWallPresenter.paywallUIModel.getDescriptionLinkColor(), payWallPresenter.overrideStrings.getString(payWallPresenter.paywallUIModel.getDescriptionLinkUrl()),
                            payWallPresenter.overrideStrings.getString(payWallPresenter.paywallUIModel.getDescriptionLinkTitle()), payWallPresenter.paywallUIModel.isDescriptionLinkLaunchExternal());
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW DESCRIPTION LINK %s", payWallPresenter.uiContext.toString());
                }
            }

            List<PaywallButtonModel> secondaryButtons = payWallPresenter.paywallUIModel.getSecondaryButtons();
            if (secondaryButtons != null && secondaryButtons.size() > 0) {
                try {
                    for (PaywallButtonModel button : secondaryButtons) {
                        // Secondary buttons get their display text resolved here, while primary
                        // buttons wait for product prices in onIapProducts.
                        button.setDisplayText(payWallPresenter.overrideStrings.getString(button.getText()));
                    }

                    payWallPresenter.view.setSecondaryButtons(payWallPresenter.paywallUIModel.getSecondaryButtons(), payWallPresenter.paywallUIModel.isSecondaryButtonsOrientationHorizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW SECONDARY BUTTONS %s", payWallPresenter.uiContext.toString());
                }
            }

            // The restore button is configured only when the model does not mark it hidden.
            if (!payWallPresenter.paywallUIModel.isRestoreHidden()) {
                payWallPresenter.view.setRestoreButton(payWallPresenter.paywallUIModel.getRestoreTextColor(), payWallPresenter.paywallUIModel.getRestoreLinkTextColor(), payWallPresenter.paywallUIModel.getRestoreButtonColor());
            }

            String navSkipText = payWallPresenter.paywallUIModel.getNavSkipText();
            if (!TextUtils.isEmpty(navSkipText)) {
                try {
                    payWallPresenter.view.setSkipText(payWallPresenter.overrideStrings.getString(navSkipText), payWallPresenter.paywallUIModel.getNavSkipColor());
                } catch (Exception e) {
                    Logger.e(e, "FAILED TO SHOW SKIP BUTTON %s", payWallPresenter.uiContext.toString());
                }
            }
        } else {
            Logger.e("PayWallPresenter:presentUiModel - presentUiModel is null!!!!");
        }

        payWallPresenter.view.setLoading(false);
    }

    /**
     * Each constant's name is both the lookup key into the external UI config and the context
     * value sent to Target. Renaming a constant changes which config entry and which Target
     * context it uses.
     */
    public enum UIContext {
        NHLPaywallContextLaunch,
        NHLPaywallContextOnboarding,
        NHLPaywallContextOnboardingIntl,
        NHLPaywallContextOnboardingPaid,
        NHLPaywallContextPremium,
        NHLPaywallContextTV,
        NHLPaywallContextTVIntl,
        NHLPaywallContextRogers,
        NHLPaywallContextRogersFreeGame;

        /**
         * Enum constants are single shared instances. Params set through one reference are seen by
         * every user of that constant until replaced.
         */
        private PaywallParams params;

        /**
         * Returns the same constant to allow chaining, as in
         * UIContext.NHLPaywallContextTV.setParams(p).
         */
        public UIContext setParams(PaywallParams params) {
            this.params = params;
            return this;
        }

        public PaywallParams getParams() {
            return params;
        }
    }
}
