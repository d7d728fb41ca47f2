/*
 * Dismisses the dialog on any button click; which button was pressed is ignored.
 */
package app.tickets.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when clicked.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
