/*
 * Shows a horizontal progress dialog that cannot be cancelled while tickets are shared. The owner
 * sets the OK listener before showing it, then calls updateProgress once per ticket; each call
 * counts a success or failure and redraws the message and the percentage. Finally sharingFinished
 * reveals the OK button, and the owner reads the two counts from its OK handler.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.belrelia.sdk.ui.R;

public class SharingDialog extends DialogFragment {

    private static final String ARG_TOTAL = "total";

    private ProgressDialog dialog;
    private DialogInterface.OnClickListener onOkClickedListener;

    private int total;

    private int successful = 0;
    private int failed = 0;
    /**
     * Kept so onResume can leave the OK button visible once sharing has ended.
     */
    private boolean finished = false;

    public static SharingDialog newInstance(int total) {
        SharingDialog dialog = new SharingDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TOTAL, total);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnOkClickListener(DialogInterface.OnClickListener listener) {
        this.onOkClickedListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        total = getArguments().getInt(ARG_TOTAL);
        // The message starts at zero done out of the total.
        String message = getString(R.string.sharing_dialog_message, 0, total);
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(message);
        dialog.setTitle(R.string.sharing_dialog_title);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The listener is read here, so one set after the dialog is built never reaches the
        // button.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.title_ok), onOkClickedListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIndeterminate(false);
        // Progress is kept as a percentage from 0 to 100, not as a ticket count.
        dialog.setMax(100);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // OK stays hidden until sharingFinished; together with setCancelable(false), the user
        // cannot leave the dialog during a run.
        button.setVisibility(finished ? View.VISIBLE : View.GONE);
    }

    public void updateProgress(boolean wasSuccessful, int numberDone) {
        if(wasSuccessful) {
            successful++;
        } else {
            failed++;
        }
        updateMessage(numberDone);
    }

    public void sharingFinished() {
        finished = true;
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setVisibility(View.VISIBLE);
    }

    public int getSuccessfulShares() {
        return successful;
    }

    public int getFailedShares() {
        return failed;
    }

    private void updateMessage(int numberDone) {
        // The message counts the reported results, while the bar uses numberDone from the
        // repository.
        int progress = successful + failed;
        String message = getString(R.string.sharing_dialog_message, progress, total);
        dialog.setMessage(message);
        // Rounds to the nearest percent: 1 of 3 gives 33.33 + 0.5, cast to 33, and 2 of 3 gives
        // 66.67 + 0.5, cast to 67.
        int current =  (int)((numberDone * 100.0) / total  + 0.5);
        Log.d("SharingDialog", "current Progress"+ current);
        dialog.setProgress(current);
    }

}
