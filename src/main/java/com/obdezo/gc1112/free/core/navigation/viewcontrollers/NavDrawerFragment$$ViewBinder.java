package com.obdezo.gc1112.free.core.navigation.viewcontrollers;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Assigns views to the fragment's fields and wires the header click; each required view must exist
 * in the layout.
 */
public class NavDrawerFragment$$ViewBinder<T extends NavDrawerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.listRecyclerView, "field 'listRecyclerView'"), R.id.listRecyclerView, "field 'listRecyclerView'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    View view;
    view = finder.findRequiredView(source, R.id.headerLogo, "method 'closeDrawer'");
    // The debouncing listener drops extra clicks that arrive in quick succession, so closeDrawer
    // is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.closeDrawer();
      }
    });
  }

  /**
   * Only the view fields are cleared; the header click listener is left on its view.
   */
  @Override public void unbind(T target) {
    target.listRecyclerView = null;
    target.progressBar = null;
  }
}
