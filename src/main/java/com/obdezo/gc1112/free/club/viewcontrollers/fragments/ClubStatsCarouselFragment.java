/*
 * Shows a team's stat leaders as a carousel on the club page. newInstance copies the team's
 * leaders into the arguments, and onCreate reads them back, keeping the first entry's game type id
 * for building stat filters. onViewCreated filters the leaders by the section's categories and
 * wraps them in a phone or tablet adapter, or hides the view when there are none. Tapping a
 * category opens its stats screen. Tapping a player opens a web page on phones or the player's
 * category elsewhere. The more button opens the stats section filtered to the team.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.StatsSection;
import com.obdezo.core.model.stats.GameType;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.ClubAdapter;
import com.obdezo.gc1112.free.club.adapters.ClubPageStatsAdapter;
import com.obdezo.gc1112.free.club.adapters.TabletClubPageStatsAdapter;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.CategoryNames;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.SeasonsStore;

public class ClubStatsCarouselFragment
        extends ClubPageMediaFragment<StatsSection> {

    @Inject
    com.calvetra.config.strings.StringProvider stringProvider;

    @Inject
    SeasonsStore seasonsStore;

    @Inject
    CategoryNames statFilterRepository;

    /**
     * Taken from the first leaders entry only. It stays null when there are no leaders or that
     * entry has no game type, and is then passed to createFilter as null.
     */
    private String gameTypeId;
    private List<Leaders> leaders;
    private ClubAdapter adapter;

    public static ClubStatsCarouselFragment newInstance(Team team, StatsSection section) {

        Bundle args = ClubPageContentFragment.createArguments(team, section);

        ArrayList<Leaders> leaders = new ArrayList<>();
        Leaders[] teamLeaders = team.getTeamLeaders();
        // A team with no leaders array still gets an empty list in the arguments.
        if (teamLeaders != null) {
            leaders.addAll(Arrays.asList(teamLeaders));
        }
        args.putParcelableArrayList("arg_leaders", leaders);

        ClubStatsCarouselFragment fragment = new ClubStatsCarouselFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.club_page_stats_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is kept across view recreation and built only once. With no leaders the view
        // is hidden and the adapter stays null, so this check runs again on every new view.
        if (adapter == null) {
            if (leaders == null || leaders.size() == 0) {
                view.setVisibility(View.GONE);
            } else {
                setupAdapter(buildLeaderList());
            }
        }

        // The listener and adapter are attached on every view creation, because recyclerView
        // belongs to the newly inflated view.
        if (adapter != null) {
            adapter.setOnItemClickListener(itemClickListener);

            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            leaders = args.getParcelableArrayList("arg_leaders");
            if (leaders != null && leaders.size() > 0) {
                GameType gameType = leaders.get(0).getGameType();

                if (gameType != null) {
                    gameTypeId = gameType.getId();
                }
            }
        }
    }

    /**
     * Output follows the section's category order, not the leaders' order, and takes the first
     * match per category; unmatched categories are skipped. Example: content [goals, assists] with
     * leaders [assists, goals, points] gives [goals, assists]. Unlike setupAdapter, this does not
     * check section.getContent() for null.
     */
    private List<Leaders> buildLeaderList() {

        List<Leaders> filteredLeaders = new ArrayList<>();

        for (StatsSection.Content content : section.getContent()) {
            String categoryKey = content.getCategory();

            for (Leaders leaders : this.leaders) {
                if (TextUtils.equals(categoryKey, leaders.getLeaderCategory())) {
                    filteredLeaders.add(leaders);
                    break;
                }
            }
        }

        return filteredLeaders;
    }

    private void setupAdapter(List<Leaders> filteredLeaders) {
        /*
            Map category keys to their titles, including the GAA and
            time on ice per game categories
        */
        Map<String, String> content = new HashMap<>();
        // The gaa and timeOnIcePerGame titles go in first, so a section entry with the same key
        // overrides them. Nothing is added when the section has no content.
        if (section.getContent() != null) {
            content.put("gaa", getString(R.string.club_stats_category_gaa));
            content.put("timeOnIcePerGame", getString(R.string.club_stats_category_toi));
            for (StatsSection.Content sectionContent : section.getContent()) {
                content.put(sectionContent.getCategory(), sectionContent.getTitle());
            }
        }

        // Every platform other than Phone gets the tablet adapter.
        if (deviceType == Platform.Phone) {
            adapter = new ClubPageStatsAdapter(getContext(), team, filteredLeaders, content, teamColorProvider.getColor(team.getAbbreviation()));
        } else {
            adapter = new TabletClubPageStatsAdapter(getContext(), team, filteredLeaders, content, teamColorProvider.getColor(team.getAbbreviation()), statFilterRepository);
        }

    }

    @Override
    protected void onMoreClicked() {
        super.onMoreClicked();

        analyticsTracker.trackMoreStatsClick(team);
        StatFilter filter = statFilterRepository.createFilter(gameTypeId, team);

        Intent intent = NavViewActivity.createIntent(requireContext(), NavDestination.Stats.INSTANCE, StatsMainFragment.createArguments(1, filter));
        startActivity(intent);
    }

    private void openCategory(String categoryKey) {
        // Keys outside the repository's category codes are ignored, so the tap does nothing.
        List<String> codes = statFilterRepository.getCategoryCodes();

        if (codes.contains(categoryKey)) {
            StatFilter filter = statFilterRepository.createFilter(gameTypeId, team);
            Intent intent;

            // Only Tablet gets the tablet screen, and that screen is not given the code list. Any
            // other platform gets the phone screen here.
            if (deviceType == Platform.Tablet) {
                intent = StatsTabletCategoryActivity.newIntent(getContext(), categoryKey, 1, filter);
            } else {
                intent = StatsCategoryActivity.newIntent(getContext(), categoryKey, codes, 1, filter);
            }

            startActivity(intent);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A Leaders tag marks a category entry. Any other non-null tag is cast to Leader, so
            // the adapter must set only these two types.
            if (v.getTag() != null) {
                if (v.getTag() instanceof Leaders) {
                    Leaders tag = (Leaders) v.getTag();

                    analyticsTracker.trackLeadersClick(tag, team);
                    openCategory(tag.getLeaderCategory());
                } else {
                    Person person = ((Leader) v.getTag()).getPerson();

                    analyticsTracker.trackPlayerClick(person, team);
                    if (deviceType == Platform.Phone) {
                        // The player-page URL is built by substituting the person's id into a
                        // format string.
                        String url = String.format(stringProvider.getString(R.string.stats_player_page_url), person.getId());
                        String header = team.getTeamName();
                        WebViewActivity.startWebView(requireContext(), url, header, false, team.getId());
                    } else {
                        openCategory(((Leader) v.getTag()).getCategory());
                    }
                }
            }
        }
    };
}
