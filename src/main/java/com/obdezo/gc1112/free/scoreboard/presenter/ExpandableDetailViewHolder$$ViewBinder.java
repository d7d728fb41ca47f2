package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;

/**
 * Both views are required; a missing id fails at bind time.
 */
public class ExpandableDetailViewHolder$$ViewBinder<T extends ExpandableDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gameActionSelector, "field 'gameActionSelector'");
        target.gameActionSelector = finder.castView(view, R.id.gameActionSelector, "field 'gameActionSelector'");
        view = finder.findRequiredView(source, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'");
        target.mediaRecyclerView = finder.castView(view, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'");
    }

    /**
     * Clears the references so the holder no longer points at the views.
     */
    @Override public void unbind(T target) {
        target.gameActionSelector = null;
        target.mediaRecyclerView = null;
    }
}
