/*
 * Connects NHLAudioFragment's reload view, progress bar, list and controller container to the
 * views of its layout, and lets those references be dropped later. The constructor searches the
 * source view it is given, so it must run after the fragment's view exists. unbind works once; a
 * second call throws.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdezo.gc1112.free.core.views.ReloadView;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Binds the four required views by id. A missing view makes findRequiredView fail with the named
 * field in the message.
 */
public class NHLAudioFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings are already gone.
   */
  private NHLAudioFragment target;

  @UiThread
  public NHLAudioFragment_ViewBinding(final NHLAudioFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reloadView, "field 'reloadView'");
    // castView checks that the found view has the field's type, naming the field in its error if
    // not.
    target.reloadView = Utils.castView(view, R.id.reloadView, "field 'reloadView'", ReloadView.class);
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'list'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.controllerView, "field 'controllerView'");
    // The controller is bound only as a ViewGroup, so any container type at that id satisfies the
    // cast.
    target.controllerView = Utils.castView(view, R.id.controllerView, "field 'controllerView'", ViewGroup.class);
  }

  /**
   * Clearing the references lets the destroyed view hierarchy be released while the fragment lives
   * on.
   */
  @Override
  @CallSuper
  public void unbind() {
    NHLAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.reloadView = null;
    target.progressBar = null;
    target.list = null;
    target.controllerView = null;
  }
}
