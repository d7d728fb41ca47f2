/*
 * Shows a team's stat leader groups on tablets as one card per group, showing only the group's
 * first leader. onBindViewHolder takes a title from categoryNames and a category name from the
 * CategoryNames formatter, falling back to that title. It also passes along the raw category key.
 * The holder writes that key onto the Leader, then fills in the image, name, position and value.
 * Taps on a card reach the adapter's itemClickListener with the Leader as the view tag.
 */
package com.obdezo.gc1112.free.club.adapters;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PrimaryPosition;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import unnamed.CategoryNames;

public class TabletClubPageStatsAdapter extends ClubAdapter {


    private final List<Leaders> leaderGroups;
    private CategoryNames titleFormatter;
    private Map<String,String> categoryNames;
    private Context context;

    public TabletClubPageStatsAdapter(Context context, Team team, List<Leaders> leaderGroups,
                                      Map<String,String> categoryNames, int textColor,
                                      CategoryNames titleFormatter) {
        super(context, team, textColor, 0);
        this.categoryNames = categoryNames;
        this.leaderGroups = leaderGroups;
        this.titleFormatter = titleFormatter;
    }

    @Override
    public ClubStatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_page_stats_tablet_item, parent, false);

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

        String title = categoryNames != null && categoryNames.containsKey(leaderGroup.getLeaderCategory())
                ? categoryNames.get(leaderGroup.getLeaderCategory())
                : leaderGroup.getLeaderCategory();

        // A non-empty formatter result is used. Otherwise the categoryNames title is reused, so an
        // empty translation leaves both text views showing the same text.
        String translatedTitle = titleFormatter.getCategoryTitle(leaderGroup.getLeaderCategory());
        String categoryName = TextUtils.isEmpty(translatedTitle) ? title : translatedTitle;
        String category = leaderGroup.getLeaderCategory();

        // Only the first leader is shown, so every group must hold at least one leader or the
        // array access throws.
        statsViewHolder.bind(leaderGroup.getLeaders()[0], title, categoryName, textColor, itemClickListener, category);
    }

    class ClubStatsViewHolder extends BaseViewHolder {

        @BindView(R.id.leader_image_view)
        CircleImageView leaderImageView;
        @BindView(R.id.category_title_text_view)
        TextView categoryTitleTextView;
        @BindView(R.id.player_name_text_view)
        TextView playerNameTextView;
        @BindView(R.id.player_position_text_view)
        TextView playerPositionTextView;
        @BindView(R.id.category_value_text_view)
        TextView categoryValueTextView;
        @BindView(R.id.category_name_text_view)
        TextView categoryNameTextView;

        public ClubStatsViewHolder(View view) {
            super(view);
        }

        public void bind(Leader leader, String leaderCategory, String englishCategoryName, int color, View.OnClickListener itemClickListener, String category) {

            // Writes the category key onto the Leader model, which is also the object set as the
            // card's tag.
            leader.setCategory(category);

            if (!TextUtils.isEmpty(leaderCategory)) {
                // Only the first character is upper-cased; for example, 'points per game' becomes
                // 'Points per game'. Null or empty text passes through unchanged.
                leaderCategory = Character.toUpperCase(leaderCategory.charAt(0)) + leaderCategory.substring(1);
            }

            categoryTitleTextView.setText(leaderCategory);
            categoryNameTextView.setText(englishCategoryName);
            leaderImageView.setFillColor(color);
            imageLoader.loadPlayerImage(leaderImageView, leader.getPerson().getId(), null);

            Person p = leader.getPerson();
            PrimaryPosition position = p.getPrimaryPosition();

            // Without a first name, the full name is shown. Otherwise the card shows the first
            // initial and the last name; for example, first 'Sam' and last 'Reed' give 'S. Reed'.
            if (TextUtils.isEmpty(p.getFirstName())) {
                playerNameTextView.setText(p.getFullName());
            } else {
                playerNameTextView.setText(String.format("%s. %s", p.getFirstName().substring(0, 1), p.getLastName()));
            }

            categoryValueTextView.setText(leader.getValue());
            // Without a position the text is cleared on a recycled holder.
            if (position != null) {
                // For example, number 7 and position 'Guard' give '#7 • Guard'.
                playerPositionTextView.setText(String.format("#%s \u2022 %s", p.getPrimaryNumber(), position.getName()));
            } else {
                playerPositionTextView.setText("");
            }

            itemView.setOnClickListener(itemClickListener);
            // The Leader tag is what itemClickListener gets back from the tapped card.
            itemView.setTag(leader);
        }
    }
}
