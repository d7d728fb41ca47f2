package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds each card view by id. findRequiredView fails if the layout lacks any of these ids, so the
 * layout and the fields must stay in step.
 */
public class SamsungHomeFragment$$ViewBinder<T extends SamsungHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.wallpaperCardView = (View) finder.findRequiredView(source, R.id.samsungWallpaperCard, "field 'wallpaperCardView'");
    target.gearCardView = (View) finder.findRequiredView(source, R.id.samsungGearCard, "field 'gearCardView'");
    target.widgetCardView = (View) finder.findRequiredView(source, R.id.samsungWidgetCard, "field 'widgetCardView'");
    target.videoCardView = (View) finder.findRequiredView(source, R.id.samsungVideoCard, "field 'videoCardView'");
    target.topMomentCardView = (View) finder.findRequiredView(source, R.id.samsungTopMomentCard, "field 'topMomentCardView'");
    target.finalMinutesCardView = (View) finder.findRequiredView(source, R.id.samsungFinalMinutesCard, "field 'finalMinutesCardView'");
  }

  /**
   * Clears the view references so the fragment keeps no views after its layout is gone.
   */
  @Override public void unbind(T target) {
    target.wallpaperCardView = null;
    target.gearCardView = null;
    target.widgetCardView = null;
    target.videoCardView = null;
    target.topMomentCardView = null;
    target.finalMinutesCardView = null;
  }
}
