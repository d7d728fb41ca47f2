/*
 * Base for arena screens whose presenter type P extends ArenaPresenter and is injected into the
 * subclass. Subclasses call initFromIntent to pass the team and venue section from the launch
 * intent to the presenter. onPostCreate then styles the toolbar from the presenter, and onStart
 * and onStop start and stop the presenter with the activity.
 */
package com.obdezo.gc1112.free.arena

import android.os.Bundle
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity
import javax.inject.Inject
import unnamed.ArenaPresenter

abstract class ArenaBaseActivity<P : ArenaPresenter> : NHLSimpleBackButtonActivity() {

    @Inject lateinit var presenter: P

    /**
     * Throws IllegalArgumentException as soon as either extra is missing, so a screen launched
     * without both fails before the presenter is initialised.
     */
    protected fun initFromIntent() {
        val team = intent.getParcelableExtra<Team>(EXTRA_TEAM)
                ?: throw IllegalArgumentException("Team argument may not be null")

        val venueSection = intent.getParcelableExtra<ArenaVenueListingSection>(EXTRA_VENUE_SECTION)
                ?: throw IllegalArgumentException("Venue section argument may not be null")

        presenter.init(team, venueSection)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setNavigationIcon(presenter.navigationIcon)
        toolbar.apply {
            title = presenter.title
            setBackgroundColor(presenter.backgroundColor)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, while the activity is still in its started
        // state.
        presenter.stop()
        super.onStop()
    }

    companion object {
        const val EXTRA_TEAM = "extra_team"
        const val EXTRA_VENUE_SECTION = "extra_venue_section"
    }
}
