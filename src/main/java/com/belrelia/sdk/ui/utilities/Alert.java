/*
 * Shows the SDK's OK/Cancel confirmation dialog through AppCompat's AlertDialog builder. Building
 * and showing happen in one call, and the dialog object is not returned.
 */
package com.belrelia.sdk.ui.utilities;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.belrelia.sdk.ui.R;

/** The SDK's dialogs. */
public final class Alert {
    /**
     * Private, so this holder of static helpers is never instantiated.
     */
    private Alert() {
    }

    /** A message with OK and Cancel buttons. */
    public static void showMessageOKCancel(int messageRes, Activity activity, DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener cancelListener) {
        // A null listener still closes the dialog when its button is tapped.
        new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setPositiveButton(R.string.title_ok, okListener)
                .setNegativeButton(R.string.button_title_cancel, cancelListener)
                .show();
    }
}
