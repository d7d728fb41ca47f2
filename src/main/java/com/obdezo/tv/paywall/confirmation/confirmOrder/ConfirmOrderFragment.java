/*
 * Shows the order confirmation page for one in-app product and forwards the cancel and continue
 * choices to the presenter. The product's SKU and type travel as fragment arguments. setResultOk
 * copies those same arguments into the result Intent, so the caller of startActivityForResult
 * learns which product was confirmed. Setting the result and finishing are separate calls, so the
 * presenter controls their order.
 */
package com.obdezo.tv.paywall.confirmation.confirmOrder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

import javax.inject.Inject;

import unnamed.ConfirmOrderPresenter;
import unnamed.ConfirmOrderView;

public class ConfirmOrderFragment extends BaseViewControllerFragment implements ConfirmOrderView {

    @Inject ConfirmOrderPresenter presenter;

    public static ConfirmOrderFragment newInstance(Bundle args) {
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * product must be non-null. Only the SKU and the serializable type are carried; no other
     * product data reaches the fragment.
     */
    public static Bundle createArguments(CalvetraIAPProduct product) {
        Bundle params = new Bundle();
        params.putString("productSku", product.getSku());
        params.putSerializable("productType", product.getType());
        return params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, 2131624030);
    }

    @Override
    public void setResultOk() {
        Intent intent = new Intent();
        // When started through PaywallConfirmationActivity, the arguments also include its "type"
        // extra, so that travels back in the result too.
        intent.putExtras(getArguments());
        requireActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    /**
     * No id is given here; ConfirmOrderFragment_ViewBinding wires continueButton and cancelButton
     * to these handlers.
     */
    @OnClick
    public void onCancelClicked() {
        presenter.onCancelClicked();
    }

    @OnClick
    public void onContinueClicked() {
        presenter.onContinueClicked();
    }
}
