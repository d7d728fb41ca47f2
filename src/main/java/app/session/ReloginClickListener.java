/*
 * Runs when a dialog is dismissed, not when a button is clicked. If the activity implements
 * SessionExpiredHandler, it logs out through TicketsSDKSingleton, using an interactor built on the
 * login API, and then calls the activity's onSessionExpired. Any other activity gets no action at
 * all.
 */
package app.session;

import android.app.Activity;
import android.content.DialogInterface;

import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractorWithTmLoginApi;

public final class ReloginClickListener implements DialogInterface.OnDismissListener {

    public final Activity activity;
    public final TMLoginApi loginApi;

    public ReloginClickListener(Activity activity, TMLoginApi loginApi) {
        this.activity = activity;
        this.loginApi = loginApi;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity instanceof SessionExpiredHandler) {
            // The logout is requested before the handler is notified, so onSessionExpired runs
            // after logout has been started.
            TicketsSDKSingleton.INSTANCE.logout(activity, new LogoutInteractorWithTmLoginApi(loginApi));
            ((SessionExpiredHandler) activity).onSessionExpired();
        }
    }
}
