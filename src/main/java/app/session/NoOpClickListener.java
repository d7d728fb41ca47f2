/*
 * Dialog click handler that only clears the static alertShowing flag, whichever button was
 * pressed.
 */
package app.session;

import android.content.DialogInterface;

import com.dranotix.tickets.login.TmxSessionExpiredAlert;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonId) {
        TmxSessionExpiredAlert.alertShowing = false;
    }
}
