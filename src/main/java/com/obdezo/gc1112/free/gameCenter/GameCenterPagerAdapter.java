/*
 * Supplies the game centre's pager with one page per tab in the list that setGame builds. Each
 * page's fragment, title and id come from its tab type. setGame must run before the pager asks for
 * pages, since the tab list starts empty. Fragments the pager instantiates are kept by position so
 * callers can reach them, and are dropped when destroyed.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unnamed.GameCenterType;

/**
 * The game centre's pages: a scheduled game has only its preview; once it starts, its plays, box
 * score and shot pressure. Each page is named by its GameCenterType.
 */
public class GameCenterPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private List<GameCenterType> tabs = Collections.emptyList();

    @Inject
    public GameCenterPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    public void setGame(Game game) {
        // A scheduled game gives a count of 1; any other status gives 3. So a game that starts
        // changes the count from 1 to 3.
        tabs = game.getStatus().isScheduled()
                ? Collections.singletonList(GameCenterType.PREVIEW)
                : new ArrayList<>(Arrays.asList(GameCenterType.PLAYS, GameCenterType.BOX, GameCenterType.SHOT_PRESSURE));
        // Combined with POSITION_NONE in getItemPosition, this makes the pager rebuild every page
        // for the new tab list.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        switch (getTabType(position)) {
            case PREVIEW:
                return PreviewFragment.newInstance();
            case PLAYS:
                return PlaysFragment.newInstance();
            case BOX:
                return BoxScoreFragment.newInstance();
            default:
                return ShotPressureFragment.newInstance();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id follows the tab type, not the position. When plays replaces preview at position
        // 0, the ids differ, so FragmentPagerAdapter does not reuse the preview's fragment.
        return getTabType(position).ordinal();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the fragment manager already holds without
        // calling getItem. That is why the map is filled here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (getTabType(position)) {
            case PREVIEW:
                return context.getString(R.string.game_center_tab_preview);
            case PLAYS:
                return context.getString(R.string.game_center_tab_plays);
            case BOX:
                return context.getString(R.string.game_center_tab_box);
            default:
                return context.getString(R.string.game_center_tab_shot_pressure);
        }
    }

    /** The page shown at this position, or null when it isn't made yet. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public GameCenterType getTabType(int position) {
        // Throws for any position outside the current tabs, including every position before
        // setGame.
        return tabs.get(position);
    }

    /** -1 when the game has no such page. */
    public int getTabPosition(GameCenterType type) {
        return tabs.indexOf(type);
    }
}
