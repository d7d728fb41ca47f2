package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsPlayerItemView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.CategoryNames;
import unnamed.Layouts;
import unnamed.StatFormatter;
import unnamed.StatsLeaderListener;

/**
 * One leader category card showing at most three leaders; any click opens the full category.
 */
public class StatsPlayerCategoryWrapper extends BindableItem<StatsPlayerCategoryWrapper.Binding> implements View.OnClickListener {

    private final Leaders leaders;
    private final StatFormatter statFormatter;
    private final String title;
    private final StatsLeaderListener listener;

    private StatsPlayerCategoryWrapper(StatFormatter statFormatter, CategoryNames categoryNames,
            Leaders leaders, StatsLeaderListener listener) {
        super(Layouts.statsPlayerCategory);
        this.leaders = leaders;
        this.statFormatter = statFormatter;
        this.listener = listener;
        final String categoryId = leaders.getLeaderCategory();
        final String translatedTitle = categoryNames.getCategoryTitle(categoryId);
        // Falls back to the raw category id when no translated title exists.
        this.title = translatedTitle != null ? translatedTitle : categoryId;
    }

    @Override
    public void bind(Binding binding) {
        final String categoryId = leaders.getLeaderCategory();
        binding.statsItemTitle.setText(title);
        binding.statsViewMore.setOnClickListener(this);
        // Bound views are reused, so old leader rows are removed before new ones are added.
        binding.statsLeaderContainer.removeAllViews();
        binding.statsLeaderContainer.setOnClickListener(this);
        final Context context = binding.getRoot()
                .getContext();

        final Leader[] leadersArray = leaders.getLeaders();
        // Caps the rows at three; e.g. five leaders give three rows, two leaders give two.
        final int leadersLength = leadersArray.length > 3 ? 3 : leadersArray.length;
        Leader previousLeader = null;
        for (int i = 0; i < leadersLength; i++) {
            final Leader leader = leadersArray[i];
            String tieText = null;
            if (leader.getPerson() != null) {
                // If the last shown leader shares its rank with others, show a tie text for it.
                if (i == leadersLength - 1) {
                    final int tieRank = countTiedRanks(leadersArray, leader.getRank(), i);
                    if (tieRank > 1) {
                        final String formattedValue = statFormatter.formatValue(categoryId, leader.getValue());
                        // previousLeader is the previous row; a tie text is only built when
                        // tieRank > 1, and on i == 0 previousLeader is still null, which is only
                        // safe if no tie is found for the first row.
                        if (leader.getRank() == previousLeader.getRank()) {
                            // Same rank as the row above uses one tie message, a new rank the
                            // other.
                            tieText = context.getString(R.string.statsRepeatedRank, String.valueOf(tieRank),
                                    formattedValue);
                        } else {
                            tieText = context.getString(R.string.overRepeatedRank, String.valueOf(tieRank), formattedValue);
                        }
                    }
                }
            }
            final StatsPlayerItemView playerView = new StatsPlayerItemView(context);
            playerView.bindLeader(leader, categoryId, tieText, statFormatter);
            binding.statsLeaderContainer.addView(playerView);
            // Remembers this row as the previous one for the tie check on the next.
            previousLeader = leader;
        }
    }

    /**
     * Count the number of repetitions of a rank, starting at the given index and stopping
     * once a higher rank is reached.
     *
     * @param leaders The list of leaders
     * @param rank    The rank to check on
     * @param start   The start index inside the leaders array to count repetitions
     * @return The number of tied ranks.
     */
    private int countTiedRanks(Leader[] leaders, int rank, int start) {
        int counter = 0;
        Leader l;
        int r = 0;
        for (int i = start; i < leaders.length; i++) {
            // The counting goes on until a rank above the target has been read.
            if (r <= rank) {
                l = leaders[i];
                r = l.getRank();
                if (r == rank) counter++;
            } else {
                return counter;
            }
        }
        return counter;
    }

    @Override
    public void onClick(View view) {
        // Both the title area and the "view more" label lead to the same category.
        listener.onCategoryClicked(leaders);
    }

    /**
     * Holds the card's title, "view more" label and leader container.
     */
    public static class Binding extends BaseBinding {

        @BindView(R.id.statsItemTitle)
        TextView statsItemTitle;
        @BindView(R.id.statsViewMore)
        TextView statsViewMore;
        @BindView(R.id.statsLeaderContainer)
        LinearLayout statsLeaderContainer;

        public Binding(View view) {
            super(view);
        }
    }

    /**
     * Injected factory that supplies the formatter and title lookup to each card.
     */
    public static class Factory {

        @Inject
        StatFormatter statFormatter;
        @Inject
        CategoryNames titleResolver;

        @Inject
        Factory() {
        }

        public StatsPlayerCategoryWrapper create(Leaders leaders, StatsLeaderListener listener) {
            return new StatsPlayerCategoryWrapper(statFormatter, titleResolver, leaders, listener);
        }
    }
}
