/*
 * Arena search screen: it reads a team, a venue section, a map venue id and an optional category
 * and query from its launch intent and hands them to the presenter. Each edit in the search field
 * goes to the presenter, which drives the screen back through the SearchView callbacks: progress,
 * results, error view, query text and keyboard. When the user picks a result, the activity
 * finishes with RESULT_OK and an intent that holds either only a category or a category with a
 * place id and a query. Callers build the launch intent with createIntent and read the result with
 * the companion getters, which share their keys with onCreate and the finish methods.
 */
package com.obdezo.gc1112.free.arena.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.arena.model.ArenaCategory
import com.obdezo.gc1112.free.arena.model.MapPlace
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity
import com.obdezo.gc1112.free.core.views.DataErrorView
import javax.inject.Inject
import unnamed.AudioListAdapter
import unnamed.BindableItem
import unnamed.KeyboardUtils
import unnamed.SearchPresenter
import unnamed.SearchView

class SearchActivity : BaseActivity(), SearchView {

    /**
     * Adapter for the search result items
     */
    private val adapter = AudioListAdapter()

    /**
     * Edit text for the search input
     */
    private val arenaSearchEditText: EditText by lazy { findViewById<EditText>(R.id.arena_search_edit_text) }

    /**
     * Progress bar used to show that the search is updating
     */
    private val arenaSearchProgressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.arena_search_progress_bar) }

    /**
     * Recycler view used to display all of the results
     */
    private val arenaSearchRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.arena_search_recycler_view) }

    /**
     * The error view used to show error messages to the user
     */
    private val arenaErrorView: DataErrorView by lazy { findViewById<DataErrorView>(R.id.arena_error_view) }

    /**
     * The toolbar for this activity
     */
    private val arenaSearchToolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.arena_search_toolbar) }

    /**
     * The presenter.
     */
    @Inject
    lateinit var presenter: SearchPresenter

    /**
     * Retry taps on the error view go straight to the presenter, and the retry button uses the
     * presenter's background colour.
     */
    private fun setupErrorView() {
        arenaErrorView.setRetryButtonBackgroundColor(presenter.backgroundColor)
        arenaErrorView.setRetryListener(presenter)
    }

    private fun setupRecyclerView() {
        arenaSearchRecyclerView.adapter = adapter
    }

    private fun setupSearchInput() {
        // setText fires this watcher too, so setQuery and clearSearchText also start a new
        // presenter search.
        arenaSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // no-op
            }
        })

        arenaSearchEditText.setOnEditorActionListener(this::onEditorAction)
    }

    /**
     * Only the Done action is consumed; returning false for any other action leaves it to the
     * default editor handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            view.clearFocus()
            return true
        }

        return false
    }

    /**
     * The close icon replaces the up arrow; its click arrives as android.R.id.home in
     * onOptionsItemSelected.
     */
    private fun setupToolbar() {
        setSupportActionBar(arenaSearchToolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ds_ic_close)
        }
    }

    override fun showProgress(visible: Boolean) {
        arenaSearchProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setResultsVisible(visible: Boolean) {
        arenaSearchRecyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun clearSearchText() {
        arenaSearchEditText.setText("")
    }

    override fun showErrorView(visible: Boolean) {
        arenaErrorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A category-only result sets the flag to true and omits the place and query, so
     * getPlaceResult and getQueryResult return null for it.
     */
    override fun finishWithCategory(category: ArenaCategory) {
        val resultIntent = Intent().apply {
            putExtra(RESULT_IS_CATEGORY_SEARCH, true)
            putExtra(RESULT_CATEGORY, category)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Only the place's vpu string is stored, not the MapPlace itself; getPlaceResult reads it
     * back.
     */
    override fun finishWithPlace(category: ArenaCategory, place: MapPlace, query: String) {
        val resultIntent = Intent().apply {
            putExtra(RESULT_IS_CATEGORY_SEARCH, false)
            putExtra(RESULT_QUERY, query)
            putExtra(RESULT_PLACE, place.vpu)
            putExtra(RESULT_CATEGORY, category)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun setItems(items: List<BindableItem<*>>) {
        // The given list replaces the adapter's data.
        adapter.setData(items)
    }

    override fun setQuery(query: String) {
        arenaSearchEditText.setText(query)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hide(arenaSearchEditText)
    }

    // region BaseActivity
    override fun getThemeRes(): Int {
        return R.style.Theme_Refresh_Arena
    }
    // endregion

    // region Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any lazy view property is read, because each one resolves
        // through findViewById.
        setContentView(R.layout.activity_arena_search)

        setupToolbar()

        // extras
        val team = intent.getParcelableExtra<Team>(EXTRA_TEAM)!!
        val venueListingSection = intent.getParcelableExtra<ArenaVenueListingSection>(EXTRA_VENUE_SECTION)!!
        presenter.init(team, venueListingSection)

        // Category and query may be absent and arrive as null; explicitSearch defaults to false.
        val category = intent.getSerializableExtra(EXTRA_CATEGORY) as ArenaCategory?
        val query = intent.getStringExtra(EXTRA_QUERY)
        val explicitSearch = intent.getBooleanExtra(EXTRA_EXPLICIT_SEARCH, false)
        presenter.initSearch(category, query, explicitSearch)

        val mapVenueId = intent.getStringExtra(EXTRA_MAP_VENUE_ID)
        // A missing map venue id throws here, so callers of createIntent must pass a non-null one
        // even though the parameter allows null.
        presenter.setMapVenueId(mapVenueId!!)

        setupRecyclerView()
        setupSearchInput()
        setupErrorView()

        // Focus goes to the search field so the user can type right away.
        arenaSearchEditText.requestFocus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closing through the home icon sets no result, so the caller receives
            // RESULT_CANCELED.
            android.R.id.home -> super.onBackPressed()
            // The clear menu item hands control to the presenter, which can then call
            // clearSearchText.
            R.id.arena_search_item_clear -> presenter.clearSearch()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, in the same order as in onStart reversed.
        presenter.stop()
        super.onStop()
    }
    // endregion

    companion object {

        /**
         * The EXTRA keys are written by createIntent and read by onCreate, so both must use the
         * same constants.
         */
        const val EXTRA_TEAM = "extra_team"

        const val EXTRA_VENUE_SECTION = "extra_venue_section"

        const val EXTRA_MAP_VENUE_ID = "extra_map_venue_id"

        const val EXTRA_CATEGORY = "extra_category"

        const val EXTRA_QUERY = "extra_query"

        const val EXTRA_EXPLICIT_SEARCH = "extra_explicit_search"

        /**
         * The RESULT keys are written by finishWithCategory and finishWithPlace and read by the
         * companion getters below.
         */
        const val RESULT_CATEGORY = "result_category"

        const val RESULT_IS_CATEGORY_SEARCH = "result_is_category_search"

        const val RESULT_PLACE = "result_place"

        const val RESULT_QUERY = "result_query"

        /**
         * Get a [Intent] to be used to create this activity.
         *
         * @param context The context.
         * @param team The [Team] to use.
         * @param venueListingSection The [ArenaVenueListingSection] to use.
         * @param mapVenueId The map venue id.
         * @param category The search [ArenaCategory] to use.
         * @param query The query to search for.
         * @param explicitSearch Whether the search is explicit.
         * @return The [Intent] to use.
         */
        fun createIntent(context: Context,
                         team: Team,
                         venueListingSection: ArenaVenueListingSection?,
                         mapVenueId: String?,
                         category: ArenaCategory?,
                         query: String?,
                         explicitSearch: Boolean): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                // The extra holds a new Team built from the given one, not the caller's instance.
                putExtra(EXTRA_TEAM, Team(team))
                // Null arguments are stored as-is; a null venue section or map venue id makes
                // onCreate throw.
                putExtra(EXTRA_VENUE_SECTION, venueListingSection)
                putExtra(EXTRA_MAP_VENUE_ID, mapVenueId)
                putExtra(EXTRA_CATEGORY, category)
                putExtra(EXTRA_QUERY, query)
                putExtra(EXTRA_EXPLICIT_SEARCH, explicitSearch)
            }
        }

        fun getCategoryResult(intent: Intent): ArenaCategory {
            // Both result shapes carry a category, so this works for either; on an intent without
            // the extra, the non-null cast throws.
            return intent.getSerializableExtra(RESULT_CATEGORY) as ArenaCategory
        }

        fun isCategorySearch(intent: Intent): Boolean {
            // Returns false when the flag is missing, the same value as a place result.
            return intent.getBooleanExtra(RESULT_IS_CATEGORY_SEARCH, false)
        }

        fun getPlaceResult(intent: Intent): String? {
            // Returns null for category-only results, which store no place.
            return intent.getStringExtra(RESULT_PLACE)
        }

        fun getQueryResult(intent: Intent): String? {
            return intent.getStringExtra(RESULT_QUERY)
        }
    }
}
