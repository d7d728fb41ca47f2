/*
 * Adapts the standings presenter to a sectioned RecyclerView. Item counts, ids, rows and sections
 * all come from the presenter, and the presenter's standings type decides which section header
 * holder is created and how it is bound. Rows always use the grid row holder, and the footer
 * holder supplied at construction is filled from the first row's last-updated time and the
 * presenter's clinch flag.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.gc1112.free.standings.presenter.StandingsPresenter;

public class StandingsAdapter extends SectionedRecyclerAdapter<RecyclerView.ViewHolder, StandingsRowModel> {

    protected StandingsPresenter presenter;

    protected OverrideStrings overrideStrings;

    protected NHLImageUtil nhlImageUtil;

    public StandingsAdapter(Context context, StandingsPresenter presenter, RecyclerView.ViewHolder footerViewHolder,
                            OverrideStrings overrideStrings, NHLImageUtil nhlImageUtil) {
        super(context, null, null, footerViewHolder);
        this.presenter = presenter;
        this.overrideStrings = overrideStrings;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public int getMyItemCount() {
        // Row count comes straight from the presenter; the superclass adds section and footer
        // positions around it.
        return presenter.getCount();
    }

    @Override
    public RecyclerView.ViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        // Every standings type currently falls to the default branch, so all rows use the grid row
        // layout.
        switch (presenter.getStandingsType()) {
            default://all
                return new StandardGridRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.league_standings_row_layout, parent, false), nhlImageUtil);
        }
    }

    @Override
    public void bindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null row returns early, leaving the holder showing whatever it was last bound to.
        StandingsRowModel data = presenter.getRow(position);
        if (data == null) {
            return;
        }

        ((StandardGridRowViewHolder) holder).bind(data);
    }

    @Override
    public long getMyItemId(int position) {
        return presenter.getItemId(position);
    }

    @Override
    public Section[] getMySections(int position) {
        // With no presenter there are no sections at this position.
        return presenter == null ? new Section[]{} : presenter.getSections(position);
    }

    @Override
    public RecyclerView.ViewHolder createMySectionViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder vh = null;
        // Only wildcard and division standings get the custom header; any other type falls back to
        // the superclass header holder.
        switch (presenter.getStandingsType()) {
            case WC:
            case DIVISION:
                vh = new StandardSectionHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.standings_league_header, parent, false));
                break;
            default:
                break;
        }
        if (vh == null)
        {
            vh = super.createMySectionViewHolder(parent);
        }
        return vh;
    }

    @Override
    public void bindMySectionViewholder(RecyclerView.ViewHolder holder, Section section) {
        // This switch must match the one in createMySectionViewHolder, because the cast assumes WC
        // and DIVISION holders were created as StandardSectionHeaderViewHolder.
        switch (presenter.getStandingsType()) {
            case DIVISION:
            case WC:
                ((StandardSectionHeaderViewHolder) holder).bind(section);
                break;
            default://all
                super.bindMySectionViewholder(holder, section);
        }
    }

    @Override
    public void bindMyFooterViewHolder(RecyclerView.ViewHolder holder) {
        super.bindMyFooterViewHolder(holder);
        // The footer timestamp is read from row 0, so nothing is bound when the list is empty or
        // that row has no last-updated time; the holder is the footer passed to the constructor
        // and is cast to StandingsFooterViewHolder.
        StandingsRowModel data = presenter.getRow(0);
        if (data != null && data.getLastUpdated() != null) {
            ((StandingsFooterViewHolder) holder).bind(data.getLastUpdated(), presenter.hasClinch(), overrideStrings);
        }
    }
}
