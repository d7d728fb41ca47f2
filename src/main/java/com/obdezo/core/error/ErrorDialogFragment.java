/*
 * Puts a start error in front of the user with one way out. newInstance stores the title and
 * message in the fragment's arguments, and onCreateDialog reads them back from there, so they are
 * still present if the fragment is recreated. On attach, the hosting context becomes the callback.
 * The OK button then calls its exitApp.
 */
package com.obdezo.core.error;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A start error on the TV: its title and message with one button, which tells the host
 * (an ErrorDialogCallback) to leave the app.
 */
public class ErrorDialogFragment extends DialogFragment {
    public static final String TAG = ErrorDialogFragment.class.getSimpleName();

    private ErrorDialogCallback callback;

    public static ErrorDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement ErrorDialogCallback; otherwise this cast throws
        // ClassCastException as soon as the fragment attaches.
        callback = (ErrorDialogCallback) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turning off cancel means back or a tap outside cannot dismiss the dialog, so the OK
        // button and its exitApp call are the only way out.
        setCancelable(false);
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.exitApp())
                .create();
    }

    public interface ErrorDialogCallback {
        void exitApp();
    }
}
