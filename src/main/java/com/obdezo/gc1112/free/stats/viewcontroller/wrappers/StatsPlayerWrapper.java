/*
 * Wraps one stats leader as a bindable list row that fills a player item view and reports taps.
 * The factory supplies the injected formatter, and the caller supplies the leader, the category
 * name and the listener. bind pushes these into the view and registers the row itself as the click
 * listener, and onClick uses the category name to decide which listener method runs.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsPlayerItemView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.StatFormatter;
import unnamed.StatsLeaderListener;

public class StatsPlayerWrapper extends BindableItem<StatsPlayerWrapper.Binding> implements View.OnClickListener {

    private final Leader leader;
    private final StatFormatter statFormatter;
    private final String categoryName;
    private final StatsLeaderListener listener;

    private StatsPlayerWrapper(StatFormatter statFormatter, Leader leader, String categoryName,
            StatsLeaderListener listener) {
        super(Layouts.statsPlayer);
        this.leader = leader;
        this.categoryName = categoryName;
        this.statFormatter = statFormatter;
        this.listener = listener;
    }

    @Override
    public void bind(Binding binding) {
        // The category name goes in as the view's third argument, the same slot where the category
        // wrapper passes its tie text.
        binding.statsPlayerView.bindLeader(leader, leader.getCategory(), categoryName, statFormatter);
        binding.statsPlayerView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty is true for null or an empty string, so a row built without a category
        // name opens the player, and any non-empty name turns the row into a view-more row.
        if (TextUtils.isEmpty(categoryName)) {
            listener.onPlayerClicked(leader);
        } else {
            listener.onMoreClicked();
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.playerView)
        StatsPlayerItemView statsPlayerView;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {

        @Inject
        StatFormatter statFormatter;

        @Inject
        Factory() {
        }

        /**
         * Each call returns a new row that shares the injected formatter.
         */
        public StatsPlayerWrapper create(Leader l, String categoryName, StatsLeaderListener listener) {
            return new StatsPlayerWrapper(statFormatter, l, categoryName, listener);
        }
    }
}
