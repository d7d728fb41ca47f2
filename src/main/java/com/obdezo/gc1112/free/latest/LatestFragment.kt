/*
 * Builds the Latest screen as a tab strip over a view pager of child pages, and lets the user pick
 * a team from a dropdown in the host activity's app bar. The injected tabs configurator supplies
 * the tab list for the pager. In loadContent it also turns the fragment arguments into either a
 * team dropdown or a single fixed team. The chosen team is kept in currentTeam, saved across state
 * loss and copied into the arguments. Whenever the dropdown selection changes, it is pushed to
 * every child fragment and to the app bar colors.
 */
package com.obdezo.gc1112.free.latest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obdezo.core.model.club.Team
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity
import com.obdezo.gc1112.free.nav.NavFragment
import javax.inject.Inject
import unnamed.LatestPagerAdapter
import unnamed.NavTarget
import unnamed.TabsConfigurator

/**
 * Holds and initializes the tabs for the Latest section of the app.
 */
class LatestFragment: NavFragment() {

    @Inject
    lateinit var latestViewTabsConfigurator: TabsConfigurator
    /**
     * Last team chosen in the dropdown or restored from saved state; null until either happens,
     * and written both to the saved state and to the fragment arguments.
     */
    private var currentTeam: Team? = null

    /**
     * Every child fragment is cast to this on a team change, so each page placed in the pager must
     * implement it or the cast throws.
     */
    interface ToolbarCallback {
        fun onTeamSelected(team: Team)
    }

    companion object {
        private const val CURRENT_TEAM_KEY = "CURRENT_TEAM_KEY"

        /**
         * The arguments hold only what NavFragment.createArguments builds from the premium flag
         * and flow reference, which loadContent later resolves.
         */
        fun newInstance(isPremium: Boolean, flowRef: Int): LatestFragment {
            val fragment = LatestFragment()
            val arguments = Bundle().also { it.putAll(NavFragment.createArguments(isPremium, flowRef)) }
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_latest)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CURRENT_TEAM_KEY, currentTeam)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the team is back in currentTeam and in the arguments before the pager is
        // built.
        restoreCurrentTeam(savedInstanceState)

        val adapter = LatestPagerAdapter(childFragmentManager, latestViewTabsConfigurator.tabs, stringProvider)

        // Keeps up to two pages on each side of the visible one alive, so nearby tabs keep their
        // state while swiping.
        requireView().findViewById<ViewPager>(R.id.latestViewPager).offscreenPageLimit = 2
        requireView().findViewById<TabLayout>(R.id.latestTabLayout)
                .setupWithViewPager(requireView().findViewById(R.id.latestViewPager))
        // The adapter, not the first tab, decides which page shows first.
        requireView().findViewById<ViewPager>(R.id.latestViewPager).also {
            it.adapter = adapter
            it.currentItem = adapter.startPosition
        }

        // Created once and kept across view recreation; setupTeamSpinner hands this adapter to the
        // app bar dropdown.
        if (teamSpinnerAdapter == null) {
            teamSpinnerAdapter = createAdapter()
        }
    }

    override fun loadContent() {
        // Resolving the fragment arguments picks between a selectable team dropdown and a single
        // fixed team.
        when(val initState: NavTarget = latestViewTabsConfigurator.resolve(arguments)){
            is NavTarget.Spinner -> setupTeamSpinner()
            is NavTarget.TeamTarget -> showTeam(initState)
        }
    }

    private fun showTeam(teamTarget: NavTarget.TeamTarget) {
        // Without a team id the target changes nothing; otherwise the team looked up by id colors
        // the app bar and gives it its title.
        teamTarget.teamId?.let {
            val appBarActivity = requireActivity() as NHLAppBarActivity
            val newSelectedTeam = clubListManager.getTeamWithId(it.value)
            appBarActivity.applyTeamColors(newSelectedTeam)
            appBarActivity.title = newSelectedTeam.name
        }
    }

    private fun setupTeamSpinner() {
        val appBarActivity = requireActivity() as NHLAppBarActivity

        appBarActivity.showDropdown(teamSpinnerAdapter, selectedTeamIndex, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Reselecting the row already chosen does no work.
                if (selectedTeamIndex != position) {
                    selectedTeamIndex = position
                    currentTeam = teamSpinnerAdapter.getItem(selectedTeamIndex)

                    // Each child fragment gets the new team, and the app bar colors are reapplied
                    // once per child; with no children the colors are left to the loadContent call
                    // below.
                    for (fragment in childFragmentManager.fragments) {
                        currentTeam?.let {
                            (fragment as ToolbarCallback).onTeamSelected(it)

                            appBarActivity.applyTeamColors(currentTeam)
                        }
                    }

                    // loadContent runs again after every selection change.
                    loadContent()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // currentTeam may still be null here when no team has been chosen or restored yet.
        appBarActivity.applyTeamColors(currentTeam)
    }

    private fun restoreCurrentTeam(savedInstanceState: Bundle?) {

        // Both the key check and the null check must pass; otherwise currentTeam keeps its value
        // from this instance.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_TEAM_KEY)
                && savedInstanceState.getParcelable<Team>(CURRENT_TEAM_KEY) != null) {
            currentTeam = savedInstanceState.getParcelable(CURRENT_TEAM_KEY)
            val appBarActivity = requireActivity() as NHLAppBarActivity
            appBarActivity.applyTeamColors(currentTeam)
            arguments?.putParcelable(CURRENT_TEAM_KEY, currentTeam)
        }

        // Also copies a team held in memory when there is no saved state, such as when the view is
        // recreated while the fragment instance survives.
        currentTeam?.let {
            arguments?.putParcelable(CURRENT_TEAM_KEY, currentTeam)
        }
    }

    override fun refreshContents() {
        // Forwards the refresh to every child page; each child must be a NavFragment or the cast
        // throws.
        for (fragment in childFragmentManager.fragments) {
            (fragment as NavFragment).refreshContents()
        }
    }
}
