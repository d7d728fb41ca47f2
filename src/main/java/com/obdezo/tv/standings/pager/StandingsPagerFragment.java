/*
 * Builds a three-page pager of standings tables. onViewCreated creates one ArrayAdapter of text
 * lines per page and starts a load into each. A load subscribes to the interactor, sorts the rows
 * by group and then rank, and appends the formatted lines on the main thread; on failure it adds
 * one error line instead. The adapters exist before the pager does, so results that arrive later
 * fill lists already on screen. All subscriptions share one CompositeSubscription, which is
 * cleared when the view is destroyed.
 */
package com.obdezo.tv.standings.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.gc1112.free.standings.model.StandingsInteractor;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The Standings page of the main screen: a pager of the division, wild-card and league tables,
 * each a list of the teams in rank order (a group's name above its teams), loaded through the
 * standings interactor when the page is shown.
 */
public class StandingsPagerFragment extends BaseViewControllerFragment {
    /**
     * Page indexes in display order. They also choose which group and rank fields are read from
     * each row.
     */
    private static final int PAGE_DIVISION = 0;
    private static final int PAGE_WILD_CARD = 1;
    private static final int PAGE_LEAGUE = 2;

    @Inject StandingsInteractor interactor;

    @BindView(R.id.tv_standings_pager)
    ViewPager pager;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static StandingsPagerFragment newInstance() {
        return new StandingsPagerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_standings_pager);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] titles = {getString(R.string.tv_standings_division), getString(R.string.tv_standings_wild_card),
                getString(R.string.tv_standings_league)};
        List<ArrayAdapter<String>> pages = new ArrayList<>();
        // Runs from 0 to 2, so each adapter's index in pages equals its page constant and matches
        // the order of titles.
        for (int page = PAGE_DIVISION; page <= PAGE_LEAGUE; page++) {
            ArrayAdapter<String> lines = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
            pages.add(lines);
            load(page, lines);
        }
        pager.setAdapter(new StandingsPageAdapter(titles, pages));
    }

    private void load(final int page, final ArrayAdapter<String> lines) {
        // Only the wild-card page uses the wild-card stream. The division and league pages both
        // use the regular-season rows, grouped and ranked differently.
        Observable<List<StandingsRowModel>> standings = page == PAGE_WILD_CARD
                ? interactor.getWildCardStandings() : interactor.getRegularSeasonStandings();
        // Lines are added on the main thread because ArrayAdapter.addAll notifies the attached
        // list. An error adds a single error line and the stream is not retried.
        subscriptions.add(standings
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> lines.addAll(toLines(page, rows)),
                        error -> lines.add(getString(R.string.tv_standings_error))));
    }

    private List<String> toLines(final int page, List<StandingsRowModel> rows) {
        // Sorts a copy, so the row list the interactor emitted is not reordered.
        List<StandingsRowModel> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<StandingsRowModel>() {
            @Override
            public int compare(StandingsRowModel left, StandingsRowModel right) {
                // Orders rows by group name, then by numeric rank, and ranks that are not integers
                // sort after all numbered ones. For example, ranks "2", "1" and "x" in one
                // division come out as 1, 2, x. On the league page every group is empty, so rank
                // alone decides the order.
                int byGroup = group(page, left).compareTo(group(page, right));
                return byGroup != 0 ? byGroup : Integer.compare(rankValue(rank(page, left)), rankValue(rank(page, right)));
            }
        });

        List<String> lines = new ArrayList<>();
        String currentGroup = null;
        for (StandingsRowModel row : sorted) {
            String group = group(page, row);
            // Adds a heading line when the group differs from the previous row's group. An empty
            // group (the league page, or a null name) adds no heading. The rows are sorted by
            // group, so each heading appears once.
            if (!group.isEmpty() && !group.equals(currentGroup)) {
                lines.add(group);
            }
            currentGroup = group;
            // Formats a row as rank, team name, games played, wins, losses, OT and points, in that
            // order.
            lines.add(getString(R.string.tv_standings_row, rank(page, row), row.getTeamName(), row.getGamesPlayed(),
                    row.getWins(), row.getLosses(), row.getOt(), row.getPoints()));
        }
        return lines;
    }

    private static String group(int page, StandingsRowModel row) {
        // Null names become empty strings, so compareTo and isEmpty never see null.
        String group = page == PAGE_DIVISION ? row.getDivisionName() : page == PAGE_WILD_CARD ? row.getConferenceName() : "";
        return group == null ? "" : group;
    }

    private static String rank(int page, StandingsRowModel row) {
        return page == PAGE_DIVISION ? row.getDivisionRank() : page == PAGE_WILD_CARD ? row.getWildCardRank() : row.getLeagueRank();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both cases rank last.
     */
    private static int rankValue(String rank) {
        try {
            return Integer.parseInt(rank);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes any pending loads, so they stop adding to adapters of the destroyed
        // view. Unlike unsubscribe, it leaves the composite usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }

    /** One list a table: the pager's pages are views, not fragments. */
    private static class StandingsPageAdapter extends PagerAdapter {
        private final String[] titles;
        private final List<ArrayAdapter<String>> pages;

        StandingsPageAdapter(String[] titles, List<ArrayAdapter<String>> pages) {
            this.titles = titles;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Makes a new ListView each time a page is instantiated and binds it to that page's
            // long-lived adapter, so rows loaded earlier reappear.
            ListView list = new ListView(container.getContext());
            list.setAdapter(pages.get(position));
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The ListView itself is the page's key object, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are matched by identity, because instantiateItem returns the view it added.
            return view == object;
        }
    }
}
