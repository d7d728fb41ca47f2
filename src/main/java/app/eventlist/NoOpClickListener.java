/*
 * Dialog button listener whose click does nothing, leaving the dialog's own handling as is.
 */
package app.eventlist;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally does nothing.
    }
}
