package com.obdezo.core.error;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * General use Error Dialog
 */
public class ErrorDialog extends DialogFragment {
    public static final String TAG = ErrorDialog.class.getSimpleName();

    private ErrorDialogListener listener;

    @Inject StringProvider strings;

    public static ErrorDialog newInstance(String msg) {
        return newInstanceWithTitle(msg, null);
    }

    public static ErrorDialog newInstanceWithTitle(String msg, String title) {
        ErrorDialog dialog = new ErrorDialog();
        // Arguments go in a Bundle so the message and title survive the fragment being recreated;
        // the title key is left out entirely when no title is given.
        Bundle args = new Bundle();
        args.putString("MSG", msg);
        if (title != null) {
            args.putString("TITLE_OVERRIDE", title);
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        // verify the host Activity implements the callback interface
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("expecting Activity context!");
        }

        Activity activity = (Activity) context;

        try {
            // if this fragment was started from another fragment, that fragment is the one that
            // should have implemented the callbacks interface
            if (getTargetFragment() != null) {
                // A target fragment takes priority over the host Activity, so a fragment that
                // launches this dialog gets the callback instead of its Activity.
                listener = (ErrorDialogListener) getTargetFragment();
            } else {
                // instantiate the callbacks interface so we can send events to the host
                listener = (ErrorDialogListener) activity;
            }
        } catch (ClassCastException e) {
            // the caller didn't define the expected listener interface: failure
            throw new ClassCastException(activity.toString()
                    + " must have fragment/activity implement" + ErrorDialogListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so strings is not set until then and must not be used
        // from onAttach.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String msg = null;
        String titleOverride = null;

        Bundle args = getArguments();

        if (args != null) {
            msg = args.getString("MSG");
            titleOverride = args.getString("TITLE_OVERRIDE");
        }

        // A null title override falls back to the standard error title, and a missing message
        // falls back to the general error text.
        AlertDialog.Builder btb = new AlertDialog.Builder(getActivity())
            .setIcon(null)
            .setTitle(titleOverride == null ? strings.getString(R.string.error_dialog_title) : titleOverride);

        if (msg == null) {
            msg = strings.getString(R.string.error_msg_general);
        }

        // Not cancelable, so the only way out is the OK button, which guarantees the listener is
        // told the error was dismissed.
        setCancelable(false);
        return btb.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, this::onPositiveClicked)
            .create();
    }

    /**
     * Hosting Activity (or target fragment) must implement this interface in order to receive
     * event callbacks.
     */
    public interface ErrorDialogListener {
        void onErrorDismissed();
    }

    private void onPositiveClicked(DialogInterface d, int id) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        dismiss();
        listener.onErrorDismissed();
    }
}
