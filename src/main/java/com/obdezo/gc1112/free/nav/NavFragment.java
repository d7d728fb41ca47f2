/*
 * Base fragment for screens shown from the main navigation or from a standalone navigation
 * activity, keeping their setup in one order. Arguments are merged or queued first. When the
 * activity is created, the team adapter is rebuilt if the favorites changed, the toolbar and
 * content are set up unless the toolbar is hidden, and queued arguments are applied. Subclasses
 * supply loadContent and may override the hooks for back handling, detaching, restoring pending
 * state and refreshing. Bundle arguments decide whether the screen is main navigation, which
 * string names its ad section, whether the toolbar is hidden, and which team it shows.
 */
package com.obdezo.gc1112.free.nav;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.TeamListAdapter;

public abstract class NavFragment extends BaseContentFragment {

    private static final String ARG_IS_MAIN_NAV = "arg_is_main_nav";
    private static final String ARG_NAV_AD_SECTION = "arg_nav_ad_section";
    private static final String ARG_HIDE_TOOLBAR = "arg_hide_toolbar";
    private static final String ARG_TEAM_ID = "args_team_id";
    private static final String STATE_TEAM_SPINNER_INDEX = "state_team_spinner_index";
    private static final String STATE_LAST_FAVORITE_HASH = "state_last_favorite_hash";
    /**
     * Kept across recreation through instance state.
     */
    protected int selectedTeamIndex = 0;

    @Inject
    protected StringProvider stringProvider;
    @Inject
    protected ClubListManager clubListManager;
    @Inject
    protected ImageLoader imageRepository;
    private Bundle pendingArguments;
    protected TeamListAdapter teamSpinnerAdapter;
    /**
     * Hash of the top preferred teams at the last check; a change rebuilds the team adapter in
     * onActivityCreated.
     */
    private long lastFavoriteHash = 0;

