/*
 * Finds the seven child views of a ScoringPlayView by id in the constructor and nulls them all in
 * unbind. Four are looked up as StatCategoryView and three dividers as plain views.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ScoringPlayView_ViewBinding implements Unbinder {
  private ScoringPlayView target;

  public ScoringPlayView_ViewBinding(ScoringPlayView target, View source) {
    this.target = target;

    target.timeAndPeriodTextView = Utils.findRequiredViewAsType(source, R.id.time_and_period, "field 'timeAndPeriodTextView'", StatCategoryView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreTextView'", StatCategoryView.class);
    target.shotTypeTextView = Utils.findRequiredViewAsType(source, R.id.shot_type, "field 'shotTypeTextView'", StatCategoryView.class);
    // The dividers use findRequiredView with no type check, since their fields are plain View.
    target.firstDivider = Utils.findRequiredView(source, R.id.first_divider, "field 'firstDivider'");
    target.secondDivider = Utils.findRequiredView(source, R.id.second_divider, "field 'secondDivider'");
    target.thirdDivider = Utils.findRequiredView(source, R.id.third_divider, "field 'thirdDivider'");
    target.ppgTextView = Utils.findRequiredViewAsType(source, R.id.ppg, "field 'ppgTextView'", StatCategoryView.class);
  }

  @Override
  public void unbind() {
    ScoringPlayView target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the binding
    // stops holding the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeAndPeriodTextView = null;
    target.scoreTextView = null;
    target.shotTypeTextView = null;
    target.firstDivider = null;
    target.secondDivider = null;
    target.thirdDivider = null;
    target.ppgTextView = null;
  }
}
