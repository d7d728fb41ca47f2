/*
 * Shows the title above the team list, switching between the favorites title and the all-teams
 * title; the StringProvider turns the chosen string id into the text.
 */
package com.obdezo.tv.teamselect.viewholder;

import com.obdezo.tv.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BaseViewHolder;
import com.calvetra.config.strings.StringProvider;

public class HeaderViewHolder extends BaseViewHolder {
    private final StringProvider resources;
    @BindView(R.id.header_text)
    TextView text;

    public HeaderViewHolder(StringProvider resources, View itemView) {
        super(itemView);
        this.resources = resources;
    }

    public void showHeaderState(boolean isFilteredByFavorites) {
        text.setText(resources.getString(isFilteredByFavorites ? R.string.team_header_favorites : R.string.team_header_all));
    }

    @Override
    public int getViewType() {
        // View type 2, separate from the empty (1) and team (3) rows.
        return 2;
    }
}
