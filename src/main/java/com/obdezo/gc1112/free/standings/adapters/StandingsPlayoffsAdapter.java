/*
 * Shows playoff standings as one card per matchup: each card binds two consecutive presenter rows,
 * so the card count and the row indices are both derived from the presenter's row count. Section
 * headers come from the presenter's sections, and each header is bound through the nested section
 * type, so the presenter must build its sections as that type. Row and header views are inflated
 * from their own playoff layouts.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.standings.presenter.StandingsPresenter;

public class StandingsPlayoffsAdapter extends StandingsAdapter {

    /**
     * Handed to every row view holder this adapter creates; the adapter itself never reads it.
     */
    private ClubListManager clubListManager;

    public StandingsPlayoffsAdapter(final Context context,
                             final StandingsPresenter presenter,
                             final RecyclerView.ViewHolder richContent,
                             final OverrideStrings overrideStrings,
                             final ClubListManager clubListManager,
                             final NHLImageUtil nhlImageUtil) {
        super(context, presenter, richContent, overrideStrings, nhlImageUtil);
        this.clubListManager = clubListManager;
    }

    /**
     * Integer division means 8 presenter rows give 4 cards, and 9 rows also give 4, since the odd
     * row has no partner card.
     */
    @Override
    public int getMyItemCount() {
        // we combine the 2 rows for each matchup together to fit into 1 card
        return presenter.getCount() / 2;
    }

    @Override
    public RecyclerView.ViewHolder createMyViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.standings_playoffs_viewholder, parent, false);
        return new PlayoffsStatsRowViewHolder(v, overrideStrings, clubListManager, nhlImageUtil);
    }

    @Override
    public void bindMyViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes every non-section holder came from createMyViewHolder above.
        PlayoffsStatsRowViewHolder viewHolder = (PlayoffsStatsRowViewHolder) holder;

        // we combine the 2 rows for each matchup together to fit into 1 card
        viewHolder.bind(presenter.getRow(position * 2), presenter.getRow(position * 2 + 1));
    }

    /**
     * The card position is passed to the presenter unchanged, unlike the doubled row index used
     * when binding.
     */
    @Override
    public long getMyItemId(final int position) {
        return presenter.getItemId(position);
    }

    @Override
    public SectionedRecyclerAdapter.Section[] getMySections(final int position) {
        // With no presenter there are no headers at all, instead of a null array.
        return (presenter == null) ? new SectionedRecyclerAdapter.Section[0] : presenter.getSections(position);
    }

    @Override
    public RecyclerView.ViewHolder createMySectionViewHolder(final ViewGroup container) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.standings_playoffs_conference_header, container, false);
        return new PlayoffsSectionHeaderViewHolder(v);
    }

    @Override
    public void bindMySectionViewholder(final RecyclerView.ViewHolder holder, final SectionedRecyclerAdapter.Section section) {
        PlayoffsSectionHeaderViewHolder sectionViewHolder = (PlayoffsSectionHeaderViewHolder) holder;
        sectionViewHolder.bind((StandingsPlayoffsSection) section);
    }

    /**
     * Adds a conference or division tag to the base section. The header binder casts every section
     * to this class, so a plain base section from the presenter would throw ClassCastException.
     */
    public static class StandingsPlayoffsSection extends SectionedRecyclerAdapter.Section {

        public enum PlayoffsSectionType {
            CONFERENCE, DIVISION
        }

        PlayoffsSectionType sectionType;

        public StandingsPlayoffsSection(int firstPos, CharSequence title, int start, int count, PlayoffsSectionType sectionType) {
            super(firstPos, title, start, count);
            this.sectionType = sectionType;
        }
    }


}
