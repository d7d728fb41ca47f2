/*
 * A bottom sheet that offers to pair a companion. The pair button reports pairing to a
 * PairingListener and then dismisses, and the close button only dismisses. The host creates it
 * with newInstance and may set a listener. onCreateView inflates the sheet layout, and
 * onViewCreated binds the two click handlers to the inflated view.
 */
package com.obdezo.gc1112.free.companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdezo.gc1112.free.R;

import unnamed.PairingListener;

public class CompanionPairingBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private PairingListener pairingListener;

    public static CompanionPairingBottomSheetDialogFragment newInstance() {
        return new CompanionPairingBottomSheetDialogFragment();
    }

    public void setPairingListener(PairingListener pairingListener) {
        this.pairingListener = pairingListener;
    }

    /**
     * Closing dismisses without notifying any listener.
     */
    @OnClick(R.id.closeButton)
    protected void closeButtonClicked() {
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.companion_pairing_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after the view exists, because the click handlers are attached to
        // buttons inside the inflated layout.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.pairButton)
    protected void pairButtonClicked() {
        // The listener set by setPairingListener is not kept across recreation; a recreated
        // sheet reports to its host activity instead when that is a PairingListener.
        if (pairingListener == null && getActivity() instanceof PairingListener) {
            pairingListener = (PairingListener) getActivity();
        }
        if (pairingListener != null) {
            pairingListener.updateCompanionState(true);
        }
        // The sheet is dismissed in every case, even when neither a set listener nor the activity
        // received the pairing result.
        this.dismiss();
    }


}
