/*
 * Shows a club's games in one of two pagers and keeps them in step with a ClubGameSelector. One is
 * a ViewPager2 filled through setGames with a ScoreboardDateAdapter; the other is the
 * schedule_pager ViewPager filled through bindData, which hides the ViewPager2. A selection in the
 * selector arrives in onGameSelected and moves the pagers. A swipe in the ViewPager2 comes back
 * through pageChangeListener into setSelectedGame, which marks the selector and hands the game to
 * the PagerListener. The schedule adapter exists only after the first bindData, so the schedule
 * branches do nothing before then.
 */
package com.obdezo.gc1112.free.club.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.ClubPageScheduleAdapter;
import com.obdezo.gc1112.free.club.presenters.ClubPageSchedulePresenter;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.ClubPageAnalyticsTracker;
import unnamed.ScoreboardDateAdapter;

public class ClubGamePager extends FrameLayout implements ClubGameSelector.GameSelectorListener {

    @Inject
    ClubPageAnalyticsTracker analyticsTracker;
    @BindView(R.id.game_pager)
    ViewPager2 gamePager;
    @BindView(R.id.game_selector)
    ClubGameSelector clubGameSelector;
    private Team team;
    private List<ScoreboardViewModel> games;
    private ScoreboardDateAdapter pagerAdapter;
    private PagerListener listener;
    private Listener scheduleListener;
    private ClubPageScheduleAdapter scheduleAdapter;
    private boolean showScores;
    /**
     * Kept in a field so setGames can unregister and re-register the same instance.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            setSelectedGame(position);
        }
    };

    public ClubGamePager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubGamePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this view; ButterKnife.bind must fill gamePager and
        // clubGameSelector before the two calls at the end of the constructor use them.
        View root = LayoutInflater.from(context).inflate(R.layout.club_game_pager, this);
        ButterKnife.bind(this, root);


        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        // Keeps up to four pages on each side of the current one attached.
        gamePager.setOffscreenPageLimit(4);
        clubGameSelector.setGameSelectorClicklistener(this);
    }

    /**
     * Returns null when no games are set or the position is at or past the end of the list.
     */
    private ScoreboardViewModel getGameAt(int position) {
        if (games != null && position < games.size()) {
            return games.get(position);
        }

        return null;
    }

    /**
     * Tracking and onClosed run only when a PagerListener is set; the schedule listener is called
     * on its own, so both can fire for one click.
     */
    @Override
    public void onScheduleClicked() {
        if (listener != null) {
            analyticsTracker.trackScheduleClicked(team);

            listener.onClosed();
        }
        if (scheduleListener != null) {
            scheduleListener.onScheduleClicked();
        }
    }

    /**
     * Changing the ViewPager2 page fires pageChangeListener when it is registered, which runs
     * setSelectedGame; the schedule pager moves only once bindData has created its adapter.
     */
    @Override
    public void onGameSelected(int position, boolean smoothScroll) {
        gamePager.setCurrentItem(position, smoothScroll);
        if (scheduleAdapter != null) {
            ((ViewPager) findViewById(R.id.schedule_pager)).setCurrentItem(position, smoothScroll);
        }
    }

    /**
     * The callback is removed while the data and adapter are swapped, so setSelectedGame runs just
     * once, explicitly. For a selectedIndex of 3, the selector marks game 3, the PagerListener
     * receives games.get(3) and the pager jumps to page 3 without animation.
     */
    public void setGames(Team team, @NonNull List<ScoreboardViewModel> newGames, ScoreboardDateAdapter adapter, int selectedIndex) {

        gamePager.unregisterOnPageChangeCallback(pageChangeListener);
        this.team = team;
        this.games = newGames;
        this.pagerAdapter = adapter;
        clubGameSelector.setGames(team, newGames);
        setSelectedGame(selectedIndex);
        gamePager.setAdapter(pagerAdapter);
        gamePager.setCurrentItem(selectedIndex, false);
        gamePager.registerOnPageChangeCallback(pageChangeListener);
    }

