/*
 * Binds the dialog's progress bar and message view from the inflated layout with required, typed
 * lookups. unbind clears both fields, and a second unbind throws because target is nulled on the
 * first.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class AudioLoadingDialogFragment_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; this is how a repeated unbind is detected.
     */
    private AudioLoadingDialogFragment target;

    public AudioLoadingDialogFragment_ViewBinding(AudioLoadingDialogFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'progressBar'", ProgressBar.class);
        // The message view must be an OverrideTextView, the type that the dialog's field declares.
        target.messsageTextView = Utils.findRequiredViewAsType(source, R.id.audio_loading_message, "field 'messsageTextView'", OverrideTextView.class);
    }

    @Override
    public void unbind() {
        AudioLoadingDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.messsageTextView = null;
    }
}
