/*
 * Shows the video section: a team dropdown in the toolbar, a search field, and a
 * VideoBrowsingFragment that lists the videos. Launchers build an intent with the extras team,
 * topicId, sectionSourceId, videoListId and title. refreshFromIntent reads them after creation and
 * again on each new intent, and either loads a video list saved earlier in the DataStore or tells
 * the fragment which team and topic to show. selectedIndex is shared by the spinner, the saved
 * instance state and the team lookup. Search mode is tracked only through the search view's query
 * text, which a back press and a spinner change both clear.
 */
package com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import unnamed.DataStore;
import unnamed.DataStoreProvider;
import unnamed.ImageLoader;
import androidx.core.view.ViewCompat;
import unnamed.TeamListAdapter;
import androidx.core.view.WindowInsetsCompat;

/**
 * Activity representing the "Video" section of the app.
 */
public class VideoBrowsingActivity extends NHLDrawerActivity implements AdapterView.OnItemSelectedListener, SearchView.OnQueryTextListener {

    /**
     * These fields are filled by AndroidInjection in injectDaggerMembers, and onCreate reads
     * clubListManager, overrideStrings and nhlImageUtil, so injection has to have happened by
     * then.
     */
    @Inject
    public ImageLoader nhlImageUtil;

    @Inject
    public OverrideStrings overrideStrings;

    @Inject
    public DataStore videoDataStore;

    @Inject
    public ClubListManager clubListManager;

    // view state
    VideoBrowsingFragment browsingFragment;
    /**
     * Set only from a non-null "team" extra in refreshFromIntent.
     */
    Team currentTeam;
    /**
     * Teams of the league named by the league_team_name string; spinner positions index straight
     * into this list, which is how onItemSelected turns a position into a team.
     */
    List<Team> teamList;
    TeamListAdapter teamSpinnerAdapter;

    /**
     * Spinner position, kept across recreation as "selectedSpinnerIndex" and overwritten when an
     * incoming team is found in teamList.
     */
    private int selectedIndex = 0;

    /**
     * Becomes true once a stored video list has been shown, which turns up navigation off through
     * isUpNavigationEnabled.
     */
    private boolean listLoaded;

    /**
     * The search view in the menu
     */
    SearchView searchView;

    /**
     * true if this launched from WCH
     */
    boolean isWchSource;

    public static void start(final Context context) {
        context.startActivity(buildIntent(context, null, null, null));
    }

    /**
     * The list does not travel in the intent; it is saved to the DataStore under "videoList:" plus
     * its hashCode and only that key goes in the extra, so two lists with the same hash code share
     * a key and the later save replaces the earlier one.
     */
    public static void startWithVideos(final Context context, final Team team, final List<VideoModel> videoList, final String headerTitle, final String sectionSourceId) {
        final Intent intent = buildIntent(context, team, null, sectionSourceId);
        if (videoList != null) {
            final DataStore videoDataStore = DataStoreProvider.getDataStore(context);
            final String videoListId = "videoList:" + videoList.hashCode();
            videoDataStore.store(videoListId, videoList).save();
            intent.putExtra("videoListId", videoListId);
        }
        if (!TextUtils.isEmpty(headerTitle)) {
            intent.putExtra("title", headerTitle);
        }
        context.startActivity(intent);
    }

    public static Intent createIntent(final Context context) {
        return buildIntent(context, null, null, null);
    }

