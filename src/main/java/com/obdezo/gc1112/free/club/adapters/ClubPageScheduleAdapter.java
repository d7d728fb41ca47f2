/*
 * Pages a team's games in a ViewPager, with one view per game taken from the presenter and bound
 * with the current team and score setting. bindGameData replaces the list and forces every page to
 * be rebuilt. Because getItemPosition always returns POSITION_NONE, the pager destroys each page
 * on refresh and calls instantiateItem again. The presenter supplies the page views, and clicks go
 * to the listener with the Game as tag.
 */
package com.obdezo.gc1112.free.club.adapters;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.presenters.ClubPageSchedulePresenter;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.games.views.GamePage;

import java.util.ArrayList;
import java.util.List;

public class ClubPageScheduleAdapter extends PagerAdapter {

    private View.OnClickListener clickListener;
    private Team currentTeam;
    private final ClubPageSchedulePresenter presenter;
    /**
     * Holds the caller's list itself as given to bindGameData, not a copy.
     */
    private List<Game> gameList = new ArrayList<>();
    /**
     * Read only when a page is instantiated, so changing it affects visible pages only after the
     * next refresh.
     */
    private boolean showScores;

    public ClubPageScheduleAdapter(View.OnClickListener onClickListener,
            Team team, ClubPageSchedulePresenter presenter) {
        clickListener = onClickListener;
        this.currentTeam = team;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return gameList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Game game = gameList.get(position);

        ViewPager viewPager = (ViewPager)container;
        GamePage gp = presenter.getView(game, viewPager);

        gp.bindGame(game, showScores, currentTeam);
        gp.setOnClickListener(clickListener);
        // The game is tagged on the page so the shared click listener can tell which game was
        // tapped.
        gp.setTag(game);

        viewPager.addView(gp);

        return gp;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        // The key is the page view returned by instantiateItem, so it can be removed directly.
        View viewToDestroy = (View) item;
        container.removeView(viewToDestroy);
    }

    /**
     * This is a hack to cause viewpager to refresh when notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so the ViewPager destroys and recreates all of them
        // through destroyItem and instantiateItem.
        return POSITION_NONE;
    }

    public Game getItem(int position) {
        // Out-of-range positions past the end return null instead of throwing.
        return (gameList != null && position < gameList.size()) ? gameList.get(position) : null;
    }

    public void bindGameData(final List<Game> newList) {
        // No copy is made; later changes to newList are seen by the adapter.
        gameList = newList;

        notifyDataSetChanged();
    }

    public void setCurrentTeam(final Team team) {
        this.currentTeam = team;
    }

    public Team getCurrentTeam() {
        return currentTeam;
    }

    public void setShowScores(boolean showScores) {
        this.showScores = showScores;
    }
}
