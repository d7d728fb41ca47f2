/*
 * Shows the TV subscription paywall, which always uses the forced interactor in the NHL_TV context
 * and attaches a Google Play market for a single SKU. onCreate builds the purchase manager,
 * interactor and presenter, wires up the market and starts the paywall, and onDestroy stops it.
 * The SKU is read from the same string resource when the market is attached and when the purchase
 * button asks the presenter to buy, so the two match. Price and progress updates come back from
 * the presenter through showPrice and hidePriceProgressBar.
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
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PayWallInteractor;
import com.obdezo.gc1112.free.appstart.interactors.paywall.PaywallForcedInteractorImpl;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallPresenter;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallView;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import java.util.Collections;

import javax.inject.Inject;

public class PayWallTvFragment extends PayWallFragment implements PayWallView {
    @Inject
    OverrideStrings overrideStrings;

    @Inject
    User user;

    @Inject
    Platform platform;

    @BindView(R.id.PayWallSecondaryTextView)
    TextView paywallSecondaryTextView;

    @BindView(R.id.purchaseProgressBar)
    ProgressBar purchaseProgressBar;

    @BindView(R.id.purchaseButton)
    Button purchaseButton;

    private PayWallPresenter payWallPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // The forced interactor is used unconditionally here: no onboarding state, config flag or
       // argument can select a regular one.
       final PurchaseManager purchaseManager = createPurchaseManager(user, overrideStrings);
       final PayWallInteractor interactor = new PaywallForcedInteractorImpl(user, purchaseManager, PaywallUIConfig.UIContext.NHL_TV);

        payWallPresenter = createPayWallPresenter(interactor, purchaseManager, overrideStrings, PaywallUIConfig.UIContext.NHL_TV, platform);

        // The market is built around the purchase manager (which reports to the interactor once the
        // presenter is made) and then attached to the interactor with the activity and the SKU.
        // Both must be in place before the presenter starts the paywall.
        final GoogleMarket googleMarket = new GoogleMarket(null, purchaseManager);
        // singletonList gives an immutable one-element list holding only the TV SKU, and
        // getActivity() passes the host activity along with it.
        interactor.setGoogleMarket(googleMarket, getActivity(), Collections.singletonList(overrideStrings.getString(R.string.pay_wall_nhl_tv_sku)));
        payWallPresenter.startPayWall();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.paywall_tv_fragment);

        // The message is HTML-formatted, so Html.fromHtml turns its tags into styled spans before
        // it is shown.
        paywallSecondaryTextView.setText(Html.fromHtml(overrideStrings.getString(R.string.pay_wall_tv_secondary_message)));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with startPayWall in onCreate, where the presenter is created, so it is set by
        // destroy time.
        payWallPresenter.stopPayWall();
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @OnClick(R.id.PayWallLinkTextView)
    public void learnMoreClick() {
        final String link = overrideStrings.getString(R.string.pay_wall_tv_link);
        WebViewActivity.startWebView(getContext(), link, overrideStrings.getString(R.string.learn_more_gt), false, null);
    }

    @OnClick(R.id.skipPayWallButton)
    public void skipPayWallButtonOnClick() {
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
        // This SKU is read from the same resource that was handed to the market in onCreate, so
        // the purchase targets the product the market was set up with.
        payWallPresenter.makePurchase(overrideStrings.getString(R.string.pay_wall_nhl_tv_sku));
    }

    @Override
    public PayWallPresenter getPayWallPresenter() {
        return payWallPresenter;
    }

    @Override
    public void showPrice(final String price) {
        purchaseButton.setText(price);
    }

    @Override
    public void hidePriceProgressBar() {
        purchaseProgressBar.setVisibility(View.GONE);
    }
}
