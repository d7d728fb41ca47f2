/*
 * Wires NHLAudioLoadingDialogFragment's progress bar and message text to the dialog layout's
 * views, and later releases them. Binding happens once, in the constructor, against the given
 * source view; unbind can then run only once.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.OverrideTextView;

/**
 * Binds the two views by id; a missing view fails through findRequiredView.
 */
public class NHLAudioLoadingDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private NHLAudioLoadingDialogFragment target;

    @UiThread
    public NHLAudioLoadingDialogFragment_ViewBinding(final NHLAudioLoadingDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.audioLoadingProgressBar, "field 'progressBar'");
        target.progressBar = Utils.castView(view, R.id.audioLoadingProgressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.audioLoadingMessageTextView, "field 'messsageTextView'");
        // The message view must be an OverrideTextView, so a plain TextView at that id fails the
        // cast with the field named.
        target.messsageTextView = Utils.castView(view, R.id.audioLoadingMessageTextView, "field 'messsageTextView'", OverrideTextView.class);
    }
    
    @Override
  @CallSuper
  public void unbind() {
    NHLAudioLoadingDialogFragment target = this.target;
    // A repeated unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        // Clears the view fields so the fragment holds no views after unbind.
        target.progressBar = null;
        target.messsageTextView = null;
    }
}