    /**
     * The section is a string resource id, later resolved by getSectionName.
     */
    protected static Bundle createArguments(boolean isMainNav, int section) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_MAIN_NAV, isMainNav);
        bundle.putInt(ARG_NAV_AD_SECTION, section);
        return bundle;
    }

    protected abstract void loadContent();

    public int getLayoutId() {
        // Returned as a menu resource; NavViewActivity uses it as its menu id.
        return R.menu.menu_main;
    }

    public int getContentMode() {
        return 1;
    }

    public boolean isBackBlocked() {
        return false;
    }

    private int getFavoriteHash() {
        // Hashes the list of up to ten top preferred teams, so a change in their content or order
        // normally gives a new value.
        return clubListManager.getTopPreferredTeams(10).hashCode();
    }

    private boolean shouldHideToolbar() {
        final Bundle bundle = getArguments();
        boolean hideToolbar = false;
        if ((bundle != null) && (bundle.containsKey(ARG_HIDE_TOOLBAR))) {
            hideToolbar = bundle.getBoolean(ARG_HIDE_TOOLBAR, false);
        }
        return hideToolbar;
    }

    private void configureActionBar() {
        // Throws ClassCastException if the host is not an NHLAppBarActivity.
        final NHLAppBarActivity nhlActivity = (NHLAppBarActivity) requireActivity();

        nhlActivity.resetToolbar();

        final ActionBar actionBar = nhlActivity.getSupportActionBar();
        if (actionBar != null) {
            // The up button is enabled only when the fragment is not part of the main navigation.
            boolean visible = !isMainNav();
            actionBar.setDisplayHomeAsUpEnabled(visible);
            actionBar.setHomeButtonEnabled(visible);
        }
    }

    protected static Bundle withHideToolbar(Bundle args, boolean hideToolbar) {
        args.putBoolean(ARG_HIDE_TOOLBAR, hideToolbar);
        return args;
    }

    /**
     * Nav arguments of a team's page: the toolbar flag and the team id.
     */
    public static Bundle createNavArgs(boolean hideToolbar, int teamId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TEAM_ID, teamId);
        return withHideToolbar(args, hideToolbar);
    }

    /**
     * True when the fragment consumed the back press.
     */
    public boolean handleBackPressed() {
        return isBackBlocked();
    }

    /**
     * Whether the host detaches this fragment when another destination replaces it; otherwise it
     * is hidden and keeps its view.
     */
    public boolean shouldDetach() {
        return false;
    }

    /**
     * Adds the host's arguments to a new fragment before it is added.
     */
    public void addNavArguments(Bundle args) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // A copy is set when there are no arguments yet; otherwise the keys are merged in and
            // any matching key is overwritten.
            setArguments(new Bundle(args));
        } else {
            arguments.putAll(args);
        }
    }

    /**
     * New arguments for a fragment the host shows again: applied now when its view stands, else
     * once it is created again.
     */
    public void onNavArgumentsChanged(Bundle args) {
        if (getView() != null) {
            onRestorePendingState(args);
        } else {
            setPendingArguments(args);
        }
    }

    /**
     * Back on top after the back stack popped: the toolbar and content are set up again.
     */
    public void onShownFromBackStack() {
        if (!shouldHideToolbar()) {
            setupContent();
        }
    }

    public void openNavView(NavDestination destination) {
        // The club list opens as its own activity; other destinations go through MainActivity, and
        // from any other host the call does nothing.
        if (destination == NavDestination.ClubListNavItem.INSTANCE) {
            ClubListActivity.start(requireContext(), false);
        } else {
            final FragmentActivity activity = requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).openNavView(destination);
            }
        }
    }

    public String getSectionName() {
        final Bundle arguments = getArguments();
        // Throws if there are no arguments; without the section key the id read is 0.
        int sectionId = Objects.requireNonNull(arguments).getInt(ARG_NAV_AD_SECTION);
        return stringProvider.getString(sectionId);
    }


    public Team getTeam() {
        // Null by default; NavViewActivity then loads a section ad instead of a team ad.
        return null;
    }

    protected TeamListAdapter createAdapter() {
        List<Team> teams = clubListManager.getListWithLeague(stringProvider.getString(R.string.league));
        return new TeamListAdapter(teams, imageRepository);
    }

    boolean isMainNav() {
        Bundle bundle = getArguments();
        // False when there are no arguments or the flag was never set.
        return bundle != null && bundle.getBoolean(ARG_IS_MAIN_NAV, false);
    }

    public void setPendingArguments(Bundle pendingArguments) {
        this.pendingArguments = pendingArguments;
    }

    protected void setupContent() {
        configureActionBar();
        loadContent();
        ((NHLAppBarActivity) requireActivity()).onAppBarSetup();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Compared with the hash from onCreate or saved state; a change means the favorites
        // changed in between, and only an adapter that already exists is rebuilt.
        final int hash = getFavoriteHash();
        if (lastFavoriteHash != hash) {
            lastFavoriteHash = hash;
            if (teamSpinnerAdapter != null) {
                teamSpinnerAdapter = createAdapter();
            }
        }

        if (!shouldHideToolbar()) {
            setupContent();
        }

        // Arguments queued while the view was gone are applied once here and then cleared.
        if (pendingArguments != null) {
            onRestorePendingState(pendingArguments);
            pendingArguments = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // After recreation the hash comes from saved state, so a change made while the
            // fragment was gone is still detected in onActivityCreated.
            selectedTeamIndex = savedInstanceState.getInt(STATE_TEAM_SPINNER_INDEX);
            lastFavoriteHash = savedInstanceState.getInt(STATE_LAST_FAVORITE_HASH);
        } else {
            lastFavoriteHash = getFavoriteHash();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TEAM_SPINNER_INDEX, selectedTeamIndex);
        // The long is narrowed to int for the bundle; it only ever holds an int hash, so no value
        // is lost.
        outState.putInt(STATE_LAST_FAVORITE_HASH, (int) lastFavoriteHash);
    }

    /**
     * Hook for subclasses, empty by default, so queued arguments have no effect unless it is
     * overridden.
     */
    protected void onRestorePendingState(Bundle pendingState) {

    }

    public void refreshContents() {
    }

}