    /**
     * Null arguments add no extra. With a null team, isTopLevel is true and the second setFlags
     * replaces REORDER_TO_FRONT with CLEAR_TOP, because setFlags overwrites rather than adds; with
     * a team, isTopLevel is false and REORDER_TO_FRONT stays.
     */
    public static Intent buildIntent(final Context context, final Team team, final String searchTerm, final String sectionSourceId) {
        final Intent intent = new Intent(context, VideoBrowsingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (team != null) {
            intent.putExtra("team", team);
        }
        if (searchTerm != null) {
            intent.putExtra("topicId", searchTerm);
        }
        if (sectionSourceId != null) {
            intent.putExtra("sectionSourceId", sectionSourceId);
        }

        final boolean topLevelActivity = team == null;
        // tell this activity not to finish itself on back navigation
        intent.putExtra("isTopLevel", topLevelActivity);
        // clear back stack
        if (topLevelActivity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        return intent;
    }

    @Override
    public void injectDaggerMembers() {
        AndroidInjection.inject(this);
    }

    /**
     * Screens opened from WCH get the menu without search, and onCreateOptionsMenu also skips the
     * search wiring for them.
     */
    @Override
    protected final int getMenuResId() {
        if (isWchSource) {
            return R.menu.video_browsing_menu_no_search;
        }
        return R.menu.video_browsing_menu;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // refreshFromIntent reads every extra through getIntent(), so without replacing it here
        // the previous intent's extras would be applied again.
        setIntent(intent);
        refreshFromIntent();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_browsing_activity);
        // The browsing fragment reads its arguments when created, so it is added here, not inflated.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so findFragmentById just below already
            // finds it; after recreation the fragment manager restores the fragment and no second
            // copy is added.
            getSupportFragmentManager().beginTransaction().add(R.id.VideoBrowsingActivityVideoBrowsingFragment,
                    VideoBrowsingFragment.newInstance(false, 0, true)).commitNow();
        }
        browsingFragment = (VideoBrowsingFragment) getSupportFragmentManager().findFragmentById(R.id.VideoBrowsingActivityVideoBrowsingFragment);

        if (savedInstanceState != null) {
            // Restores the spinner position written in onSaveInstanceState.
            selectedIndex = savedInstanceState.getInt("selectedSpinnerIndex");
        }

        // isWchSource must be set before the options menu is built, since getMenuResId and
        // onCreateOptionsMenu both read it.
        if (getIntent().hasExtra("sectionSourceId")) {
            final String sourceId = getIntent().getStringExtra("sectionSourceId");
            if (WchPageActivity.TAG.equalsIgnoreCase(sourceId)) {
                isWchSource = true;
            }
        }

        // teamList and the adapter are built here because refreshFromIntent, called from
        // onPostCreate, reads both.
        teamList = clubListManager.getListWithLeague(overrideStrings.getString(R.string.league_team_name));
        teamSpinnerAdapter = new TeamListAdapter(teamList, nhlImageUtil);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the fragment, the team list and the adapter already exist when
        // the extras are applied.
        refreshFromIntent();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putInt("selectedSpinnerIndex", selectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        //If in search mode, back should bring you out of search mode
        //else go back as usual

        if (searchView != null && searchView.getQuery() != null && searchView.getQuery().length() > 0) {
            //reset search mode
            resetSearch();
            // A non-empty query marks search mode; clearing it and refreshing returns the fragment
            // to its normal contents, and the early return keeps the activity open.
            browsingFragment.refreshContents();
            //we are no longer going to exit the activity if the back button was pressed
            toolbarDropdownView.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Any pending query is cleared before switching teams, so the search field does not keep
        // text from the previous selection.
        resetSearch();

        // set up new fragment with team video candidates
        selectedIndex = position;
        browsingFragment.onTeamSelected(teamList.get(selectedIndex));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // nothing needs to happen here
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final boolean result = super.onCreateOptionsMenu(menu);
        final MenuItem searchItem = menu.findItem(R.id.VideoSearchField);
        // Search is wired only when not launched from WCH and the menu has the item; otherwise
        // searchView stays null, which resetSearch, onBackPressed and onQueryTextSubmit check for.
        if (!isWchSource && searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(() -> showToolbarDropdown());
            searchView.setOnSearchClickListener(this::hideToolbarDropdown);
            applyIconifyConfigToSearchView();
            ViewCompat.setOnApplyWindowInsetsListener(searchView, this::applyWindowInsets);
        }

        if (searchView != null) {
            searchView.getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> clearSearchFocus(hasFocus));
        }

        return result;
    }

    private void applyIconifyConfigToSearchView() {
        if (searchView != null) {
            // The field starts as a collapsed icon, and with no submit button a search is sent
            // through the keyboard's search action, which reaches onQueryTextSubmit.
            searchView.setIconifiedByDefault(true);
            searchView.setSubmitButtonEnabled(false);
        }
    }

    //Shows the toolbar dropdown again when the search view closes
    private boolean showToolbarDropdown() {
        toolbarDropdownView.setVisibility(View.VISIBLE);
        // Returning false lets the SearchView run its own close handling as well.
        return false;
    }

    //Handles clicking magnifying glass searchView icon to hide the toolbar dropdown
    private void hideToolbarDropdown(final View view) {
        toolbarDropdownView.setVisibility(View.GONE);
    }

    private WindowInsetsCompat applyWindowInsets(final View view, final WindowInsetsCompat insets) {
        //Pad the toolbar by the system window insets, except at the bottom
        toolbar.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), 0);
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }

    //Clears the searchView focus whenever the window focus changes.
    private void clearSearchFocus(final boolean hasFocus) {
        searchView.clearFocus();
    }

    @Override
    public NavViewType getNavViewType() {
        return NavViewTypeImp.VIDEO;
    }

    @Override
    protected final boolean isUpNavigationEnabled() {
        return !listLoaded;
    }

    private void handleBackNavigation() {
        // only when this activity was not launched as a top level activity
        if (!getIntent().getBooleanExtra("isTopLevel", true)) {
            showUpNavigation();
        }
    }

    private void refreshFromIntent() {
        handleBackNavigation();

        resetToolbar();
        // There are four cases. With no team and a videoListId, the stored list is loaded and the
        // method returns. With no team and no list, the spinner's team at selectedIndex is
        // selected. A team with a list loads that list under the team and returns. A team without
        // a list is selected, and selectedIndex moves to its position. The early returns skip the
        // topic and spinner steps because applyVideoList sets the title itself.
        if (!getIntent().hasExtra("team") || getIntent().getParcelableExtra("team") == null) {
            if (getIntent().hasExtra("videoListId")) {
                loadVideosFromIntent(null, getIntent());
                return;
            } else {
                browsingFragment.onTeamSelected(teamSpinnerAdapter.getTeam(selectedIndex));
            }
        } else {
            currentTeam = getIntent().getExtras().getParcelable("team");

            if (currentTeam != null) {
                if (getIntent().hasExtra("videoListId")) {
                    loadVideosFromIntent(currentTeam, getIntent());
                    return;
                } else {
                    browsingFragment.onTeamSelected(currentTeam);
                    // If no team in teamList has the same id, selectedIndex keeps its previous
                    // value.
                    for (int i = 0; i < teamList.size(); i++) {
                        if (currentTeam.getId()
                                .getValue() == teamList.get(i)
                                .getId()
                                .getValue()) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }
        }
        // topicId carries the searchTerm passed to buildIntent; when it is absent the topic is
        // cleared, so one from an earlier intent does not carry over.
        if (getIntent().hasExtra("topicId")) {
            final String topicId = getIntent().getStringExtra("topicId");
            browsingFragment.setSelectedTopicId(topicId);
        } else {
            if (!getIntent().hasExtra("videoListId")) {
                browsingFragment.setSelectedTopicId(null);
            }
        }

        // The team spinner takes the title's place only when no explicit title extra was given.
        if (getIntent().getStringExtra("title") == null) {
            setTitle("");
            showToolbarSpinner(teamSpinnerAdapter, selectedIndex, this);
        }
    }

    private void loadVideosFromIntent(final Team team, final Intent intent) {
        final String videoListId = intent.getStringExtra("videoListId");
        // The anonymous TypeToken subclass captures the full generic List<VideoModel> type, which
        // a plain class literal cannot express.
        final Type videoListType = new TypeToken<List<VideoModel>>() {}.getType();
        // applyVideoList runs when the stored list comes back, with team passed through for the
        // title and the fragment.
        videoDataStore.retrieve(videoListId, videoListType, (listId, listResults) -> applyVideoList(team, listId, listResults)).load();
    }

    /**
     * The title comes from the "title" extra first, then the team name, then the localized
     * "latest" label. Html.fromHtml strips any markup, so "A &amp; B" becomes "A & B".
     */
    private void applyVideoList(final Team team, final String listId, final List listResults) {
        final String title;
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        } else {
            if (team != null) {
                title = team.getTeamName();
            } else {
                title = overrideStrings.getString(R.string.nav_drawer_latest);
            }
        }
        final String headerTitle = Html.fromHtml(title)
                .toString();
        setTitle(headerTitle);
        browsingFragment.setTeam(team);
        // The stored list replaces the fragment's videos, so the page shows only that list.
        browsingFragment.showVideos(listResults);
        browsingFragment.setLoading(false);
        // From here on isUpNavigationEnabled returns false.
        listLoaded = true;
    }

    private void resetSearch() {
        if (searchView == null) {
            return;
        }
        // Passing false clears the text without submitting it, so onQueryTextSubmit is not
        // triggered.
        searchView.setQuery(null, false);
        searchView.clearFocus();
        searchView.onActionViewCollapsed();
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Returning true handles each keystroke with no action; searching happens only on submit.
        return true;
    }

    //Handles submission of search text
    @Override
    public boolean onQueryTextSubmit(final String query) {
        if (searchView != null) {
            // setIconified(true) can clear the text, so the query is set again without
            // resubmitting; the non-empty query is what makes the next back press leave search
            // mode.
            searchView.setIconified(true);
            searchView.setQuery(query, false);
        }
        browsingFragment.search(query);
        return true;
    }
}
