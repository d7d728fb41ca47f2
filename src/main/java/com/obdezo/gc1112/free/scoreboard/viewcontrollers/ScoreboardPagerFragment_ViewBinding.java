/*
 * Binds ScoreboardPagerFragment to its inflated layout. It looks up the date title, pager and
 * hide-scores view into the fragment's fields, and wires clicks on the date title, back and
 * forward views to openDatePicker, back and forward. unbind clears the target and those fields, so
 * it can run only once.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

public class ScoreboardPagerFragment_ViewBinding implements Unbinder {
  private ScoreboardPagerFragment target;

  public ScoreboardPagerFragment_ViewBinding(final ScoreboardPagerFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from the layout, using the description string in the
    // message.
    view = Utils.findRequiredView(source, R.id.dateTitle, "field 'dateTitle' and method 'openDatePicker'");
    target.dateTitle = Utils.castView(view, R.id.dateTitle, "field 'dateTitle'", TextView.class);
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not open two pickers or skip two days.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openDatePicker(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.hideScoresInformView = Utils.findRequiredViewAsType(source, R.id.hideScoresInformView, "field 'hideScoresInformView'", HideScoresInformView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "method 'forward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forward(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreboardPagerFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three field references are cleared; the click listeners stay on their views.
    target.dateTitle = null;
    target.viewPager = null;
    target.hideScoresInformView = null;
  }
}
