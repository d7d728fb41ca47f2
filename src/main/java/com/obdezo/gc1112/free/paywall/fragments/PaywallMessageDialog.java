/*
 * Shows a titled alert with a single OK button. newInstance stores the title and message in the
 * fragment arguments and the optional OK listener in a field; onCreateDialog reads both and falls
 * back to plain dismissal when no listener is set. show retries with a state-loss commit when a
 * normal show is refused.
 */
package com.obdezo.gc1112.free.paywall.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdezo.gc1112.free.R;

import unnamed.Logger;

public class PaywallMessageDialog extends DialogFragment {

    /**
     * Held only in memory, not in the arguments Bundle, so a dialog the framework recreates from
     * its arguments has this null and gets the dismiss fallback.
     */
    private DialogInterface.OnClickListener positiveClickListener;

    /**
     * Creates a new PaywallMessageDialog instance
     * @param title The dialog title
     * @param message The dialog message
     * @param positiveClickListener (optional) The OK button click listener
     * @return a new PaywallMessageDialog instance
     */
    public static PaywallMessageDialog newInstance(String title, String message, DialogInterface.OnClickListener positiveClickListener) {
        PaywallMessageDialog fragment = new PaywallMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        fragment.setPositiveClickListener(positiveClickListener);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // API 22 (LOLLIPOP_MR1) and above use the device-default alert theme; older releases use
        // the dark device-default constant.
        int theme = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ?
                android.R.style.Theme_DeviceDefault_Dialog_Alert :
                AlertDialog.THEME_DEVICE_DEFAULT_DARK;

        // getArguments() is expected to be non-null, which holds when the instance comes from
        // newInstance.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), theme)
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"));

        if (positiveClickListener != null) {
            builder.setPositiveButton(R.string.OK, positiveClickListener);
        } else {
            builder.setPositiveButton(R.string.OK, (dialog, which) -> dismissOnClick(dialog, which));
        }

        return builder.create();
    }

    private void dismissOnClick(DialogInterface dialogInterface, int which) {
        dismiss();
    }

    public void setPositiveClickListener(DialogInterface.OnClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // super.show commits a transaction, which throws IllegalStateException once the host's
            // state is saved; this path adds the fragment in a commit that allows state loss, so
            // the dialog may be dropped if that state is later restored.
            Logger.error(e, "Error showing dialog. Trying with commitAllowingStateLoss()");
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }
}
