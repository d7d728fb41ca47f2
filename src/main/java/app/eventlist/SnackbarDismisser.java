/*
 * Runnable that dismisses the given snackbar when run. It does nothing when it was constructed
 * with null.
 */
package app.eventlist;

import com.dranotix.tickets.customui.TmxSnackbar;

public final class SnackbarDismisser implements Runnable {
    public final TmxSnackbar snackbar;

    public SnackbarDismisser(TmxSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void run() {
        TmxSnackbar snackbar = this.snackbar;
        boolean isNull = snackbar == null;
        if (!isNull) {
            snackbar.dismiss();
        }
    }
}
