/*
 * Wires the drawer fragment's views by id from its root view and sends a header-logo click to
 * closeDrawer; unbind releases those references and may be called only once.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NavDrawerFragment_ViewBinding implements Unbinder {
  private NavDrawerFragment target;

  private View closeDrawerView;

  public NavDrawerFragment_ViewBinding(final NavDrawerFragment target, View source) {
    this.target = target;

    View view;
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.headerRelativeLayout = Utils.findRequiredView(source, R.id.headerRelativeLayout, "field 'headerRelativeLayout'");
    // The logo view is kept so that unbind can detach its click listener; the lookup throws if the
    // view is missing, because it is required.
    view = Utils.findRequiredView(source, R.id.headerLogo, "method 'closeDrawer'");
    closeDrawerView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it calls
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.closeDrawer();
      }
    });
  }

  @Override
  public void unbind() {
    NavDrawerFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.progressBar = null;
    target.headerRelativeLayout = null;

    closeDrawerView.setOnClickListener(null);
    closeDrawerView = null;
  }
}
