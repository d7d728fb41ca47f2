/*
 * A ScoreboardListFragment that lays games out in a grid whose column count comes from a resource,
 * with section headers spanning a whole row. newInstance packs the date, view type and refresh
 * flag into the fragment arguments.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardPagerAdapter;

import org.joda.time.LocalDate;

public class ScoreboardTabletListFragment extends ScoreboardListFragment {

    public static ScoreboardListFragment newInstance(final LocalDate localDate, final ScoreboardPagerAdapter.ViewType viewType, boolean refresh) {
        Bundle args = new Bundle();
        args.putSerializable("DATE", localDate);
        // The view type is stored as an int: 1 for CardView, and 0 for any other value, null
        // included.
        int viewTypeId = ScoreboardPagerAdapter.ViewType.CardView == viewType ? 1 : 0;
        args.putSerializable("VIEW_TYPE", viewTypeId);
        args.putBoolean("REFRESH", refresh);
        ScoreboardListFragment fragment = new ScoreboardTabletListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.scoreboard_columns));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every column and each game takes one; with 3 columns, a header
                // fills a row and three games share the next.
                return adapter.isSectionHeaderPosition(position) ? getResources().getInteger(R.integer.scoreboard_columns) : 1;
            }
        });
        return layoutManager;
    }

}
