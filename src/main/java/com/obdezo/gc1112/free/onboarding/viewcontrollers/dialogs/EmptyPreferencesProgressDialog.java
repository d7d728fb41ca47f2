/*
 * Dialog fragment that shows a progress layout while push notification preferences are loading.
 * newInstance stores the cancelable flag in the arguments so it survives recreation. onCreate
 * applies that flag and the dialog style before onCreateView inflates the progress layout.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvetra.chromecast.R;

public class EmptyPreferencesProgressDialog extends DialogFragment {
    public static final String TAG = EmptyPreferencesProgressDialog.class.getSimpleName();

    public static EmptyPreferencesProgressDialog newInstance(boolean cancelable) {
        Bundle args = new Bundle();
        args.putBoolean("Cancelable", cancelable);
        EmptyPreferencesProgressDialog preferencesProgressDialog = new EmptyPreferencesProgressDialog();
        preferencesProgressDialog.setArguments(args);
        return preferencesProgressDialog;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are read without a null check, so instances are meant to come from
        // newInstance.
        setCancelable(getArguments().getBoolean("Cancelable"));
        setStyle(2, 0);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.push_notifications_progress_dialog, viewGroup, false);
    }
}
