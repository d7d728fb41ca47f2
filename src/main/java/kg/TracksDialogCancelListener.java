/*
 * Click listener for a tracks chooser fragment. Any button click cancels the dialog the fragment
 * has stored and clears that reference, so a later click finds null and does nothing. The fragment
 * itself is not dismissed here.
 */
package kg;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class TracksDialogCancelListener implements DialogInterface.OnClickListener {

    public final TracksChooserDialogFragment fragment;

    public TracksDialogCancelListener(TracksChooserDialogFragment tracksChooserDialogFragment) {
        this.fragment = tracksChooserDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TracksChooserDialogFragment tracksChooserDialogFragment = this.fragment;
        Dialog dialog = tracksChooserDialogFragment.g;
        if (dialog != null) {
            dialog.cancel();
            tracksChooserDialogFragment.g = null;
        }
    }
}
