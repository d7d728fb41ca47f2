/*
 * Binds NHLTvFragment's progress bar, reload view and list from the given root view, and clears
 * those three fields again on unbind. Each lookup fails at once when its id is missing or has the
 * wrong view type.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ReloadView;

/**
 * Binds the three required views. findRequiredView throws if any of these ids is missing from the
 * layout.
 */
public class NHLTvFragment_ViewBinding implements Unbinder {
  private NHLTvFragment target;

  @UiThread
  public NHLTvFragment_ViewBinding(final NHLTvFragment target, View source) {
    // The target is kept so unbind can clear the same fragment's fields later.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.reloadView, "field 'reloadView'");
    target.reloadView = Utils.castView(view, R.id.reloadView, "field 'reloadView'", ReloadView.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'list'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLTvFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call fails even if
    // clearing is interrupted.
    this.target = null;

    target.progressBar = null;
    target.reloadView = null;
    target.list = null;
  }
}
