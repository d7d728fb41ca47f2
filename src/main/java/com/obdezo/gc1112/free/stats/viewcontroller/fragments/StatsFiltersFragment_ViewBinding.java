/*
 * Binds the five filter-page views into a StatsFiltersFragment from its layout and nulls them on
 * unbind, so the fragment keeps no references to a destroyed view hierarchy. Each lookup is
 * required: a missing id or a view of another type makes the constructor throw, with the quoted
 * field name in the message.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsFilterRadioButton;
import com.obdezo.gc1112.free.stats.views.StatsFilterSpinner;

import butterknife.internal.Utils;

public class StatsFiltersFragment_ViewBinding implements Unbinder {
  private StatsFiltersFragment target;

  public StatsFiltersFragment_ViewBinding(StatsFiltersFragment target, View source) {
    this.target = target;

    target.seasonTypeGroup = Utils.findRequiredViewAsType(source, R.id.season_type_group, "field 'seasonTypeGroup'", RadioGroup.class);
    target.pastSeasonsSpinner = Utils.findRequiredViewAsType(source, R.id.past_seasons_spinner, "field 'pastSeasonsSpinner'", StatsFilterSpinner.class);
    target.regularSeasonBtn = Utils.findRequiredViewAsType(source, R.id.filter_regular_season, "field 'regularSeasonBtn'", StatsFilterRadioButton.class);
    target.playoffsBtn = Utils.findRequiredViewAsType(source, R.id.filter_playoff, "field 'playoffsBtn'", StatsFilterRadioButton.class);
    target.clearSelectionTxt = Utils.findRequiredViewAsType(source, R.id.action_reset_button, "field 'clearSelectionTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsFiltersFragment target = this.target;
    // The target is nulled before the fields, so calling unbind twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonTypeGroup = null;
    target.pastSeasonsSpinner = null;
    target.regularSeasonBtn = null;
    target.playoffsBtn = null;
    target.clearSelectionTxt = null;
  }
}
