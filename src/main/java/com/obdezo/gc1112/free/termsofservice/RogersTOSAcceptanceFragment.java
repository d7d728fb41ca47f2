/*
 * Shows the terms-acceptance form and serves as the presenter's view. onCreateView builds the
 * presenter. The agree button is usable only while the terms box is ticked, and it passes both
 * checkbox states to acceptTerms. The presenter then calls back into showProgress, showToast, the
 * two text setters and onSuccess. onSuccess hands control to the host's AcceptanceListener, which
 * is captured in onAttach. The progress dialog is carried through recreation by the fragment
 * manager, and the presenter is destroyed in onDestroy.
 */
package com.obdezo.gc1112.free.termsofservice;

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

import com.calvetra.config.strings.StringProvider;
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

    /**
     * Set only when the host context implements AcceptanceListener; otherwise it stays null.
     */
    private AcceptanceListener listener;

    /**
     * Injected before onCreateView runs, which passes these to the API client and the presenter.
     */
    @Inject
    StringProvider stringsConfig;
    @Inject
    ControlPlane controlPlane;
    @Inject
    ConfigManager configManager;

    /**
     * Bound from the inflated layout by RogersTOSAcceptanceFragment_ViewBinding, which also wires
     * up the checkbox and button handlers; these fields are null again after unbind.
     */
    @BindView(R.id.tos_checkbox)
    CheckBox tosCheckbox;
    @BindView(R.id.acceptance_text)
    TextView acceptanceTextView;
    @BindView(R.id.emails_checkbox)
    CheckBox emailsCheckbox;
    @BindView(R.id.email)
    TextView emailTextView;
    @BindView(R.id.agree_button)
    Button agreeButton;

    /**
     * Created lazily by showProgress or recovered by tag in onCreate; null until one of those
     * happens.
     */
    EmptyProgressDialog progressDialog;

    /**
     * Assigned in onCreateView, and replaced by the purchase subclass there, so onAgreeClicked and
     * onDestroy depend on the view having been created.
     */
    TosAcceptancePresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AcceptanceListener) {
            listener = (AcceptanceListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // show the progress dialog again if it was restored with the fragment
            progressDialog = (EmptyProgressDialog) getFragmentManager().findFragmentByTag(EmptyProgressDialog.TAG);
            // The isAdded check stops a dialog from being shown a second time when the fragment
            // manager has already attached it.
            if (progressDialog != null && !progressDialog.isAdded()) {
                progressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a visible dialog is recorded in the saved state under its tag; a hidden or absent
        // dialog leaves nothing behind.
        if (progressDialog != null && progressDialog.isVisible()) {
            getFragmentManager().putFragment(outState, EmptyProgressDialog.TAG, progressDialog);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View contentView = super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_tos_acceptance);

        // A new API client is built from the injected control plane and config each time the view
        // is created.
        final TosApiClient apiClient = new TosApiClient(controlPlane, configManager);
        presenter = new TosAcceptancePresenter(new TosAcceptanceInteractor(apiClient, stringsConfig), this, stringsConfig);

        return contentView;
    }

    @OnCheckedChanged(R.id.tos_checkbox)
    void onTosCheckChanged(boolean checked) {
        // The button follows the checkbox on every change; its starting enabled state comes from
        // the layout.
        agreeButton.setEnabled(checked);
    }

    @OnClick(R.id.agree_button)
    void onAgreeClicked() {
        // The terms value is sent even though the button can only be clicked while that box is
        // ticked.
        presenter.acceptTerms(tosCheckbox.isChecked(), emailsCheckbox.isChecked());
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // One dialog instance is reused across repeated show calls.
            if (progressDialog == null) {
                progressDialog = EmptyProgressDialog.newInstance();
            }
            progressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
        } else {
            if (progressDialog != null) {
                // Asking to hide before any dialog exists does nothing.
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onSuccess() {
        // In this flow the host activity sets its result and finishes.
        listener.onAccepted();
    }

    @Override
    public void setAcceptanceText(String acceptanceText) {
        acceptanceTextView.setText(acceptanceText);
    }

    @Override
    public void setEmailText(String email) {
        emailTextView.setText(email);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the presenter can release its work.
        presenter.destroy();
    }

    public interface AcceptanceListener {
        void onAccepted();
    }

}
