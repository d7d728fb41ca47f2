/*
 * Shows the Rogers paywall screen and ties it to a paywall presenter. onCreate reads the injected
 * user and app config, so the Dagger members must be set before it runs. It then picks a forced or
 * regular interactor, builds a purchase manager and presenter through the base class helpers, and
 * starts the paywall, which onDestroy stops. onCreateView fills the message texts from override
 * strings. Skip and existing-subscriber clicks are tracked and passed to the presenter, and the
 * presenter calls back into showPrice and hidePriceProgressBar to update the purchase area.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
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
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import javax.inject.Inject;

public class PayWallRogersFragment extends PayWallFragment {
    /**
     * Argument key for the forced flag: newInstance writes it and onCreate reads it back.
     */
    private static final String KEY_FORCED_PAYWALL = "forcedPaywall";

    @BindView(R.id.PaywallPrimaryTextView)
    TextView paywallPrimaryTextView;

    @BindView(R.id.PayWallSecondaryTextView)
    TextView paywallSecondaryMessage;

    @BindView(R.id.PaywallThirdMessage)
    TextView paywallThirdMessage;

    @BindView(R.id.purchaseProgressBar)
    ProgressBar purchaseProgressBar;

    @BindView(R.id.purchaseButton)
    Button purchaseButton;

    @Inject
    NHLSetupContext nhlSetupContext;

    @Inject
    ClubListManager clubListManager;

    @Inject
    User user;

    @Inject
    ConfigManager configManager;

    @Inject
    OverrideStrings strings;

    @Inject
    Platform platform;

    private PayWallPresenter payWallPresenter;

    /**
     * Creating the fragment through this factory puts the forced flag in the arguments bundle,
     * where onCreate reads it with getArguments().
     */
    public static PayWallRogersFragment newInstance(final boolean forcedPaywall) {
        final Bundle newBundle = new Bundle();
        newBundle.putBoolean(KEY_FORCED_PAYWALL, forcedPaywall);

        final PayWallRogersFragment payWallRogersFragment = new PayWallRogersFragment();
        payWallRogersFragment.setArguments(newBundle);

        return payWallRogersFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean onBoardingComplete = user.getOnBoardingComplete();
        final boolean forcePaywall = configManager.getAppConfig().isForcePayWall();

        // Any one of the three sources forces the paywall. Example: onboarding not complete,
        // config not forcing and the argument true give true, so the forced interactor is chosen;
        // only when all three are false is the regular one used.
        final boolean isForcePaywall = onBoardingComplete || forcePaywall || getArguments().getBoolean(KEY_FORCED_PAYWALL);

        final PayWallInteractor interactor;
        final PurchaseManager purchaseManager = createPurchaseManager(user, strings);

        // Both branches get the Rogers paywall context and no market: the Rogers flow never takes
        // a store SKU.
        if (isForcePaywall) {
            // The forced interactor needs only the user and the purchase manager.
            interactor = new PaywallForcedInteractorImpl(user, purchaseManager, PaywallUIConfig.UIContext.ROGERS_DEFAULT);
        } else {
            // The regular interactor also gets the setup context, the club list and a new landing
            // page manager built from the injected user, config and platform.
            interactor = new PayWallInteractorImpl(nhlSetupContext,
                    clubListManager, new LandingPageManager(user, configManager, platform),
                                                                        user, PaywallUIConfig.UIContext.ROGERS_DEFAULT, purchaseManager);
        }

        // The presenter shares the interactor's purchase manager and is kept in a field so that
        // onDestroy and the click handlers can reach it.
        payWallPresenter = createPayWallPresenter(interactor, purchaseManager, strings, PaywallUIConfig.UIContext.ROGERS_DEFAULT, platform);
        payWallPresenter.startPayWall();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The base call receives this fragment's layout, and the bound text views are used only
        // after it returns.
        final View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.paywall_rogers_fragment);

        paywallPrimaryTextView.setText(Html.fromHtml(strings.getString(R.string.pay_wall_rogers_primary)));
        paywallSecondaryMessage.setText(Html.fromHtml(strings.getString(R.string.pay_wall_rogers_secondary)));

        // The third message is set only for users who have finished onboarding; otherwise it keeps
        // whatever text the layout gives it.
        if (user.getOnBoardingComplete()) {
            paywallThirdMessage.setText(Html.fromHtml(strings.getString(R.string.pay_wall_third_message)));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with startPayWall in onCreate, which sets the presenter, so it exists by the time
        // the fragment is destroyed.
        payWallPresenter.stopPayWall();
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @OnClick(R.id.PayWallLinkTextView)
    public void learnMoreClick() {
        // The link and page title are read from override strings on each click, not cached.
        final String link = strings.getString(R.string.pay_wall_rogers_link);
        WebViewActivity.startWebView(getContext(), link, strings.getString(R.string.learn_more_gt), false, null);
    }

    @OnClick(R.id.skipPayWallButton)
    public void skipPayWallButtonOnClick() {
        // The action is tracked first, and then the presenter decides what skipping does.
        adobeTracker.trackAction("Skip Click");
        payWallPresenter.skipPayWall();
    }

    @OnClick(R.id.existingSubscriberButton)
    public void existingSubscriberButtonOnClick() {
        adobeTracker.trackAction("Existing Subscribers Click");
        payWallPresenter.login();
    }

    @OnClick(R.id.purchaseButton)
    public void purchaseButtonOnClick() {
        adobeTracker.trackAction("Subscribe Click");
    }

    @Override
    public PayWallPresenter getPayWallPresenter() {
        return payWallPresenter;
    }

    /**
     * Presenter callback: the price string replaces the purchase button label.
     */
    @Override
    public void showPrice(final String price) {
        purchaseButton.setText(price);
    }

    /**
     * GONE removes the progress bar from layout, so its space is freed as well as hidden.
     */
    @Override
    public void hidePriceProgressBar() {
        purchaseProgressBar.setVisibility(View.GONE);
    }
}
