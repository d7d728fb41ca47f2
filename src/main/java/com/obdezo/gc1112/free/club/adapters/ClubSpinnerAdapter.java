/*
 * Backs the club spinner with a list of teams, optionally with extra entries built from plain
 * names inserted at index 1. getItemType separates those name entries (type 0) from real teams
 * (type 1), and getView renders the two types differently from one row layout. Only type 1 rows
 * reuse a recycled view. setShowFullNames and setReorderEnabled change how type 1 rows are drawn,
 * taking effect on the next getView.
 */
package com.obdezo.gc1112.free.club.adapters;

import com.obdezo.gc1112.free.R;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.BaseSpinnerAdapter;

public class ClubSpinnerAdapter extends BaseSpinnerAdapter {

    /**
     * Set to 1 and to the last inserted index when names are given; otherwise both stay -1.
     */
    private int firstIndex = -1;
    private int lastIndex = -1;

    private boolean reorderEnabled = true;
    private boolean showFullNames = false;

    private List<Team> teams;
    private String[] names;

    private ImageLoader logoLoader;

    Handler handler;

    public ClubSpinnerAdapter(List<Team> teams, ImageLoader logoLoader) {
        this(teams, null, logoLoader);
    }

    /**
     * Each name becomes a Team that has only that name and the same fixed TeamId; a null array
     * gives an empty list.
     */
    private List<Team> buildTeams(String[] names) {
        List<Team> nested = new ArrayList<>();
        
        if (names == null) {
            return nested;
        }
        
        for (int i = 0; i < names.length; i++) {
            Team team = new Team();
            team.setId(new TeamId(-888));
            team.setName(names[i]);
            nested.add(team);
        }
        return nested;
    }

    public ClubSpinnerAdapter(List<Team> models, String[] names, ImageLoader logoLoader) {

        // Null models are rejected. Null names become an empty array, so the names field is never
        // null.
        if (models == null) {
            throw new IllegalArgumentException("The given context and team models parameters must not be null!");
        }

        if (names == null) {
            names = new String[0];
        }

        this.teams = models;
        this.names = names;
        this.logoLoader = logoLoader;

        List<Team> nested = buildTeams(names);
        if (!nested.isEmpty()) {
            firstIndex = 1;
            // With the names inserted from index 1, the last one sits at index nested.size(). For
            // example, 3 names fill indexes 1 to 3.
            lastIndex = nested.size() - 1 + 1;
        }

        handler = new Handler();

        // This inserts into the caller's own list, so the caller sees the name entries too. Index
        // 1 requires the list to already hold at least one team.
        this.teams.addAll(1, nested);
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    public Team getItem(int position) {
        // Positions outside 0..count-1 fall back to the first team, so getItemId and getItemLabel
        // never index past the list.
        return position < getCount() && position >= 0 ? teams.get(position) : teams.get(0);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId().getValue();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public int getItemType(int position) {
        int totalSize = names.length;
        // For example, with 2 names, positions 1 and 2 are name entries (type 0), and positions 0,
        // 3, 4 and onward are teams (type 1).
        return (position == 0 || position > totalSize) ? 1 : 0;
    }

    /**
     * If this is set to true, the team's full name is shown instead of its team name.
     */
    public void setShowFullNames(boolean showFullNames) {
        this.showFullNames = showFullNames;
    }

    @Override
    public String getItemLabel(int position) {
        return getItem(position).getName();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reads the list directly, unlike getItem, so position must be in range.
        final Team team = teams.get(position);

        final ViewHolder holder;

        if (null == convertView || getItemType(position) == 0) {
            convertView = View.inflate(parent.getContext(), R.layout.club_spinner_item, null);
            holder = new ViewHolder();
            // ButterKnife.bind fills the holder's fields through
            // ClubSpinnerAdapter$ViewHolder_ViewBinding. The holder is then kept as the view's tag
            // so the view can be reused.
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final int type = getItemType(position);

        // Type 0 rows do not reset the background, text color or reorder button, so they always
        // get a freshly inflated view instead of a recycled one.
        holder.teamLogoView.setVisibility(View.VISIBLE);

        if (type == 0) {
            // Type 0 rows show getTeamName and ignore showFullNames.
            holder.teamNameView.setText(team.getTeamName());
            holder.teamLogoView.setVisibility(View.VISIBLE);
            logoLoader.loadTeamImage(holder.teamLogoView, team);
            return convertView;
        }

        // Type 1 rows set their background, text color and reorder button on every call, which is
        // what lets their views be recycled.
        holder.root.setBackgroundColor(parent.getContext().getResources().getColor(R.color.club_spinner_row_background));

        final String name = showFullNames ? team.getName() : team.getTeamName();

        // Clearing the drawable first removes a recycled row's previous logo before the new team's
        // logo is loaded.
        holder.teamLogoView.setImageDrawable(null);
        holder.teamLogoView.setVisibility(View.VISIBLE);
        logoLoader.loadTeamImage(holder.teamLogoView, team);
        holder.teamNameView.setVisibility(View.VISIBLE);
        holder.teamNameView.setText(name);
        holder.teamNameView.setTextColor(parent.getContext().getResources().getColor(R.color.club_spinner_row_text));

        if (reorderEnabled) {
            holder.reoderButton.setVisibility(View.VISIBLE);
        } else {
            holder.reoderButton.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown list uses the same rows as the closed spinner.
        return getView(position, convertView, parent);
    }

    /**
     * If reorderEnabled on true, the reorder button on this adapter will be shown.
     * The default is true.
     *
     * @param reorderEnabled true in order to show the reoder button on the club spinner adapter
     */
    public void setReorderEnabled(boolean reorderEnabled) {
        this.reorderEnabled = reorderEnabled;
    }

    class ViewHolder {
        @BindView(R.id.entry)
        View root;
        @BindView(R.id.team_logo)
        ImageView teamLogoView;
        @BindView(R.id.team_text)
        TextView teamNameView;
        @BindView(R.id.reorder_button)
        ImageView reoderButton;
    }
}
