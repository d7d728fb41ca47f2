package com.obdezo.gc1112.free.scoreboard.adapters.list;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;

/**
 * Binds the two expanded-row fields by id; a missing id throws during bind, because both views are
 * required.
 */
public class ScoreboardListExpandedViewHolder$$ViewBinder<T extends ScoreboardListExpandedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gameActionSelector, "field 'gameActionSelector'");
    target.gameActionSelector = finder.castView(view, R.id.gameActionSelector, "field 'gameActionSelector'");
    view = finder.findRequiredView(source, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'");
    target.mediaRecyclerView = finder.castView(view, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'");
  }

  /**
   * Clears the references so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.gameActionSelector = null;
    target.mediaRecyclerView = null;
  }
}
