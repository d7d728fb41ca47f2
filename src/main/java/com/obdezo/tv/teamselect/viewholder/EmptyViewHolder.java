/*
 * Shows a single message row when there are no teams to list, picking the all-teams wording or the
 * favorites wording from the flag passed to showEmptyState.
 */
package com.obdezo.tv.teamselect.viewholder;

import com.obdezo.tv.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BaseViewHolder;
import com.calvetra.config.strings.StringProvider;

public class EmptyViewHolder extends BaseViewHolder {
    private final StringProvider resources;

    @BindView(R.id.empty_text)
    TextView text;

    public EmptyViewHolder(StringProvider resources, View itemView) {
        super(itemView);
        this.resources = resources;
    }

    public void showEmptyState(boolean showAllTeams) {
        text.setText(resources.getString(showAllTeams ? R.string.no_teams_available : R.string.no_favorite_teams));
    }

    @Override
    public int getViewType() {
        // View type 1 tells this row apart from the header (2) and team (3) rows.
        return 1;
    }
}
