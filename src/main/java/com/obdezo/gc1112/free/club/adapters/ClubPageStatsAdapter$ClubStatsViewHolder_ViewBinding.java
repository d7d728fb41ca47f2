/*
 * Connects a ClubStatsViewHolder to its title, container and full-link views. The constructor
 * finds each one by id in the source view, and unbind clears them. All three lookups are required,
 * so the stats item layout must contain each id or binding fails.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubPageStatsAdapter$ClubStatsViewHolder_ViewBinding implements Unbinder {
  private ClubPageStatsAdapter.ClubStatsViewHolder target;

  @UiThread
  public ClubPageStatsAdapter$ClubStatsViewHolder_ViewBinding(
      ClubPageStatsAdapter.ClubStatsViewHolder target, View source) {
    this.target = target;

    target.statsTitle = Utils.findRequiredViewAsType(source, R.id.stats_title, "field 'statsTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.fullLink = Utils.findRequiredViewAsType(source, R.id.full_link, "field 'fullLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPageStatsAdapter.ClubStatsViewHolder target = this.target;
    // Calling unbind twice fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsTitle = null;
    target.container = null;
    target.fullLink = null;
  }
}
