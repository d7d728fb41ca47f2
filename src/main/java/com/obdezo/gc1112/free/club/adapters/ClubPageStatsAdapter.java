/*
 * Lists a team's stat leader groups on the club page, one row per group. onBindViewHolder chooses
 * a display title for each group's category. ClubStatsViewHolder then fills a container with one
 * StatLeaderView per leader whose value is neither empty nor "0". The full link and every leader
 * view share the adapter's itemClickListener, and each carries its Leaders or Leader object as the
 * view tag.
 */
package com.obdezo.gc1112.free.club.adapters;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.gc1112.free.club.views.StatLeaderView;

import java.util.List;
import java.util.Map;

import unnamed.StatsTitles;

public class ClubPageStatsAdapter extends ClubAdapter {

    private final List<Leaders> leaderGroups;
    private Map<String,String> categoryNames;

    public ClubPageStatsAdapter(Context context, Team team, List<Leaders> leaderGroups, Map<String,String> categoryNames, int textColor) {
        // maxItems is passed as 0; getItemCount here ignores it and shows every group.
        super(context, team, textColor, 0);
        this.leaderGroups = leaderGroups;
        this.categoryNames = categoryNames;
    }

    @Override
    public ClubStatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_page_stats_item, parent, false);

        return new ClubStatsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return leaderGroups == null ? 0 : leaderGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClubStatsViewHolder statsViewHolder = (ClubStatsViewHolder) holder;
        Leaders leaderGroup = leaderGroups.get(position);

        // A name found in categoryNames is used first; if there is no map or no matching key, the
        // raw category string is used.
        String title = categoryNames != null && categoryNames.containsKey(leaderGroup.getLeaderCategory())
                ? categoryNames.get(leaderGroup.getLeaderCategory())
                : leaderGroup.getLeaderCategory();

        statsViewHolder.bind(leaderGroups.get(position), title, team, textColor, itemClickListener);
    }

    static class ClubStatsViewHolder extends BaseViewHolder {

        @BindView(R.id.stats_title)
        TextView statsTitle;

        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.full_link)
        TextView fullLink;

        public ClubStatsViewHolder(View view) {
            super(view);
        }

        public void bind(Leaders leaderGroup, String leaderCategory, Team team, int textColor, View.OnClickListener itemClickListener) {
            // The chosen category name goes through StatsTitles.getTitle before it is displayed.
            statsTitle.setText(StatsTitles.getTitle(leaderCategory));

            fullLink.setTextColor(textColor);
            fullLink.setOnClickListener(itemClickListener);
            fullLink.setTag(leaderGroup);
            
            // The container is cleared on every bind, so a rebound holder shows only its own entries.
            container.removeAllViews();
            for (Leader leader : leaderGroup.getLeaders()) {
                String leaderValue = leader.getValue();
                float value = 0;

                // Values containing ':' are kept as text and not parsed. Any other non-empty value
                // must parse as a float, or Float.parseFloat throws NumberFormatException.
                if (!leaderValue.isEmpty() && !leaderValue.contains(":")) {
                    value = Float.parseFloat(leaderValue);
                }

                // skip the 0 value entries
                if ((leaderValue.isEmpty() || leaderValue.equals("0")) && value == 0) {
                    continue;
                }

                // add an entry to the container
                StatLeaderView statLeaderView = new StatLeaderView(itemView.getContext());
                statLeaderView.bindLeader(leader, team);

                statLeaderView.setOnClickListener(itemClickListener);
                // The Leader tag is what itemClickListener receives through the tapped view.
                statLeaderView.setTag(leader);

                container.addView(statLeaderView);

            }
        }
    }
}
