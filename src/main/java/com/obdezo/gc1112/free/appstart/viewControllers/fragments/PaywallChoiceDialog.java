/*
 * Shows an alert dialog whose title, message and button labels travel in the fragment arguments,
 * while the click listener is kept only in a field. newInstance fills both, and onCreateDialog
 * reads them back when the dialog is built.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class PaywallChoiceDialog extends DialogFragment {
    /**
     * One listener serves both buttons, and it tells them apart by the which value it receives,
     * such as DialogInterface.BUTTON_POSITIVE.
     */
    private DialogInterface.OnClickListener providedOnClickListener;

    private static final String BUNDLE_KEY_POSITIVE_STRING = "negativeButtonString";
    private static final String BUNDLE_KEY_NEGATIVE_STRING = "positiveButtonString";
    private static final String BUNDLE_KEY_TITLE = "title";
    private static final String BUNDLE_KEY_MESSAGE = "message";

    public static PaywallChoiceDialog newInstance(@Nullable final String negativeString
            , @Nullable final String positiveString
            , @Nullable final String title
            , @Nullable final String message
            , @Nullable final DialogInterface.OnClickListener onClickListener) {
        final PaywallChoiceDialog paywallChoiceDialog = new PaywallChoiceDialog();
        final Bundle bundle = new Bundle();
        // Null values are stored as they are, so a null title or message leaves that part of the
        // dialog unset.
        bundle.putString(BUNDLE_KEY_TITLE, title);
        bundle.putString(BUNDLE_KEY_MESSAGE, message);
        bundle.putString(BUNDLE_KEY_POSITIVE_STRING, negativeString);
        bundle.putString(BUNDLE_KEY_NEGATIVE_STRING, positiveString);

        paywallChoiceDialog.setArguments(bundle);
        paywallChoiceDialog.setOnClickListener(onClickListener);

        return paywallChoiceDialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Arguments exist only when the dialog is created through newInstance.
        final Bundle arguments = getArguments();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(arguments.getString(BUNDLE_KEY_TITLE))
                .setMessage(arguments.getString(BUNDLE_KEY_MESSAGE));

        // If no listener was set before the dialog is built, the dialog shows only its title and
        // message, with no buttons.
        if (providedOnClickListener != null) {
            builder.setPositiveButton(arguments.getString(BUNDLE_KEY_POSITIVE_STRING), providedOnClickListener);
            builder.setNegativeButton(arguments.getString(BUNDLE_KEY_NEGATIVE_STRING), providedOnClickListener);
        }

        return builder.create();
    }

    /**
     * This takes effect only if it is called before onCreateDialog runs.
     */
    public void setOnClickListener(final DialogInterface.OnClickListener onClickListener) {
        providedOnClickListener = onClickListener;
    }
}
