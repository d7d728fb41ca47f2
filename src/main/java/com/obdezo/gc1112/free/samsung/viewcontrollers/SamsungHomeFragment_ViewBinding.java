/*
 * Looks up the six Samsung home cards in the fragment's root view and assigns them to the
 * fragment's plain View fields, and unbind clears all six so the fragment keeps no views once its
 * binding is released. No card gets a click listener here.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class SamsungHomeFragment_ViewBinding implements Unbinder {
  private SamsungHomeFragment target;

  public SamsungHomeFragment_ViewBinding(final SamsungHomeFragment target, View source) {

    this.target = target;

    // Each lookup throws if source lacks the id, naming the field in the message, so the layout
    // must contain all six cards.
    target.wallpaperCardView = Utils.findRequiredView(source, R.id.samsungWallpaperCard, "field 'wallpaperCardView'");
    target.gearCardView = Utils.findRequiredView(source, R.id.samsungGearCard, "field 'gearCardView'");
    target.widgetCardView = Utils.findRequiredView(source, R.id.samsungWidgetCard, "field 'widgetCardView'");
    target.videoCardView = Utils.findRequiredView(source, R.id.samsungVideoCard, "field 'videoCardView'");
    target.topMomentCardView = Utils.findRequiredView(source, R.id.samsungTopMomentCard, "field 'topMomentCardView'");
    target.finalMinutesCardView = Utils.findRequiredView(source, R.id.samsungFinalMinutesCard, "field 'finalMinutesCardView'");
  }

  @Override
  public void unbind() {
    SamsungHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallpaperCardView = null;
    target.gearCardView = null;
    target.widgetCardView = null;
    target.videoCardView = null;
    target.topMomentCardView = null;
    target.finalMinutesCardView = null;
  }
}
