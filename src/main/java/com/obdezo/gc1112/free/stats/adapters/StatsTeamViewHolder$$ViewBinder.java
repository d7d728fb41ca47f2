package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the three annotated fields of StatsTeamViewHolder; each id must exist in the bound layout
 * or findRequiredView throws.
 */
public class StatsTeamViewHolder$$ViewBinder<T extends StatsTeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.statsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stats_item_title,
        "field 'statsTitle'"), R.id.stats_item_title, "field 'statsTitle'");
    target.statsContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.stats_leader_container, "field 'statsContainer'"), R.id.stats_leader_container,
        "field 'statsContainer'");
    target.viewMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stats_view_more,
        "field 'viewMore'"), R.id.stats_view_more, "field 'viewMore'");
  }

  /**
   * Nulls the bound views so the holder does not keep the view tree alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.statsTitle = null;
    target.statsContainer = null;
    target.viewMore = null;
  }
}
