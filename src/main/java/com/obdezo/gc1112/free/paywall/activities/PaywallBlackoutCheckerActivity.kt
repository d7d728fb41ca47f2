/*
 * Screen where the user enters a postal code to check blackouts. The search button and the
 * keyboard's Done action both pass the typed text to presenter.checkPostalCode. The presenter
 * answers through the BlackoutCheckerView methods below, which fill or clear the team list, toggle
 * the no-results text, set the postal code and set the header banner. Team data reaches the screen
 * as an intent extra built by createIntent and is used only for tracking.
 */
package com.obdezo.gc1112.free.paywall.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calvetra.config.strings.ui.OverrideEditText
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.core.model.club.Team
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import com.obdezo.gc1112.free.paywall.presenter.PaywallBlackoutCheckerPresenter
import com.obdezo.gc1112.free.paywall.views.BannerToolbar
import unnamed.BlackedOutTeamsAdapter
import unnamed.BlackoutCheckerView
import unnamed.TrackingInteractor
import javax.inject.Inject

class PaywallBlackoutCheckerActivity : BaseActivity(), BlackoutCheckerView {
    companion object {
        private const val EXTRA_TEAM_DATA = "extra_team_data"

        /**
         * paywallTeamData may be null. It is stored under EXTRA_TEAM_DATA and read back in
         * onCreate.
         */
        fun createIntent(context: Context, paywallTeamData: PaywallTeamData?): Intent {
            val intent = Intent(context, PaywallBlackoutCheckerActivity::class.java)
            intent.putExtra(EXTRA_TEAM_DATA, paywallTeamData)
            return intent
        }
    }

    @Inject
    lateinit var usageTracker: TrackingInteractor

    @Inject
    lateinit var presenter: PaywallBlackoutCheckerPresenter

    @Inject
    lateinit var blackedOutTeamsAdapter: BlackedOutTeamsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any findViewById call below, since those lookups need its
        // views.
        super.setContentView(2131558865)
        findViewById<BannerToolbar>(R.id.bannerToolbar)
                .findViewById<AppCompatImageView>(R.id.bannerToolbarClose)
                .setOnClickListener { finish() }
        // The recycler gets its adapter before the presenter is asked for the blackout status, so
        // any teams reported afterwards go to a list that is already shown.
        setupRecycler()
        presenter.updateBlackoutStatus()
        findViewById<View>(R.id.blackoutCheckerSearchButton)
                .setOnClickListener { presenter.checkPostalCode(findViewById<OverrideEditText>(R.id.blackoutCheckerZipCodeInput).text.toString()) }
        findViewById<OverrideEditText>(R.id.blackoutCheckerZipCodeInput).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.checkPostalCode(v.text.toString())
            }
            // Returning false leaves the editor event to its default handling as well.
            false
        }
        // Missing extras or a missing key give null, which the nullable cast accepts.
        val paywallTeamData = intent.extras?.get(EXTRA_TEAM_DATA) as PaywallTeamData?
        usageTracker.trackBlackoutCheckerView(paywallTeamData, user.isRogersUser())
        findViewById<OverrideEditText>(R.id.blackoutCheckerZipCodeInput).requestFocus()
    }

    private fun setupRecycler() {
        // A VERTICAL DividerItemDecoration draws its drawable between consecutive rows.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, 2131231736)!!)
        val recyclerView = findViewById<RecyclerView>(R.id.blackoutCheckerRecycler)
        recyclerView.adapter = blackedOutTeamsAdapter
        recyclerView.addItemDecoration(divider)
    }

    override fun showBlackedOutTeams(teams: List<Team>) {
        findViewById<OverrideTextView>(R.id.blackedOutTeams).visibility = View.VISIBLE
        // The list passed in must be an ArrayList at runtime because of this cast.
        // notifyDataSetChanged redraws every row.
        blackedOutTeamsAdapter.setTeams(teams as ArrayList<Team>)
        blackedOutTeamsAdapter.notifyDataSetChanged()
    }

    override fun hideBlackedOutTeams() {
        findViewById<OverrideTextView>(R.id.blackedOutTeams).visibility = View.GONE
        // The adapter's own list is cleared in place, then the adapter is notified so the rows
        // disappear along with the header.
        blackedOutTeamsAdapter.getTeams().clear()
        blackedOutTeamsAdapter.notifyDataSetChanged()
    }

    override fun showNoResults() {
        // The header and the description are always shown or hidden together.
        findViewById<OverrideTextView>(R.id.noResultsHeader).visibility = View.VISIBLE
        findViewById<OverrideTextView>(R.id.noResultsDescription).visibility = View.VISIBLE
    }

    override fun hideNoResults() {
        findViewById<OverrideTextView>(R.id.noResultsHeader).visibility = View.GONE
        findViewById<OverrideTextView>(R.id.noResultsDescription).visibility = View.GONE
    }

    override fun setPostalCode(postalCode: String) {
        // The presenter can fill the input field, for example with a code it already knows.
        findViewById<OverrideEditText>(R.id.blackoutCheckerZipCodeInput).setText(postalCode)
    }

    override fun showHeaderBanner(headerBannerResource: Int) {
        findViewById<BannerToolbar>(R.id.bannerToolbar).setHeaderBanner(headerBannerResource)
    }
}
