/*
 * Shows an error alert that back presses and outside touches cannot close. The message travels in
 * the fragment arguments, and tapping OK closes the dialog and notifies a listener. onAttach picks
 * that listener before onCreateDialog builds the button: the target fragment if one was set,
 * otherwise the host activity.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.obdezo.gc1112.free.R;

public class ErrorDialog extends DialogFragment {
    public static final String TAG = ErrorDialog.class.getSimpleName();
    public static final String MSG = "MSG";

    private ErrorDialogDismissed errorDialogDismissed;

    /**
     * Keeping the message in the arguments bundle lets it survive the fragment being recreated;
     * onCreateDialog reads it back under MSG.
     */
    public static ErrorDialog newInstance(String msg) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        args.putString(MSG, msg);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A target fragment takes precedence over the activity. If the chosen object lacks
            // ErrorDialogDismissed, the rethrown message names the activity even when it was the
            // fragment that failed the cast.
            if (getTargetFragment() != null) { // we came from a fragment
                this.errorDialogDismissed = (ErrorDialogDismissed) getTargetFragment();
            } else { //we came from an activity
                this.errorDialogDismissed = (ErrorDialogDismissed) activity;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must have fragment/activity implement" + ErrorDialogDismissed.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String errorMsg = getArguments().getString(MSG);

        // The fragment's own flag decides whether back or an outside touch closes the dialog.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setIcon(null)
                .setTitle(R.string.error_dialog_title)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // The dialog is dismissed first, then the listener chosen in onAttach is
                        // called.
                        ErrorDialog.this.dismiss();
                        errorDialogDismissed.errorDismissed();
                    }
                })
                .create();
    }

    public interface ErrorDialogDismissed {
        void errorDismissed();
    }
}
