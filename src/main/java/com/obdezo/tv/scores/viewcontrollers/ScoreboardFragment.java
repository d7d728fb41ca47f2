/*
 * Shows the scores for one date in a two-row, horizontally scrolling grid and serves as the view
 * for a list presenter. The date comes from the arguments set in newInstance, or today if none is
 * stored. A ViewFlipper switches between loading, error and scores children. Each presenter
 * callback ends by choosing one of them. The adapter is built on the first resume from the
 * injected presenter and then attached to the grid.
 */
package com.obdezo.tv.scores.viewcontrollers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;

import com.obdezo.tv.R;
import com.obdezo.core.model.User;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.scores.presenter.ScoreboardListPresenter;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.ScoreboardAdapter;
import unnamed.ScoreboardItemDecoration;
import unnamed.ScoreboardView;

public class ScoreboardFragment extends BaseViewControllerFragment implements ScoreboardView {

    @BindView(R.id.scores)
    HorizontalGridView horizontalGridView;
    @BindView(R.id.state_flipper)
    ViewFlipper state;

    @Inject
    User user;
    @Inject
    ScoreboardListPresenter listPresenter;
    /**
     * Null until onResume finds an injected presenter; each presenter callback checks it before
     * use.
     */
    ScoreboardAdapter adapter;

    public static ScoreboardFragment newInstance(LocalDate date) {
        ScoreboardFragment fragment = new ScoreboardFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("KEY_DATE", date);
        fragment.setArguments(arguments);

        return fragment;
    }

    private ScoreboardAdapter createAdapter() {
        return new ScoreboardAdapter(listPresenter);
    }

    @Override
    public void setLoading(boolean visible) {
        // Passing false changes nothing; the next state comes from refresh, applyDiffResult or
        // showError.
        if (visible) {
            showState(R.id.state_loading);
        }
    }

    /**
     * Returns early if the wanted child is already shown, otherwise searches the children for the
     * id; an unknown id or an unbound null flipper leaves the display as it is.
     */
    void showState(int id) {
        if (state != null) {
            View view = state.getCurrentView();
            if (view != null && view.getId() == id) {
                return;
            }
            for (int i = 0; i < state.getChildCount(); i++) {
                view = state.getChildAt(i);
                if (view != null && view.getId() == id) {
                    state.setDisplayedChild(i);
                    return;
                }
            }
        }
    }

    @Override
    public LocalDate getDate() {
        Bundle arguments = getArguments();
        LocalDate date = arguments != null ? (LocalDate) arguments.getSerializable("KEY_DATE") : null;
        // new LocalDate() is today in the default time zone, used when the arguments hold no date.
        return date == null ? new LocalDate() : date;
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showState(R.id.scores);
    }

    @Override
    public void showError(String error) {
        // A null or empty message skips the toast, but the error state is still shown.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getBaseActivity(), error, Toast.LENGTH_SHORT).show();
        }

        showState(R.id.state_error);
    }

    @Override
    public void showEmptyState(boolean visible) {
        if (visible) {
            // The empty case reuses the error child; false leaves the state unchanged.
            showState(R.id.state_error);
        }
    }

    @Override
    public void applyDiffResult(DiffUtil.DiffResult observer) {
        // Diffs are dropped if either part is null, yet the scores child is shown in all cases.
        if (adapter != null && observer != null) {
            observer.dispatchUpdatesTo(adapter);
        }

        showState(R.id.scores);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_scoreboard);

        // Span 2 with HORIZONTAL orientation gives two rows, matching setNumRows(2); the custom
        // manager maps D-pad moves to grid positions.
        horizontalGridView.setLayoutManager(new ScoreboardGridLayoutManager(
                getContext(),
                2,
                RecyclerView.HORIZONTAL,
                false));

        horizontalGridView.setNumRows(2);
        horizontalGridView.addItemDecoration(new ScoreboardItemDecoration(requireActivity()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built once; the grid gets it again only when it holds a different adapter, as after the
        // view is recreated.
        if (listPresenter != null && adapter == null) {
            adapter = createAdapter();
        }
        if (adapter != null && horizontalGridView.getAdapter() != adapter) {
            horizontalGridView.setAdapter(adapter);
            horizontalGridView.setVisibility(RecyclerView.VISIBLE);
        }
    }
}
