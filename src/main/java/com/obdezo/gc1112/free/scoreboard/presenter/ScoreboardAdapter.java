/*
 * Connects a sectioned recycler adapter to the scoreboard presenter: item count, view types, view
 * holders, binding and sections are all forwarded to the presenter, so the adapter keeps no game
 * state of its own. The presenter's game list is read during the superclass constructor call, so
 * it must be ready before the adapter is built.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;

import java.util.List;

public class ScoreboardAdapter extends SectionedRecyclerAdapter<ScoreboardPresenter.ViewHolder, ScoreboardPresenter.ViewModel> {

    private ScoreboardPresenter presenter;

    public ScoreboardAdapter(Context context, ScoreboardPresenter presenter) {
        super(context, presenter.getGames(), null);
        this.presenter = presenter;
    }

    @Override
    public int getMyItemCount() {
        return presenter.getGameCount();
    }

    @Override
    public ScoreboardPresenter.ViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        return presenter.createViewHolder(parent, viewType);
    }

    @Override
    public void bindMyViewHolder(ScoreboardPresenter.ViewHolder holder, int position) {
        presenter.bindViewHolder(holder, position);
    }

    @Override
    public void bindMyViewHolder(ScoreboardPresenter.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list leaves the holder unchanged here; it does not fall back to the
        // full bind.
        if (!payloads.isEmpty()) {
            presenter.bindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public long getMyItemId(int position) {
        // Every item reports the same id, 0.
        return 0;
    }

    @Override
    public SectionedRecyclerAdapter.Section[] getMySections(int count) {
        // The null check covers any call made before the constructor assigns the presenter; in
        // that case no sections are returned.
        return presenter != null ? presenter.getAdapterSections(count) : null;
    }

    @Override
    public int getMyItemViewType(int position) {
        return presenter.getItemViewType(position);
    }
}
