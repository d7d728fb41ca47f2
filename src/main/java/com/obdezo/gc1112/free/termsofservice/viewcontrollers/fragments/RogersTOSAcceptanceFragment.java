/*
 * Runs the terms-of-service acceptance screen: the user ticks a terms box and an optional email
 * box, then presses agree. onCreateView builds a TosAcceptancePresenter over a
 * TosAcceptanceInteractor backed by a TosApiClient, and passes this fragment in as the presenter's
 * view. The click handlers call the presenter's view and interactor directly. The fragment
 * implements the view callbacks for progress, text, toasts and success, and reports success to the
 * host activity through AcceptanceListener. One progress dialog is shared by onCreate,
 * onSaveInstanceState and showProgress, so it can be found again when the fragment is recreated.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

import unnamed.TosAcceptanceInteractor;
import unnamed.TosAcceptancePresenter;
import unnamed.TosApiClient;
import unnamed.TosAcceptanceView;

public class RogersTOSAcceptanceFragment extends BaseContentFragment implements TosAcceptanceView {

    @BindView(R.id.tosCheckbox)
    CheckBox tosCheckbox;

    @BindView(R.id.tosAcceptanceTextView)
    TextView acceptanceTextView;

    @BindView(R.id.emailsCheckbox)
    CheckBox emailsCheckbox;

    @BindView(R.id.tosEmailTextView)
    TextView emailTextView;

    @BindView(R.id.agreeButton)
    Button agreeButton;

    @Inject
    public ConfigManager configManager;

    @Inject
    public ControlPlane controlPlane;

    @Inject
    public OverrideStrings overrideStrings;

    /**
     * Package-private so a subclass in this package can build its own presenter in its own
     * onCreateView; onDestroy and onAgreeClicked expect it to be set.
     */
    TosAcceptancePresenter presenter;

    private AcceptanceListener listener;

    EmptyProgressDialog progressDialog;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements AcceptanceListener; otherwise
        // it stays null.
        if (context instanceof AcceptanceListener) {
            listener = (AcceptanceListener) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation, looks up the dialog by its tag and shows it again if it is not already
        // attached.
        if(savedInstanceState != null){
            progressDialog = (EmptyProgressDialog) getFragmentManager().findFragmentByTag(EmptyProgressDialog.TAG);
            if (progressDialog != null && !progressDialog.isAdded()) {
                progressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = super.createContentView(inflater, container, savedInstanceState,
                R.layout.rogers_tos_acceptance_fragment);

        // Relies on the injected controlPlane, configManager and overrideStrings being set by the
        // time the view is created.
        final TosApiClient service = new TosApiClient(controlPlane, configManager);
        final TosAcceptanceInteractor gateway = new TosAcceptanceInteractor(service, overrideStrings);
        presenter = new TosAcceptancePresenter(gateway, this, overrideStrings);

        return root;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a visible dialog is stored in the bundle, under the same tag that onCreate looks
        // up.
        if (progressDialog != null && progressDialog.isVisible()) {
            getFragmentManager().putFragment(outState, EmptyProgressDialog.TAG, progressDialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interactor's work; the presenter must have been built in onCreateView
        // first.
        presenter.interactor.dispose();
    }

    @Override
    public final void showProgress(final boolean show) {
        if(show){
            // The dialog is created once and reused, so later calls show and dismiss the same
            // instance.
            if (progressDialog == null) {
                progressDialog = EmptyProgressDialog.newInstance();
            }
            progressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
        }
        else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void setAcceptanceText(final String text) {
        acceptanceTextView.setText(text);
    }

    @Override
    public final void setEmailText(final String text) {
        emailTextView.setText(text);
    }

    @Override
    public final void onSuccess() {
        // Hands control back to the host activity once the terms are accepted.
        listener.onTermsAccepted();
    }

    @Override
    public final void showToast(final String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @OnCheckedChanged
    void onTosCheckChanged(final boolean isChecked) {
        // The agree button is enabled only while the terms box is checked.
        agreeButton.setEnabled(isChecked);
    }

    @OnClick(R.id.agreeButton)
    void onAgreeClicked() {
        final boolean tosChecked = tosCheckbox.isChecked();
        final boolean emailsChecked = emailsCheckbox.isChecked();
        // presenter.view is this fragment, so this runs showProgress(true) before the accept
        // request starts.
        presenter.view.showProgress(true);
        presenter.interactor.acceptTerms(tosChecked, emailsChecked);
    }

    // Communication to host activity
    public interface AcceptanceListener {
        /**
         * Implemented by the host activity and called from onSuccess.
         */
        void onTermsAccepted();
    }
}
