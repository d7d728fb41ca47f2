/*
 * Shows the purchase-success page and lets the presenter choose styling and navigation from the
 * paywall context carried in the arguments. onViewCreated decodes that context and passes it to
 * the presenter. The presenter then calls back the apply*Style methods, openLogin or closeScreen.
 * Styling is delegated to the injected RogersAuthManager. The presenter is told only once the view
 * exists, so its style callbacks can reach the bound views.
 */
package com.obdezo.tv.paywall.confirmation.purchaseSuccessful;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.tv.R;
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.paywall.model.PaywallUiContext;
import com.obdezo.tv.rogers.RogersAuthManager;

import javax.inject.Inject;

import unnamed.PurchaseSuccessfulPresenter;
import unnamed.PurchaseSuccessfulView;

public class PurchaseSuccessfulFragment extends BaseViewControllerFragment implements PurchaseSuccessfulView {

    @Inject PurchaseSuccessfulPresenter presenter;
    /**
     * Injected auth manager used here only to style the title, description and logo views.
     */
    @Inject RogersAuthManager styler;

    @BindView(R.id.titleView) TextView titleView;
    @BindView(R.id.continueButton) TextView continueView;
    @BindView(R.id.descriptionView) TextView descriptionView;
    @BindView(R.id.nhlLogo) AppCompatImageView nhlLogo;

    public static PurchaseSuccessfulFragment newInstance(Bundle args) {
        PurchaseSuccessfulFragment fragment = new PurchaseSuccessfulFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when there are no arguments or the key is missing or empty, as when
     * startPurchaseSuccessful got a null context. The name was written by name(), so valueOf maps
     * it back: "TV_CA_ViewContent_LoggedIn" becomes that same constant. A name that is not a
     * constant would throw IllegalArgumentException.
     */
    private PaywallUiContext getPaywallContext() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String paywallUiContextName = arguments.getString("key_paywall_context");
            if (!TextUtils.isEmpty(paywallUiContextName)) {
                return PaywallUiContext.valueOf(paywallUiContextName);
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, 2131624031);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view and its fields are ready before the
        // presenter may call the style methods.
        presenter.onViewCreated(getPaywallContext());
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    @Override
    public void openLogin(int requestCode) {
        // The login screen is started from a Context together with the presenter's request code.
        LoginActivity.start(requireContext(), requestCode);
    }

    @Override
    public void applyTitleStyle() {
        styler.styleTitle(titleView);
    }

    @Override
    public void applyDescriptionStyle() {
        styler.styleDescription(descriptionView);
    }

    @Override
    public void applyLogoStyle() {
        styler.styleLogo(nhlLogo);
    }

    /**
     * Unlike ConfirmOrderFragment, the id is named here, and the binding class also stores this
     * button in continueView.
     */
    @OnClick(R.id.continueButton)
    public void onContinueClicked() {
        presenter.onContinueClicked();
    }
}
