/*
 * Displays five stat cells for a player and highlights the one that matches a selected category.
 * The cells are games, goals, assists, points and plus-minus. A static table maps each cell's view
 * id to its stat-map key and label string. bindStats walks the bound cells, looks each one up in
 * that table, fills its label and value, and routes clicks to a listener with the cell's key.
 * Construction injects strings, inflates, binds, and applies optional vertical padding from the
 * statPadding attribute.
 */
package com.obdezo.gc1112.free.scores.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.stats.Stats;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PlayerStatsView extends LinearLayout {


    /**
     * Every id in the BindViews list needs an entry here, because bindStats reads the pair's
     * fields without a null check.
     */
    private static final SparseArray<Pair<String,Integer>> statKeysByViewId = new SparseArray<Pair<String,Integer>>() {{
        //this groups together the stat key that needs to be used to pull the value from the stats map
        //with the name of the stat so we can pull the string from the string provider
        append(R.id.stat_games_played, new Pair<>("games", R.string.game_center_pre_game_roster_label_gp) );
        append(R.id.stat_goals, new Pair<>("goals", R.string.game_center_pre_game_roster_label_g));
        append(R.id.stat_assists, new Pair<>("assists", R.string.game_center_pre_game_roster_label_a));
        append(R.id.stat_points, new Pair<>("points", R.string.game_center_pre_game_roster_label_p));
        append(R.id.stat_plus_minus, new Pair<>("plusMinus", R.string.game_center_pre_game_roster_label_plus_minus));
    }};


    /**
     * Receives the stat key of the tapped cell, for example "goals".
     */
    public interface StatClickListener
    {
        void onStatClick(@Stats.StatsCategory String category);
    }

    @Inject
    StringProvider strings;

    @BindViews({ R.id.stat_games_played, R.id.stat_goals, R.id.stat_assists, R.id.stat_points, R.id.stat_plus_minus })
    List<StatCategoryView> statCategoryViews;

    public PlayerStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PlayerStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent()
                                                              .inject(this);
        }
        LayoutInflater.from(getContext())
                      .inflate(R.layout.view_player_stats, this, true);
        // Binding follows the inflate so the five cells exist when the list is filled.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.scores_scoring_play_background);

        if (attrs != null) {
            TypedArray a = context.getTheme()
                                  .obtainStyledAttributes(attrs, R.styleable.PlayerStatsView, 0, 0);
            // -1 marks the attribute as unset, since getDimensionPixelSize returns the given
            // default when it is absent; the finally recycles the TypedArray even if reading
            // throws.
            int statPadding = -1;
            try {
                statPadding = a.getDimensionPixelSize(R.styleable.PlayerStatsView_statPadding,
                                                      statPadding);
            } finally {
                a.recycle();
            }

            // Padding is applied only when set, equally above and below each cell with none at the
            // sides; for example 8px gives 8 at the top and 8 at the bottom.
            if (statPadding != -1) {
                for (StatCategoryView categoryView : statCategoryViews) {
                    categoryView.setPadding(0, statPadding, 0, statPadding);
                }
            }
        }
    }

    /**
     * Forwards the key captured for the clicked cell to the listener.
     */
    private static void dispatchStatClick(StatClickListener listener, final String statCat, View view)
    {
        listener.onStatClick(statCat);
    }

    /**
     * category must not be null, because it is compared with equals for every cell.
     */
    public void bindStats(Person person,
                          @Stats.StatsCategory String category,
                          StatClickListener listener) {

        final Map<String, String> statMap = person.getStatMap();

        for (StatCategoryView categoryView : statCategoryViews) {
            // The lookup uses the cell's own id, so the order of the list does not matter.
            final Pair<String,Integer> statKey = statKeysByViewId.get(categoryView.getId());
            final String key = statKey.first;
            final String name = strings.getString(statKey.second);
            // A key missing from the map gives null, which setStatHighlighted shows as "--". Only
            // the cell whose key equals category is highlighted; for example "points" lights the
            // stat_points cell.
            categoryView.setStatHighlighted(name, statMap.get(key),category.equals(key));
            // Each rebind replaces the cell's earlier click listener, so clicks always reach the
            // listener passed most recently.
            categoryView.setOnClickListener( view -> dispatchStatClick(listener,key,view));
        }

    }
}
