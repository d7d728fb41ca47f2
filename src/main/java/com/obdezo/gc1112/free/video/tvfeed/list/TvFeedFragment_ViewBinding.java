/*
 * Binds the three view fields of TvFeedFragment to views under a given root, and clears them again
 * later. The constructor fails if any of the three ids is missing or belongs to a view of another
 * type. unbind nulls the fields so the fragment stops referencing its old views.
 */
package com.obdezo.gc1112.free.video.tvfeed.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ReloadView;

import butterknife.internal.Utils;

public class TvFeedFragment_ViewBinding implements Unbinder {
  private TvFeedFragment target;

  public TvFeedFragment_ViewBinding(TvFeedFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.get_transcript, "field 'progressBar'", ProgressBar.class);
    target.reloadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'reloadView'", ReloadView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.episode_recycler_view, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    final TvFeedFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.progressBar = null;
    target.reloadView = null;
    target.list = null;
  }
}
