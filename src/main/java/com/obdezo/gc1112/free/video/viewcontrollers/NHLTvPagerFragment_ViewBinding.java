/*
 * Looks up the pager fragment's views by id in the inflated root, assigns them to its fields and
 * sends clicks on the date title, back and forward to its methods through debounced listeners.
 * unbind drops the fragment reference and clears the three view fields.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

public class NHLTvPagerFragment_ViewBinding implements Unbinder {
  private NHLTvPagerFragment target;

  @UiThread
  public NHLTvPagerFragment_ViewBinding(final NHLTvPagerFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, using the description in its message. The view is looked up
    // once because it serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.dateTitle, "field 'dateTitle' and method 'openDatePicker'");
    target.dateTitle = Utils.castView(view, R.id.dateTitle, "field 'dateTitle'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.openDatePicker(clicked);
      }
    });
    // The pager and the upsell image are fields only, with no click binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.epgUpsellImage = Utils.findRequiredViewAsType(source, R.id.epgUpsell, "field 'epgUpsellImage'", ImageView.class);
    ((View) Utils.findRequiredView(source, R.id.back, "method 'back'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.back(clicked);
      }
    });
    ((View) Utils.findRequiredView(source, R.id.forward, "method 'forward'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.forward(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLTvPagerFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the click listeners stay on the views themselves.
    target.dateTitle = null;
    target.viewPager = null;
    target.epgUpsellImage = null;
  }
}
