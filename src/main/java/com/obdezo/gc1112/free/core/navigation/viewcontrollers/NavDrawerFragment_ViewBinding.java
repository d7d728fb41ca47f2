/*
 * Binds the fragment's list and progress bar to views found in the source layout, and routes
 * header logo clicks to closeDrawer through a debouncing listener. unbind clears the two view
 * fields and the target, so a second call throws.
 */
package com.obdezo.gc1112.free.core.navigation.viewcontrollers;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

public class NavDrawerFragment_ViewBinding implements Unbinder {
  private NavDrawerFragment target;

  public NavDrawerFragment_ViewBinding(final NavDrawerFragment target, View source) {
    this.target = target;

    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The logo view is used only to attach the click listener; no fragment field keeps it.
    view = Utils.findRequiredView(source, R.id.headerLogo, "method 'closeDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.closeDrawer();
      }
    });
  }

  @Override public void unbind() {
    NavDrawerFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.progressBar = null;
  }
}
