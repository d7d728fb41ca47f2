/*
 * Styles one section header of the playoffs standings list from a
 * StandingsPlayoffsAdapter.StandingsPlayoffsSection: the section type picks the text appearance,
 * and the section supplies the title, text color and container background.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;

public class PlayoffsSectionHeaderViewHolder extends BaseViewHolder {
    @BindView(R.id.conferenceView)
    TextView conferenceView;

    @BindView(R.id.headerContainer)
    LinearLayout headerContainer;

    public PlayoffsSectionHeaderViewHolder(View itemView) {
        super(itemView);

    }

    /**
     * CONFERENCE sections get the conference header style and every other type falls back to the
     * division style; the appearance is applied before setTextColor, so the section's own color
     * overrides any color the style sets.
     */
    public void bind(StandingsPlayoffsAdapter.StandingsPlayoffsSection sectionItem) {
        if(sectionItem.sectionType== StandingsPlayoffsAdapter.StandingsPlayoffsSection.PlayoffsSectionType.CONFERENCE) {
            conferenceView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_Standings_StatHeader_PlayoffsConference);
        } else {
            conferenceView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_Standings_StatHeader_PlayoffsDivision);
        }
        conferenceView.setText(sectionItem.getTitle());
        conferenceView.setTextColor(sectionItem.getTextColor());

        headerContainer.setBackgroundColor(sectionItem.getBackgroundColor());
    }
}