    public void refresh() {
        updateGames(true);
    }

    /**
     * Notifies the pager adapter only when updateAdapter is true, and re-sends the stored games to
     * the selector once team and games are known.
     */
    public void updateGames(boolean updateAdapter) {

        if (pagerAdapter != null && updateAdapter) {
            pagerAdapter.notifyDataSetChanged();
        }

        if (this.games != null && clubGameSelector != null && this.team != null) {
            clubGameSelector.setGames(this.team, this.games);
        }
    }

    /**
     * Reads the ViewPager2, even when the schedule pager is the one shown.
     */
    public int getSelectedIndex() {
        return gamePager.getCurrentItem();
    }

    public void setListener(PagerListener listener) {
        this.listener = listener;
    }

    /**
     * The two branches are independent, so with both adapters present the selector is set twice.
     * When the position maps to a game, the PagerListener is called directly, so one must be set
     * by then.
     */
    public void setSelectedGame(int position) {
        if (scheduleAdapter != null) {
            ((ViewPager) findViewById(R.id.schedule_pager)).setCurrentItem(position);
            clubGameSelector.setSelectedGame(position);
        }
        if (pagerAdapter != null) {
            clubGameSelector.setSelectedGame(position);
            final ScoreboardViewModel game = getGameAt(position);

            if (game != null) {
                listener.onGameChanged(game);
            }
        }
    }

    /**
     * This overload is picked by argument type and sets the schedule Listener, separate from the
     * PagerListener.
     */
    public void setListener(Listener listener) {
        this.scheduleListener = listener;
    }

    /**
     * Updates the stored team and the selector, but neither adapter.
     */
    public void setCurrentTeam(Team team) {
        this.team = team;
        clubGameSelector.setCurrentTeam(team);
    }

    /**
     * Stored so that a schedule adapter created later in bindData also gets it.
     */
    public void setShowScores(boolean showScores) {
        this.showScores = showScores;
        if (scheduleAdapter != null) {
            scheduleAdapter.setShowScores(showScores);
        }
    }

    /**
     * The club schedule section's games: each page is the schedule presenter's game card, in
     * schedule_pager, which takes the place of the games pager; the selector shows the same games.
     */
    public void bindData(Team team, Schedule schedule, List<Game> gameList, OnClickListener clickListener,
            ClubPageSchedulePresenter presenter) {
        // The adapter and its page listener are made on the first call only, so later calls reuse
        // the first clickListener and presenter and just rebind the team, the scores flag and the
        // games.
        ViewPager schedulePager = findViewById(R.id.schedule_pager);
        if (scheduleAdapter == null) {
            scheduleAdapter = new ClubPageScheduleAdapter(clickListener, team, presenter);
            schedulePager.setAdapter(scheduleAdapter);
            schedulePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A swipe in the schedule pager updates only the selector, not the
                    // PagerListener.
                    clubGameSelector.setSelectedGame(position);
                }
            });
        }
        this.team = team;
        scheduleAdapter.setCurrentTeam(team);
        scheduleAdapter.setShowScores(showScores);
        scheduleAdapter.bindGameData(gameList);
        clubGameSelector.setGameList(team, gameList);
        gamePager.setVisibility(GONE);
        schedulePager.setVisibility(VISIBLE);
    }

    /**
     * Does nothing until bindData has created the schedule adapter.
     */
    public void refreshView() {
        if (scheduleAdapter != null) {
            scheduleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The club schedule section's listener: its schedule cell was clicked.
     */
    public interface Listener {
        void onScheduleClicked();
    }

    /**
     * onGameChanged is called from setSelectedGame, and onClosed is called from onScheduleClicked.
     */
    public interface PagerListener {
        void onGameChanged(ScoreboardViewModel newGame);

        void onClosed();
    }
}
