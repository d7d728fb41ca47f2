/*
 * Binds one team into a list row and chooses which of its controls are shown and clickable for a
 * given UI state. Each view that gets the click listener also gets the Team as its tag, which is
 * how the shared listener identifies the row's team. States that make the row itself not clickable
 * also clear its listener and tag, because recycled holders would otherwise keep those from an
 * earlier binding.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.views.dragdrop.IDragSwipeViewHolder;

public class ClubListViewHolder extends BaseViewHolder implements IDragSwipeViewHolder {

    /**
     * States passed to bind; any other value is handled like UI_STATE_DEFAULT.
     */
    public static final int UI_STATE_DEFAULT = 0;
    public static final int UI_STATE_EDITABLE = 1;
    public static final int UI_STATE_ADDABLE = 2;
    public static final int UI_STATE_SETTINGS = 3;
    public static final int UI_STATE_DISPLAY_ONLY = 4;

    @BindView(R.id.TeamListItem_teamName)
    TextView txtTeamName;

    @BindView(R.id.TeamListItem_teamLogo)
    ImageView imgTeamLogo;

    @BindView(R.id.TeamListItem_reorderImageview)
    ImageView imgReorder;

    @BindView(R.id.TeamListItem_action_icon)
    ImageView imgAction;

    @BindView(R.id.TeamListItem_deleteImageview)
    ImageView imgDelete;

    @BindView(R.id.TeamListItem_settingsContainer)
    ViewGroup settingsContainer;

    private NHLImageUtil nhlImageUtil;

    public ClubListViewHolder(View itemView, NHLImageUtil nhlImageUtil) {
        super(itemView);
        this.nhlImageUtil = nhlImageUtil;
    }

    /**
     * The name and logo are set in every state; only the visibility, listeners and tags of the
     * controls differ.
     */
    public void bind(Team team, int state, View.OnClickListener listener) {
        txtTeamName.setText(team.getName());
        nhlImageUtil.loadTeamImage(imgTeamLogo, team);

        switch(state) {
            case UI_STATE_EDITABLE:
                imgReorder.setVisibility(View.VISIBLE);
                imgAction.setVisibility(View.GONE);
                imgAction.setOnClickListener(null);
                imgAction.setVisibility(View.INVISIBLE);

                imgDelete.setVisibility(View.VISIBLE);
                // In the editable state the delete icon is the only clickable control, and it
                // carries the team for the click handler.
                imgDelete.setOnClickListener(listener);
                imgDelete.setTag(team);

                // Clearing the row's listener and tag keeps a tap on the row body from reaching
                // the handler in this state.
                itemView.setOnClickListener(null);
                itemView.setTag(null);

                break;

            case UI_STATE_ADDABLE:
                imgReorder.setVisibility(View.GONE);
                imgAction.setVisibility(View.VISIBLE);
                imgAction.setOnClickListener(listener);
                imgAction.setTag(team);
                imgAction.setImageResource(R.drawable.btn_add);

                imgDelete.setVisibility(View.GONE);

                itemView.setOnClickListener(null);
                itemView.setTag(null);
                break;

            case UI_STATE_SETTINGS:
                imgReorder.setVisibility(View.GONE);
                imgAction.setVisibility(View.VISIBLE);
                imgAction.setOnClickListener(listener);
                imgAction.setTag(team);
                imgAction.setImageResource(R.drawable.btn_settings);

                imgDelete.setVisibility(View.GONE);

                itemView.setOnClickListener(null);
                itemView.setTag(null);
                break;

            case UI_STATE_DISPLAY_ONLY:
                imgReorder.setVisibility(View.GONE);
                imgAction.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);

                // Only the row is clickable here; the icons are hidden, so their earlier listeners
                // cannot be tapped.
                itemView.setOnClickListener(listener);
                itemView.setTag(team);
                break;

            default:
                imgReorder.setVisibility(View.GONE);
                imgAction.setVisibility(View.VISIBLE);
                imgAction.setOnClickListener(listener);
                imgAction.setTag(team);
                imgAction.setImageResource(R.drawable.btn_settings);

                imgDelete.setVisibility(View.GONE);

                // In the default state both the settings icon and the row are clickable and both
                // carry the team. The handler tells them apart by view id.
                itemView.setOnClickListener(listener);
                itemView.setTag(team);

                break;
        }
    }

    @Override
    public void onItemViewSelectedChanged() {

    }

    @Override
    public void onItemViewClear() {

    }
}
