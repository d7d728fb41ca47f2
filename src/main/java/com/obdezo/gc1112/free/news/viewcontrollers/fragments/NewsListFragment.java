/*
 * Shows a scrollable list of news items for one team and opens the chosen article, either in a new
 * activity or in an embedded article pane. It runs in one of two display modes: full content with
 * a team dropdown, or a team topic with a fixed title. Arguments from buildArguments or the
 * factory methods carry the mode, team, topic id, title and article id; onCreate reads them back,
 * and saved state takes priority for the team and scroll position. refreshContents asks the
 * presenter to load, and the presenter calls back through the contract methods to fill the adapter
 * and switch which of the four views is visible.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsItemWrapperBase;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.ContentParams;
import unnamed.EditorialNavigator;
import unnamed.DividerItemDecoration;
import unnamed.NewsAnalytics;
import unnamed.NewsListContract;
import unnamed.NewsListPresenter;
import unnamed.ResourceReader;

/**
 * One object serves as the presenter's view, the article pane's listener, the dropdown's selection
 * listener and the reload click listener, so every callback reads and writes the same team and
 * load-state fields.
 */
public class NewsListFragment extends NavFragment implements View.OnClickListener, NewsListContract,
        NewsArticleFragment.NewsArticleListener, AdapterView.OnItemSelectedListener, LatestFragment.ToolbarCallback {

    @Inject
    User user;
    @BindView(R.id.news_list_reload_view)
    ReloadView reloadView;
    @BindView(R.id.news_list_news_list_view)
    RecyclerView newsListView;
    @BindView(R.id.news_list_no_news_label)
    TextView noNewsLabel;
    @BindView(R.id.news_list_progress_bar)
    ProgressBar progressBar;
    @Inject
    EditorialNavigator editorialNavigator;
    @Inject
    NewsListPresenter presenter;
    @Inject
    NewsAnalytics analytics;
    /**
     * Loaded from raw resources in onCreate and returned by getLandscapeTemplate; introText is
     * returned by getPortraitTemplate. Both become empty strings if either read fails.
     */
    private String footerText;
    private String introText;
    /**
     * Article to open once the first page of items has been laid out; it is taken from the
     * arguments only when no saved position is being restored.
     */
    private String articleId;
    private Team team;
    /**
     * Non-null only when the layout holds a news_detail_fragment child; that decides whether
     * openArticle starts an activity or shows the article in place.
     */
    private NewsArticleFragment articleFragment;
    private boolean articlePagerActive = false;
    /**
     * Cleared by refreshContents and by a first-page setItems, and set by trackItemAt after it
     * reports a view. While it is true, the layout listener will not open the pending article and
     * attachScrollListener attaches nothing.
     */
    private boolean pendingLoad = false;
    /**
     * True only between onCreate and onViewCreated, when the saved state held a position; it keeps
     * the argument article id from overriding the restored one.
     */
    private boolean restoringPosition = false;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * A value above 0 selects topic loading in refreshContents and openArticle; 0 selects club
     * loading.
     */
    private int topicId;
    private boolean useClubPageQuery;
    private String customTitle;
    private DisplayMode displayMode;
    /**
     * Created with the fragment, so it and its items outlive view recreation; onDestroyView
     * detaches it and onViewCreated reattaches it.
     */
    private final AudioListAdapter adapter = new AudioListAdapter();

    /**
     * Copies the arguments into a fresh bundle so the caller's bundle is not changed, then forces
     * FULL_CONTENT over any mode the arguments carried.
     */
    private static NewsListFragment newFullContentFragment(Bundle arguments) {
        NewsListFragment newsFragment = new NewsListFragment();
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putAll(arguments);
        fragmentArguments.putSerializable("arg_display_mode", DisplayMode.FULL_CONTENT);
        newsFragment.setArguments(fragmentArguments);
        return newsFragment;
    }

    /**
     * Without a pane, the topic branch also passes the topic id and the club-page flag to the
     * activity. With a pane, the selection is tracked and the article is shown in place.
     */
    private void openArticle(INewsModel selectedItem, int index) {
        if (articleFragment == null) {
            if (topicId > 0) {
                NewsArticleActivity.startForTopic(requireContext(), selectedItem.getContentId(), topicId, useClubPageQuery, team.getId(), getSectionSourceId());
            } else {
                NewsArticleActivity.startForClub(requireContext(), selectedItem.getContentId(), team.getId(), getSectionSourceId());
            }
        } else {
            analytics.trackArticleSelected(createAnalyticsBundle(), selectedItem, team, index);
            articleFragment.configureArguments("", true, index);
            articleFragment.onArticleLoaded(selectedItem);
        }
    }

    private void activateArticlePager() {
        articlePagerActive = true;
    }

    /**
     * requireNonNull throws when the bundle has no display mode. The default branch matches no
     * current constant; it only gives the switch an ending on every path.
     */
    public static ContentParams buildContentParams(Bundle arguments) {
        final DisplayMode displayMode = (DisplayMode) Objects.requireNonNull(arguments.getSerializable("arg_display_mode"));
        switch (displayMode) {
            case TEAM_TOPIC:
                Team team = arguments.getParcelable("arg_team");
                return new ContentParams.TeamTopic(team.getId());
            case FULL_CONTENT:
                return ContentParams.FullContent.INSTANCE;

            default:
                throw new IllegalStateException("Unexpected value: " + displayMode);
        }
    }

    /**
     * Returns null unless the section source id equals WchPageActivity.TAG, ignoring case; callers
     * pass the null on to analytics unchanged.
     */
    private Bundle createAnalyticsBundle() {
        String sectionSourceId = getSectionSourceId();
        Bundle additionalDashboardParams = null;
        if (WchPageActivity.TAG.equalsIgnoreCase(sectionSourceId)) {
            additionalDashboardParams = new Bundle();
            additionalDashboardParams.putString("content.specialEvent", "wch");
        }
        return additionalDashboardParams;
    }

    public static boolean hasDisplayMode(Bundle arguments) {
        return arguments.containsKey("arg_display_mode");
    }

    /**
     * showToolbar is inverted into the hide flag, and the result is always in FULL_CONTENT mode.
     */
    public static NewsListFragment createNewsListFragment(boolean hasAd, int type, boolean showToolbar) {
        Bundle fragmentArguments = NavFragment.createArguments(hasAd, type);
        Bundle arguments = NavFragment.withHideToolbar(fragmentArguments, !showToolbar);
        return newFullContentFragment(arguments);
    }

    /**
     * The mode is TEAM_TOPIC exactly when a club is given, and a missing title falls back to the
     * club's name. For example, buildArguments(club, null, 0, false, null) stores TEAM_TOPIC with
     * the club's team name as the title. With no club and no title, the title stays null, and
     * onCreate then uses the resolved team's name.
     */
    public static Bundle buildArguments(Team selectedClub, String title, int topicId, boolean useClubPageContent, String articleId) {
        Bundle arguments = new Bundle();
        DisplayMode mode;
        if (selectedClub != null) {
            mode = DisplayMode.TEAM_TOPIC;
        } else {
            mode = DisplayMode.FULL_CONTENT;
        }
        arguments.putSerializable("arg_display_mode", mode);
        arguments.putParcelable("arg_team", selectedClub);
        arguments.putInt("arg_topic_id", topicId);
        arguments.putString("arg_article_id", articleId);
        arguments.putBoolean("arg_use_club_page_query", useClubPageContent);
        if (title == null && selectedClub != null) {
            title = selectedClub.getTeamName();
        }
        arguments.putString("arg_custom_title", title);
        return arguments;
    }

    /**
     * Only news wrappers are reported, and they use the wrapper's own position rather than the
     * adapter index. After one report, pendingLoad is set and the scroll listener is removed, so
     * each attach yields at most one report.
     */
    private void trackItemAt(int position) {
        if (!adapter.getData().isEmpty()) {
            BindableItem<?> mediaWrapper = adapter.getItem(position);
            if (mediaWrapper instanceof NewsItemWrapperBase) {
                NewsItemWrapperBase baseWrapper = (NewsItemWrapperBase) mediaWrapper;
                presenter.trackItemView(baseWrapper.getNewsModel(), baseWrapper.getPosition());
                pendingLoad = true;
                newsListView.removeOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Topic id, saved position and club-page flag are reset before refreshContents reads them, so
     * the new team is loaded with the club query from the top.
     */
    private void setTeam(Team team) {
        this.topicId = 0;
        this.presenter.setSavedPosition(0);
        this.useClubPageQuery = false;
        this.team = team;
        refreshContents();
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void onArticleClicked(INewsModel contentModel, int position) {
        openArticle(contentModel, position);
        // The click is reported one-based: the item at index 0 is tracked as position 1.
        analytics.trackArticleClicked(createAnalyticsBundle(), contentModel, getTeam(), position + 1);
    }

    @Override
    public String getPortraitTemplate() {
        return introText;
    }

    /**
     * Full-content mode shows the team dropdown at the current index with this fragment as its
     * listener, while topic mode shows the fixed title. Team colours are applied in both modes.
     */
    @Override
    protected void loadContent() {
        NHLAppBarActivity activity = (NHLAppBarActivity) requireActivity();
        if (displayMode == DisplayMode.FULL_CONTENT) {
            activity.showDropdown(teamSpinnerAdapter, selectedTeamIndex, this);
        } else {
            activity.setTitle(customTitle);
        }

        activity.applyTeamColors(team);
    }

    @Override
    public void showErrorView() {
        // The presenter may call back after the view is gone, when the bound views can be null.
        if (getView() == null) return;
        newsListView.setVisibility(View.GONE);
        noNewsLabel.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        reloadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollToPosition(int position) {
        if (newsListView != null && position != RecyclerView.NO_POSITION) {
            newsListView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void showEmptyView() {
        if (getView() == null) return;
        newsListView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
        noNewsLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTeamSelected(Team team) {
        setTeam(team);
    }

    @Override
    public void setItems(List<BindableItem<? extends BaseBinding>> items, boolean isFirstItems) {
        // A first page replaces the data and clears pendingLoad; any later page is appended.
        if (isFirstItems) {
            adapter.setData(items);
            pendingLoad = false;
            if (articlePagerActive) {
                final ViewGroup listView = newsListView;
                if (listView != null) {
                    // Open the pending article once the list has been laid out
                    listView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener runs on each layout and removes itself only
                                    // after it opens the article, so it keeps waiting while a load
                                    // is pending.
                                    if (!isLoadPending() && newsListView != null) {
                                        presenter.openPendingArticle(getPendingArticleId());
                                        newsListView.getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                    }
                                }
                            });
                }
            }
        } else {
            adapter.appendItems(items);
        }
    }

    private String getPendingArticleId() {
        return articleId;
    }

    private boolean isLoadPending() {
        return pendingLoad;
    }

    @Override
    public String getLandscapeTemplate() {
        return footerText;
    }

    @Override
    public void showContentView() {
        if (getView() == null) return;
        noNewsLabel.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
        newsListView.setVisibility(View.VISIBLE);
    }

    /**
     * The new listener reports the item once scrolling goes idle and then removes itself. It is
     * attached only when the pane is active and no load is pending, and the item is also reported
     * at once. Because trackItemAt detaches it after a report, it stays attached only if that item
     * was not a news wrapper. The field is replaced on every call, even when nothing is attached.
     */
    @Override
    public void attachScrollListener(final int position) {
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackItemAt(position);
                    newsListView.removeOnScrollListener(this);
                }
            }
        };

        if (articlePagerActive && !isLoadPending()) {
            if (newsListView != null) {
                newsListView.addOnScrollListener(scrollListener);
                trackItemAt(position);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.news_list_reload_view) {
            refreshContents();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any exception from either read, including a null result, sets both templates to
            // empty strings.
            introText = Objects.requireNonNull(ResourceReader.read(getResources().openRawResource(R.raw.news_intro_template))).toString();
            footerText = Objects.requireNonNull(ResourceReader.read(getResources().openRawResource(R.raw.news_footer_template))).toString();
        } catch (Exception e) {
            introText = "";
            footerText = "";
        }

        Bundle tempArgs = requireArguments();
        displayMode = (DisplayMode) tempArgs.getSerializable("arg_display_mode");
        if (displayMode == null) {
            displayMode = DisplayMode.FULL_CONTENT;
        }

        // Reset on each creation so that a stale true cannot survive into onViewCreated.
        restoringPosition = false;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("newsItemPosition")) {
                presenter.setSavedPosition(savedInstanceState.getInt("newsItemPosition", 0));
                restoringPosition = true;
            }

            // When saved state exists, its team is used even if null, and the argument keys are
            // skipped; a null team then falls through to the league club below.
            team = savedInstanceState.getParcelable("currentClub");
        } else if (tempArgs.containsKey("arg_team")) {
            team = tempArgs.getParcelable("arg_team");
        } else if (tempArgs.containsKey("CURRENT_TEAM_KEY")) {
            team = tempArgs.getParcelable("CURRENT_TEAM_KEY");
        }

        // Last fallback after saved state, arg_team and CURRENT_TEAM_KEY have all been tried.
        if (team == null) {
            team = clubListManager.getTeamWithId(Team.NHL_CLUB_ID.getValue());
        }

        customTitle = tempArgs.getString("arg_custom_title");
        if (customTitle == null) {
            customTitle = team.getTeamName();
        }

        topicId = tempArgs.getInt("arg_topic_id", 0);
        useClubPageQuery = tempArgs.getBoolean("arg_use_club_page_query", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_news_list);
        // The divider is inset on the left and right by cardMarginSmall. newsListView must already
        // be bound when createContentView returns, because the divider is added to it next.
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(requireContext(), R.color.table_divider));
        int inset = requireActivity().getResources().getDimensionPixelSize(R.dimen.cardMarginSmall);
        ((DividerItemDecoration) decoration).setInsets(inset, 0, inset, 0);
        newsListView.addItemDecoration(decoration);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here rather than in onDestroyView, so it survives view
        // recreation along with the adapter.
        presenter.destroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the scroll listener and detaches the adapter before super tears down the view.
        newsListView.removeOnScrollListener(scrollListener);
        newsListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        // Re-selecting the current index does nothing, so the spinner's callback for its initial
        // selection does not reload. setTeam starts the load, and loadContent then refreshes the
        // dropdown and the colours.
        if (index != selectedTeamIndex) {
            selectedTeamIndex = index;
            setTeam(teamSpinnerAdapter.getItem(index));
            loadContent();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onResume() {
        super.onResume();

        analytics.trackPageView(createAnalyticsBundle(), getSectionSourceId(), customTitle, getTeam());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate, where the saved team takes priority over the arguments.
        outState.putParcelable("currentClub", team);
        outState.putInt("newsItemPosition", presenter.getSavedPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finding the pane turns on the article pager and decides where articles open.
        articleFragment = (NewsArticleFragment) getChildFragmentManager().findFragmentById(R.id.news_detail_fragment);
        if (articleFragment != null) {
            activateArticlePager();
            if (!restoringPosition) {
                setArticleId(requireArguments().getString("arg_article_id"));
            }
            restoringPosition = false;
        }
        reloadView.setOnClickListener(this);
        newsListView.setAdapter(adapter);

        // The spinner adapter is created lazily and only once, and only in full-content mode.
        if (displayMode == DisplayMode.FULL_CONTENT && teamSpinnerAdapter == null) {
            teamSpinnerAdapter = createAdapter();
        }

        // Loads only when the adapter is empty, so a view recreated from the back stack reuses the
        // items it already has.
        if (adapter.getItemCount() == 0) {
            refreshContents();
        }
    }

    @Override
    public void refreshContents() {
        pendingLoad = false;
        if (topicId > 0) {
            if (useClubPageQuery) {
                presenter.loadTopicForTeam(team, topicId);
            } else {
                presenter.loadTopic(team, topicId);
            }
        } else {
            // Topic loading uses the team-specific query when the club-page flag is set; otherwise
            // the club's own news is loaded by team id.
            presenter.loadClub(team.getId());
        }
    }

    @Override
    public io.reactivex.Observable<List<INewsModel>> getArticles() {
        return presenter.getArticles();
    }

    @Override
    public Team getTeam() {
        return team;
    }

    @Override
    public void showLoadingView() {
        newsListView.setVisibility(View.GONE);
        noNewsLabel.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public TeamId getFavoriteTeamId() {
        return team.getId();
    }

    @Override
    public int getFontSize() {
        return 0;
    }

    /**
     * Stored in the arguments as a Serializable under arg_display_mode.
     */
    private enum DisplayMode {
        FULL_CONTENT,
        TEAM_TOPIC,
    }
}
