/*
 * A frameless pairing dialog with a toolbar whose navigation icon closes it, a description text
 * and a pair button that reports pairing and then closes. onCreate sets the style and injects the
 * StringProvider. onCreateView inflates the layout and binds the toolbar, the description and the
 * pair click handler. onViewCreated then sets up the toolbar and fills the description, so it
 * depends on both earlier steps. Pairing goes to a PairingListener set by the host or, if none is
 * set, to the host activity.
 */
package com.obdezo.gc1112.free.companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.utils.StringFormatUtils;

import javax.inject.Inject;

import unnamed.PairingListener;

public class CompanionPairingDialogFragment extends DialogFragment {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.description) TextView description;

    @Inject protected StringProvider strings;

    private PairingListener pairingListener;

    /**
     * getContext must return the attached context here. onCreate, the only caller, runs while the
     * fragment is attached.
     */
    private void inject() {
        ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }

    /**
     * Navigation only dismisses; the pairing listener is not told.
     */
    private void onNavigationClicked(View v) {
        this.dismiss();
    }

    public static CompanionPairingDialogFragment newInstance() {
        return new CompanionPairingDialogFragment();
    }

    public void setPairingListener(PairingListener pairingListener) {
        this.pairingListener = pairingListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog,
        // which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CompanionPairingDialog);
        inject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.companion_pairing_dialog_fragment, container, false);
        // Binding before the view is returned lets onViewCreated use the toolbar and description
        // fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
        // The navigation icon gets a spoken description from a string resource.
        toolbar.setNavigationContentDescription(R.string.companion_pairing_close);
        // The raw string from the injected provider is passed through StringFormatUtils.format
        // with the context before it is shown. This needs the injection done in onCreate.
        description.setText(StringFormatUtils.format(strings.getString(R.string.companion_pairing_description), getContext()));
    }

    @OnClick(R.id.pairButton)
    protected void pairButtonClicked() {
        // The listener set by setPairingListener is not kept across recreation; a recreated
        // dialog reports to its host activity instead when that is a PairingListener.
        if (pairingListener == null && getActivity() instanceof PairingListener) {
            pairingListener = (PairingListener) getActivity();
        }
        if (pairingListener != null) {
            pairingListener.updateCompanionState(true);
        }
        // The dialog is dismissed even when no listener could be found.
        this.dismiss();
    }


}
