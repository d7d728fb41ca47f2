/*
 * ButterKnife binding for the legend view. The constructor finds the four labels by id in the
 * source view and assigns them to the target's fields. It fails if any view is missing or is not a
 * TextView. unbind nulls the fields and drops the target, so a second unbind throws.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ShotPressureLegendView_ViewBinding implements Unbinder {
  private ShotPressureLegendView target;

  public ShotPressureLegendView_ViewBinding(ShotPressureLegendView target, View source) {
    this.target = target;

    target.labelAwayOuter = Utils.findRequiredViewAsType(source, R.id.pressure_legend_away_outer, "field 'labelAwayOuter'", TextView.class);
    target.labelAwayInner = Utils.findRequiredViewAsType(source, R.id.pressure_legend_away_inner, "field 'labelAwayInner'", TextView.class);
    target.labelHomeOuter = Utils.findRequiredViewAsType(source, R.id.pressure_legend_home_outer, "field 'labelHomeOuter'", TextView.class);
    target.labelHomeInner = Utils.findRequiredViewAsType(source, R.id.pressure_legend_home_inner, "field 'labelHomeInner'", TextView.class);
  }

  @Override
  public void unbind() {
    ShotPressureLegendView target = this.target;
    // A null target means unbind already ran once. Calling it again is reported as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelAwayOuter = null;
    target.labelAwayInner = null;
    target.labelHomeOuter = null;
    target.labelHomeInner = null;
  }
}
