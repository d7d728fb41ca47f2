package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the title, leader container and "view more" label by id; each must be present in the item
 * layout.
 */
public class StatsPlayerViewHolder$$ViewBinder<T extends StatsPlayerViewHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field name if the id is not in the layout.
    View view;
    view = (View) finder.findRequiredView(source, R.id.stats_item_title, "field 'statsTitle'");
    target.statsTitle = finder.castView(view, R.id.stats_item_title, "field 'statsTitle'");
    view = (View) finder.findRequiredView(source, R.id.stats_leader_container, "field 'statsContainer'");
    target.statsContainer = finder.castView(view, R.id.stats_leader_container, "field 'statsContainer'");
    view = (View) finder.findRequiredView(source, R.id.stats_view_more, "field 'viewMore'");
    target.viewMore = finder.castView(view, R.id.stats_view_more, "field 'viewMore'");
  }

  /**
   * Drops the view references; the holder must be rebound before use.
   */
  @Override
  public void unbind(T target) {
    target.statsTitle = null;
    target.statsContainer = null;
    target.viewMore = null;
  }
}
