/*
 * Connects the views and clicks of TvFeedPagerFragment under a root view, and disconnects them
 * again. The calendar text is both a field and the date picker trigger. The pager and the upsell
 * image are fields only, and the back and forward views are click targets only. Each click goes
 * through a debouncing listener to the matching fragment method. The three clickable views are
 * kept in fields so that unbind can remove their listeners.
 */
package com.obdezo.gc1112.free.video.tvfeed.pager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TvFeedPagerFragment_ViewBinding implements Unbinder {
  private TvFeedPagerFragment target;

  private View view2131362989;

  private View view2131362769;

  private View view2131363192;

  public TvFeedPagerFragment_ViewBinding(final TvFeedPagerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.calendar_text, "field 'dateTitle' and method 'openDatePicker'");
    target.dateTitle = Utils.castView(view, R.id.calendar_text, "field 'dateTitle'", TextView.class);
    view2131362989 = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // fast double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openDatePicker(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.epgUpsellImage = Utils.findRequiredViewAsType(source, R.id.epg_upsell_btn, "field 'epgUpsellImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131362769 = view;
    // A fast double tap on back moves the pager only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "method 'forward'");
    view2131363192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.forward(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    final TvFeedPagerFragment target = this.target;
    // A second unbind throws. The first call nulls the view fields and removes all three click
    // listeners, so the old views no longer reach the fragment.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.dateTitle = null;
    target.viewPager = null;
    target.epgUpsellImage = null;

    view2131362989.setOnClickListener(null);
    view2131362989 = null;
    view2131362769.setOnClickListener(null);
    view2131362769 = null;
    view2131363192.setOnClickListener(null);
    view2131363192 = null;
  }
}
