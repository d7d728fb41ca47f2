/*
 * Supplies a ViewPager with one page per game, building each page fresh when the pager asks for a
 * position. The page type depends on the game's status: a preview view for games that have not
 * started, a live view otherwise. bindGameData swaps in a new list and notifies the pager. Because
 * getItemPosition always reports POSITION_NONE, every notification makes the pager drop and
 * rebuild all pages, which is also when a new showScores value takes effect.
 */
package com.obdezo.gc1112.free.wch.adapters;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.games.views.GameLiveView;
import com.obdezo.gc1112.free.games.views.GamePage;
import com.obdezo.gc1112.free.games.views.GamePreviewView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for paging between games.
 */
public class WchPageScheduleAdapter extends PagerAdapter {

    /**
     * Starts empty so getCount returns 0 before bindGameData; bindGameData replaces it with the
     * caller's list object.
     */
    private List<Game> gameList = new ArrayList<>();
    /**
     * Read only in instantiateItem, so changing it affects pages built afterwards, such as after
     * the next bindGameData.
     */
    private boolean showScores;
    private View.OnClickListener clickListener;

    public WchPageScheduleAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return gameList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Game game = gameList.get(position);
        GamePage gamePage;
        ViewPager container_local = (ViewPager) container;
        // Scheduled and pre-game games get a preview page; any other status gets the live page.
        if (game.getStatus().isScheduled() || game.getStatus().isPreGame()) {
            gamePage = new GamePreviewView(container_local.getContext());
        } else {
            gamePage = new GameLiveView(container_local.getContext());
        }
        gamePage.bindGame(game, showScores, null);
        gamePage.setOnClickListener(clickListener);
        // The tag carries the bound Game on the view that the shared click listener receives.
        gamePage.setTag(game);
        container_local.addView(gamePage);
        return gamePage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }



    @Override
    public int getItemPosition(Object object) {
        // Makes the pager destroy and re-instantiate every page on each notifyDataSetChanged, so
        // replaced data never shows through stale views.
        return POSITION_NONE;
    }

    public Game getItem(int position) {
        // Returns null past the end instead of throwing; position 3 on a 3-game list gives null.
        return (gameList != null && position < gameList.size()) ? gameList.get(position) : null;
    }


    public void bindGameData(List<Game> list) {
        gameList = list;
        notifyDataSetChanged();
    }

    public void setShowScores(boolean showScores) {
        this.showScores = showScores;
    }
}
