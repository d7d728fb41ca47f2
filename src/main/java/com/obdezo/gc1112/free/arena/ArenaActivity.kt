/*
 * Shows a list screen for one arena venue section. A presenter decides which of the progress bar,
 * list and error view is visible and supplies the rows, which the activity hands to its single
 * AudioListAdapter. The screen is opened through Launcher.start with the team and section as
 * intent extras, and onCreate sets the layout before any view is first used.
 */
package com.obdezo.gc1112.free.arena

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.views.DataErrorView
import unnamed.ArenaPresenter
import unnamed.ArenaView
import unnamed.AudioListAdapter
import unnamed.BaseBinding
import unnamed.BindableItem
import unnamed.ListUtils

class ArenaActivity : ArenaBaseActivity<ArenaPresenter>(), ArenaView {

    private val adapter = AudioListAdapter()

    /**
     * These views are looked up lazily on first access, so none of them may be touched before
     * setContentView in onCreate has run.
     */
    private val arenaProgressBar by lazy { findViewById<ProgressBar>(R.id.progress) }
    private val arenaErrorView by lazy { findViewById<DataErrorView>(R.id.errorView) }
    private val arenaRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    override fun setProgressVisible(visible: Boolean) {
        arenaProgressBar.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun setRecyclerVisible(visible: Boolean) {
        arenaRecyclerView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun setErrorVisible(visible: Boolean) {
        arenaErrorView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun showItems(items: List<BindableItem<*>>) {
        // An empty or missing list is ignored, so the adapter keeps whatever rows it last showed
        // instead of being cleared.
        if (ListUtils.hasItems(items)) {
            // The cast only narrows the generic element type to what the adapter accepts; the
            // suppression silences the unchecked warning this produces.
            @Suppress("UNCHECKED_CAST")
            adapter.setData(items as List<BindableItem<out BaseBinding>>)
        }
    }

    override fun isUpNavigationEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arena)

        // The layout is set first because the lazy lookups in initAdapter and bindRetryButton need
        // it.
        initFromIntent()
        initAdapter()
        bindRetryButton()
    }

    private fun bindRetryButton() {
        // The retry button is tinted with the presenter's primary colour, and the presenter itself
        // receives retry clicks.
        arenaErrorView.setRetryButtonBackgroundColor(presenter.primaryColor())
        arenaErrorView.setRetryListener(presenter)
    }

    private fun initAdapter() {
        arenaRecyclerView.setAdapter(adapter)
    }

    companion object Launcher {

        @JvmStatic
        fun start(context: Context, team: Team, section: ArenaVenueListingSection) {
            val intent = Intent(context, ArenaActivity::class.java).apply {
                putExtra("extra_team", Team(team))
                putExtra("extra_venue_section", section)
            }
            context.startActivity(intent)
        }
    }
}
