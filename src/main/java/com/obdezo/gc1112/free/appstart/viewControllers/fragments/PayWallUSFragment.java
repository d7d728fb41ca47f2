/*
 * Builds a paywall screen: onCreate picks a forced or onboarding interactor from user, config and
 * argument state, builds the presenter, attaches a Google market for one monthly SKU and starts
 * the paywall. Button clicks are recorded as tracker actions and handed to the presenter, which is
 * stopped in onDestroy. The presenter-facing overrides showPrice and hidePriceProgressBar update
 * the bound purchase button and optional spinner.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractor;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractorImpl;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PaywallForcedInteractorImpl;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallPresenter;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import java.util.Collections;

import javax.inject.Inject;

public class PayWallUSFragment extends PayWallFragment {

    public static final String TAG = PayWallUSFragment.class.getSimpleName();
    private static final String KEY_FORCED_PAYWALL = "forcedPaywall";

    @Nullable
    @BindView(R.id.purchaseProgressBar)
    ProgressBar purchaseProgressBar;
    @BindView(R.id.purchaseButton)
    Button purchaseButton;

    /**
     * Filled by the Dagger component through injectDaggerMembers; onCreate reads user,
     * configManager, platform and overrideStrings, so these must be set before it runs.
     */
    @Inject
    NHLSetupContext nhlSetupContext;
    @Inject
    ClubListManager clubListManager;
    @Inject
    User user;
    @Inject
    ConfigManager configManager;
    @Inject
    Platform platform;
    @Inject
    OverrideStrings overrideStrings;

    /**
     * Set only in onCreate, so getPayWallPresenter returns null before then.
     */
    private PayWallPresenter payWallPresenter;

    /**
     * The flag goes into the arguments bundle, which Android keeps when it re-creates the
     * fragment; onCreate reads it back under the same key.
     */
    public static PayWallUSFragment newInstance(final boolean forcedPaywall) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_FORCED_PAYWALL, forcedPaywall);
        PayWallUSFragment fragment = new PayWallUSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any one condition is enough: with onboarding incomplete and config not forcing, a true
        // argument still makes this true. getArguments() is read directly, so the fragment must
        // come from newInstance or have arguments set.
        final boolean showPayWallDialog = user.getOnBoardingComplete()
                || configManager.getAppConfig().isForcePayWall()
                || getArguments().getBoolean(KEY_FORCED_PAYWALL);
        PayWallInteractor interactor;
        // One purchase manager is shared by the interactor, the presenter and the market built
        // below.
        final PurchaseManager purchaseManager = createPurchaseManager(user, overrideStrings);
        // The context follows the same flag, NHL_PREMIUM when forced and NHL_ONBOARDING_FREE
        // otherwise, and reaches both interactor and presenter.
        final PaywallUIConfig.UIContext uiContext = showPayWallDialog ? PaywallUIConfig.UIContext.NHL_PREMIUM : PaywallUIConfig.UIContext.NHL_ONBOARDING_FREE;
        if (showPayWallDialog) {
            // The forced interactor needs only user, purchase manager and context; the onboarding
            // one also takes the setup context, club list and a fresh LandingPageManager.
            interactor = new PaywallForcedInteractorImpl(user, purchaseManager, uiContext);
        } else {
            interactor = new PayWallInteractorImpl(
                    nhlSetupContext,
                    clubListManager,
                    new LandingPageManager(user, configManager, platform),
                    user, uiContext, purchaseManager);
        }

        payWallPresenter = createPayWallPresenter(interactor, purchaseManager, overrideStrings, uiContext, platform);
        // The market reports to the purchase manager, which reports to the interactor from the
        // presenter's making on, so the market is set after it and before the presenter starts.
        interactor.setGoogleMarket(new GoogleMarket(null, purchaseManager), getActivity(),
                Collections.singletonList(overrideStrings.getString(R.string.pay_wall_premium_monthly_sku)));
        payWallPresenter.startPayWall();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.paywall_us_fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // payWallPresenter is non-null only once onCreate has created it; an exception earlier in
        // onCreate would make this throw.
        payWallPresenter.stopPayWall();
    }

    @Override
    public void injectDaggerMembers() {
        super.getInjectorComponent().inject(PayWallUSFragment.this);
    }

    @OnClick(R.id.PayWallLinkTextView)
    public void learnMoreClick() {
        // The link and title both come from overrideStrings; false and null are passed to
        // startWebView as they stand.
        WebViewActivity.startWebView(
                getContext(),
                overrideStrings.getString(R.string.pay_wall_link),
                overrideStrings.getString(R.string.learn_more_gt),
                false, null);
    }

    @OnClick(R.id.skipPayWallButton)
    public void skipPayWallButtonOnClick() {
        // The action is tracked before the presenter acts, so it is recorded even if the presenter
        // throws.
        this.adobeTracker.trackAction("Skip Click");
        payWallPresenter.skipPayWall();
    }

    @OnClick(R.id.existingSubscriberButton)
    public void existingSubscriberButtonOnClick() {
        this.adobeTracker.trackAction("Existing Subscribers Click");
        payWallPresenter.login();
    }

    @OnClick(R.id.purchaseButton)
    public void purchaseButtonOnClick() {
        this.adobeTracker.trackAction("Subscribe Click");
        // Uses the same SKU string as the one registered with the market in onCreate.
        payWallPresenter.makePurchase(overrideStrings.getString(R.string.pay_wall_premium_monthly_sku));
    }

    @Override
    public PayWallPresenter getPayWallPresenter() {
        return payWallPresenter;
    }

    @Override
    public void showPrice(String price) {
        // purchaseButton is not marked @Nullable, so the layout must contain it or this throws.
        purchaseButton.setText(price);
    }

    @Override
    public void hidePriceProgressBar() {
        // The progress bar binding is @Nullable, so a layout without it is allowed and this does
        // nothing.
        if (purchaseProgressBar != null) {
            purchaseProgressBar.setVisibility(View.GONE);
        }
    }
}
