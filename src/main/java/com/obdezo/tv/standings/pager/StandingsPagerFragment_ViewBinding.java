/*
 * Finds the pager in the inflated view and sets it on a StandingsPagerFragment, failing if no view
 * with that id exists or it has another type. unbind clears the field again.
 */
package com.obdezo.tv.standings.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.tv.R;

/** ButterKnife's binding of the Standings page (its pager), in the processor's form. */
public class StandingsPagerFragment_ViewBinding implements Unbinder {
  private StandingsPagerFragment target;

  public StandingsPagerFragment_ViewBinding(StandingsPagerFragment target, View source) {
    this.target = target;
    target.pager = Utils.findRequiredViewAsType(source, R.id.tv_standings_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StandingsPagerFragment target = this.target;
    // The first unbind nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pager = null;
  }
}
