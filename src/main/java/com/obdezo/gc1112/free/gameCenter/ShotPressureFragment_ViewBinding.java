/*
 * Binds the legend, ad image and ad container of a ShotPressureFragment after the parent binding's
 * views, and releases them on unbind.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.view.View;
import android.widget.ImageView;

import com.calvetra.chromecast.R;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendView;

import butterknife.internal.Utils;

public class ShotPressureFragment_ViewBinding extends GameCenterFragment_ViewBinding {
  private ShotPressureFragment target;

  public ShotPressureFragment_ViewBinding(ShotPressureFragment target, View source) {
    super(target, source);
    this.target = target;

    target.shotPressureLegendView = Utils.findRequiredViewAsType(source, 2131364543, "field 'shotPressureLegendView'", ShotPressureLegendView.class);
    target.shotPressureAd = Utils.findRequiredViewAsType(source, 2131364542, "field 'shotPressureAd'", ImageView.class);
    // The container is found by a named resource id rather than a literal number, and, like the
    // others, it must be present or the lookup throws.
    target.adContainer = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer'");
  }

  @Override
  public void unbind() {
    // Fields are nulled before super.unbind, so the parent's views are cleared last; a repeat call
    // throws first.
    ShotPressureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shotPressureLegendView = null;
    target.shotPressureAd = null;
    target.adContainer = null;

    super.unbind();
  }
}
