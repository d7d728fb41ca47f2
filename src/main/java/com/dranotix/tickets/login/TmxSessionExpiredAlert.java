package com.dranotix.tickets.login;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dranotix.tickets.R;
import com.dranotix.tickets.SDKState;
import com.dranotix.tickets.util.Log;

import app.session.NoOpClickListener;
import app.session.ReloginClickListener;

public class TmxSessionExpiredAlert {

    /**
     * Static guard so only one expiry dialog is attempted at a time; this class resets it to false
     * only when no dialog could be shown.
     */
    public static boolean alertShowing = false;

    public static void showFailureAlertDialog(Activity activity, TMLoginApi.BackendName backendName, SDKState mState) {
        if (activity == null) {
            Log.e("TmxSessionExpiredAlert", "Context is null.");
            return;
        }
        // Set before the finishing check below; if the activity is finishing no dialog shows
        // and the flag is cleared again.
        if (alertShowing) return;
        alertShowing = true;
        final TMLoginApi tmLoginApi = TMLoginApi.getInstance(activity);
        UserInfoManager userInfoManager = UserInfoManager.getInstance(activity);
        UserInfoManager.MemberInfo memberInfo = userInfoManager.getMemberInfoFromStorage(backendName);

        // Without stored member info the previous user is left unchanged, while backend and state
        // are still overwritten.
        if (memberInfo != null) {
            tmLoginApi.mReloginPreviousUser = memberInfo.getEmail();
        }
        tmLoginApi.mReloginPreviousBackend = backendName;
        tmLoginApi.mReloginPreviousState = mState;
        Log.e("TmxSessionExpiredAlert", "Expiration occurs in state:"+tmLoginApi.mReloginPreviousState);
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity, R.style.TMTicketsBrandingColorDialogStyle)
                    .setTitle(activity.getString(R.string.tickets_session_expired))
                    .setMessage(activity.getString(R.string.tickets_please_signed_in_again))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.tickets_session_expired_ok_button), new NoOpClickListener())
                    .setOnDismissListener(new ReloginClickListener(activity, tmLoginApi)).create().show();
        } else {
            alertShowing = false;
        }
    }

}
