/*
 * Links a DataErrorView to its retry view. It fills the dataErrorRetry field and routes taps on
 * that view to onRetryClicked. unbind reverses both.
 */
package com.obdezo.gc1112.free.core.views;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class DataErrorView_ViewBinding implements Unbinder {
  private DataErrorView target;

  private View dataErrorRetryView;

  public DataErrorView_ViewBinding(DataErrorView target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.dataErrorRetry, "field 'dataErrorRetry' and method 'onRetryClicked'");
    target.dataErrorRetry = view;
    dataErrorRetryView = view;
    // A debouncing listener keeps rapid repeated taps from each calling onRetryClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DataErrorView target = this.target;
    // A second unbind throws. The first one removed the click listener, so the view no longer
    // calls into target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.dataErrorRetry = null;

    dataErrorRetryView.setOnClickListener(null);
    dataErrorRetryView = null;
  }
}
