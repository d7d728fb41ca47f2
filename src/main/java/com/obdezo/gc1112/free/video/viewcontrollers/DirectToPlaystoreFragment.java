/*
 * Shows a non-cancellable alert with a caller-supplied title and body and two buttons that report
 * to an optional listener. newInstance stores the title, the body and a theme flag in the
 * arguments, and onCreateDialog reads them back. The listener is a plain field set through
 * setListener and is not kept in the arguments, so a recreated fragment has none until it is set
 * again. Each button first notifies the listener, if there is one, and then dismisses the dialog.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obdezo.gc1112.free.R;

public class DirectToPlaystoreFragment extends DialogFragment {

    /**
     * Callbacks for the two buttons; the matching one fires on each press, just before the dialog
     * is dismissed.
     */
    public interface PlaystoreListener {
        void onPlaystoreConfirmed();

        void onPlaystoreCancelled();
    }

    private PlaystoreListener listener;

    public static DirectToPlaystoreFragment newInstance(String dialogTitle, String dialogBody, boolean isGamecenter) {
        DirectToPlaystoreFragment frag = new DirectToPlaystoreFragment();
        Bundle args = new Bundle();
        args.putBoolean("isGamecenter", isGamecenter);
        args.putString("dialogTitle", dialogTitle);
        args.putString("dialogBody", dialogBody);
        frag.setArguments(args);
        return frag;
    }

    private void onPositiveClicked(DialogInterface dialog, int which) {
        if (this.listener != null) {
            this.listener.onPlaystoreConfirmed();
        }
        this.dismiss();
    }

    private void onNegativeClicked(DialogInterface dialog, int which) {
        if (this.listener != null) {
            this.listener.onPlaystoreCancelled();
        }
        this.dismiss();
    }

    public void setListener(PlaystoreListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean isGamecenter = args.getBoolean("isGamecenter");
        // isGamecenter selects the full alert dialog theme when true and the overlay alert theme
        // otherwise.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity(), isGamecenter ? R.style.Theme_AppCompat_Dialog_Alert : R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                .setTitle(args.getString("dialogTitle"))
                .setMessage(args.getString("dialogBody"))
                .setPositiveButton(getString(R.string.playstore_dialog_open), (dialogInterface, which) -> onPositiveClicked(dialogInterface, which))
                .setNegativeButton(getString(R.string.playstore_dialog_cancel), (dialogInterface, which) -> onNegativeClicked(dialogInterface, which))
                .create();
        // Together with setCancelable(false) in onCreateView, this leaves the two buttons as the
        // only way to close the dialog, since back presses and outside touches are ignored.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
