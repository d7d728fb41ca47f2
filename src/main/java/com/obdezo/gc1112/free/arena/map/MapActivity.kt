/*
 * Hosts an indoor venue map whose behaviour is driven by a presenter. onCreate reads the intent,
 * restores saved selections into the presenter, initializes it with the required venue id and
 * wires map taps, marker clicks, the search field and the detail panel back to it. The contract
 * methods overridden here let the presenter load the venue, place markers, move the camera to a
 * zone and toggle the progress, error and detail views. A search screen is opened under request
 * code 1, and its result comes back through onActivityResult. onSaveInstanceState writes the same
 * bundle keys that restoreState reads.
 */
package com.obdezo.gc1112.free.arena.map

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.club.TeamId
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.arena.ArenaBaseActivity
import com.obdezo.gc1112.free.arena.model.ArenaCategory
import com.obdezo.gc1112.free.arena.model.MapState
import com.obdezo.gc1112.free.arena.search.SearchActivity
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.core.views.DataErrorView
import com.torreria.PIContext
import com.torreria.maps.MapInitializerCallback
import com.torreria.maps.MapView
import com.torreria.maps.Marker
import com.torreria.maps.OnZoneSelectorZoneChangeListener
import com.torreria.maps.PIMap
import com.torreria.maps.UiSettings
import com.torreria.maps.Unit
import com.torreria.maps.Venue
import com.torreria.maps.VenueLoadCallbackAdapter
import com.torreria.maps.Zone
import com.torreria.maps.model.CameraPosition
import com.torreria.maps.model.MarkerOptions
import unnamed.Logger
import unnamed.MapPresenter
import unnamed.MapViewContract

class MapActivity : ArenaBaseActivity<MapPresenter>(), MapViewContract {

    /**
     * All views are resolved lazily, so they are only valid after setContentView in onCreate.
     */
    private val arenaMapView by lazy { findViewById<MapView>(R.id.map) }
    private val arenaSearchText by lazy { findViewById<EditText>(R.id.searchPresent) }
    private val arenaPlaceDetailBottom by lazy { findViewById<PlaceDetailView>(R.id.placeDetailView) }
    private val arenaMapProgressBar by lazy { findViewById<ProgressBar>(R.id.mapProgressBar) }
    private val arenaErrorView by lazy { findViewById<DataErrorView>(R.id.errorView) }
    private val arenaBlankView : View by lazy { findViewById<View>(R.id.blankView) }
    private var zoneChanging = false

    /**
     * Adds one marker without clearing the others, unlike addMarkers.
     */
    override fun addMarker(option: MarkerOptions, animation: PIMap.AddMarkerAnimation) : Marker {
        return arenaMapView.addMarker(option, null, animation)
    }

    override fun addMarkers(options: List<MarkerOptions>, animation: PIMap.AddMarkerAnimation) : List<Marker> {
        // Existing markers are removed first, so addMarkers replaces the whole set; an empty list
        // leaves the map with no markers.
        arenaMapView.removeAllMarkers()
        return arenaMapView.addMarkers(options, null, animation)
    }

    override fun isUpNavigationEnabled(): Boolean = false

    override fun closeSearch() {
        // The search screen is the one started for request code 1 in openSearch.
        finishActivity(1)
    }

    override fun setProgressVisible(visible: Boolean) {
        arenaMapProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMapVisible(visible: Boolean) {
        arenaMapView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun hidePlaceDetail() {
        arenaPlaceDetailBottom.hide()
    }

    override fun openWebPage(title: String, menu: String, id: TeamId) {
        startActivity(WebViewActivity.buildWebViewIntent(this, null, title, false, id, null, false, false, menu))
    }

    override fun showPlaceDetail(viewData: PlaceDetailView.PlaceDetailItem) {
        arenaPlaceDetailBottom.showItem(viewData)
    }

    /**
     * A camera position is built from the zone and animated through the zone selector, with no
     * completion callback passed.
     */
    override fun moveToZone(zone: Zone) {
        val cameraPosition = CameraPosition.createWith(zone).build()
        arenaMapView.animateCameraWithZoneSelector(cameraPosition, null)
    }

    override fun setErrorVisible(visible: Boolean) {
        arenaErrorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSearchText(text: String) {
        arenaSearchText.setText(text)
    }

    /**
     * Lists the zones of the venue currently loaded in the map view. The presenter becomes the
     * sheet's listener, and the "zone_selection" tag is what onPostCreate looks up to reattach a
     * sheet that survived recreation.
     */
    fun showZoneSelector() {
        val zones = arenaMapView.getCurrentVenue().zones
        val bottomSheet = ZoneSelectionBottomSheetDialogFragment.newInstance(zones)
        bottomSheet.setZoneSelectionListener(presenter)
        bottomSheet.show(supportFragmentManager, "zone_selection")
    }

    override fun openSearch(team: Team, venueSection: ArenaVenueListingSection, mapVenueId: String, category: ArenaCategory?,
                            zoneName: String?, allowNavigation: Boolean) {
        val i = SearchActivity.createIntent(this, team, venueSection, mapVenueId, category, zoneName, allowNavigation)
        // Request code 1 is the value that closeSearch finishes and onActivityResult checks.
        startActivityForResult(i, 1)
    }

    override fun loadVenue(piContext: PIContext, venueId: String) {
        // Load success and failure are both forwarded to the presenter. The initializer lets the
        // presenter choose the starting camera, enables rotate and tilt gestures, and hides the
        // blank view once the camera is set.
        arenaMapView.loadVenue(this, piContext, this, venueId, object : VenueLoadCallbackAdapter() {
            override fun onVenueLoadError(venueId: String, e: Exception) {
                Logger.error(e, "loadVenue error")
                presenter.onVenueLoadError(venueId, e)
            }

            override fun onVenueLoaded(venue: Venue) {
                Logger.debug("loadVenue: Venue loaded successfully")
                presenter.onVenueLoaded(venue)
            }
        }, object : MapInitializerCallback {
            override fun initWithCameraPosition(venue: Venue): CameraPosition? {
                return presenter.initialCameraPosition(venue)
            }

            override fun initWithUiSettings(settings: UiSettings) {
                settings.setRotateGestureToRotateEnabled(true)
                settings.setVerticalDragToTiltEnabled(true)
            }

            override fun onCameraSet(venue: Venue) {
                arenaBlankView.visibility = View.GONE
            }
        }, null)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // On a first launch there is no bundle, so nothing is restored and the presenter keeps its
        // own defaults.
        savedInstanceState ?: return

        // The category is saved by its enum name, so valueOf maps it back. The key is checked
        // first so that a missing category yields null instead of a lookup of an absent name.
        val category = if (savedInstanceState.containsKey("selected_category"))
            ArenaCategory.valueOf(savedInstanceState.getString("selected_category").toString()) else null
        val zoneSelected = savedInstanceState.getString("selected_place")
        val mapState = savedInstanceState.getParcelable<MapState>("map_state")
        // getBoolean returns false when the key is absent.
        val searchRequested = savedInstanceState.getBoolean("explicit_search")
        val searchQuery = savedInstanceState.getString("search_query")

        presenter.restoreState(category, zoneSelected, mapState, searchRequested, searchQuery)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        initFromIntent()
        restoreState(savedInstanceState)
        // restoreState has already run, so the presenter holds any saved selections when
        // initialize receives the venue id extra.
        val venueId = intent.getStringExtra("extra_map_venue_id")
        presenter.initialize(venueId!!)

        arenaSearchText.setOnClickListener { presenter.onSearchClicked() }

        arenaMapView.setOnMarkerClickListener { marker, _, _ -> presenter.onMarkerClicked(marker) }

        // Taps reach the presenter only through the zoom check in handleTap.
        arenaMapView.setOnSingleTapListener { point, _ -> handleTap(point) }

        arenaMapView.setOnZoneSelectorChangeListener(object: OnZoneSelectorZoneChangeListener {
            override fun onNewZoneSelected(mapView: MapView, zone: Zone) {
                // Picking a zone in the map's own selector retitles the screen with that zone's
                // name.
                zoneChanging = true
                setTitle(zone.name)
            }

            override fun onZoneChange(mapView: MapView, zone: Zone) {
                // unused
            }
        })

        arenaPlaceDetailBottom.setPlaceDetailViewListener(object: PlaceDetailView.PlaceDetailViewListener{
            override fun onMenuClicked(item: PlaceDetailView.PlaceDetailItem) {
                presenter.onPlaceDetailClicked(item)
            }
            override fun onDismissed() {
                // unused
            }
        })
        setupRetryButton()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Tapping the blank view finishes any open search screen and then opens the zone sheet.
        arenaBlankView.setOnClickListener(View.OnClickListener {
            closeSearch()
            showZoneSelector()
        })
        // Title and colour are read after onCreate has initialized the presenter.
        setTitleAndColor(presenter.toolbarTitle(), presenter.primaryColor())

        // A zone sheet left open survives recreation through the fragment manager; it is given
        // the new presenter as its listener.
        val fragment = supportFragmentManager.findFragmentByTag("zone_selection")
        if (fragment != null) {
            val zoneSelectionFragment = fragment as ZoneSelectionBottomSheetDialogFragment
            zoneSelectionFragment.setZoneSelectionListener(presenter)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results skip this block and only reach super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A category search returns only a category. Otherwise a place is selected only when a
            // query result is present, and the category and venue id go along with it.
            if (SearchActivity.isCategorySearch(data!!)) {
                presenter.onCategorySelected(SearchActivity.getCategoryResult(data))
            } else {
                val venueId = SearchActivity.getPlaceResult(data)
                val zoneName = SearchActivity.getQueryResult(data)
                val category = SearchActivity.getCategoryResult(data)

                if (zoneName != null) {
                    presenter.onPlaceSelected(category, zoneName, venueId)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null selection is simply not written, so restoreState reads it back as null.
        presenter.selectedCategory()?.let {
            outState.putString("selected_category", it.name)
        }
        presenter.selectedPlace()?.let {
            outState.putString("selected_place", it)
        }
        // The camera is saved as a MapState parcelable and is omitted when the map reports no
        // camera position.
        arenaMapView.cameraPosition?.let {
            outState.putParcelable("map_state", MapState.fromCameraPosition(it))
        }
        outState.putBoolean("explicit_search", presenter.isExplicitSearch())
        outState.putString("search_query", presenter.searchQuery())
    }

    private fun handleTap(point: PointF) {
        // Features near the tap are looked up only when the zoom, read in percent units, is below
        // 35. For example, a zoom of 20 sends the nearby features to the presenter, while 35 or
        // more ignores the tap.
        if (arenaMapView.getZoom(Unit.PERCENT) < 35) {
            val places = arenaMapView.getFeaturesNearPoint(point.x, point.y, null, false)
            presenter.onPlacesTapped(places)
        }
    }

    private fun setupRetryButton() {
        arenaErrorView.setRetryButtonBackgroundColor(presenter.primaryColor())

        arenaErrorView.setRetryListener(presenter)
    }

    companion object {

        /**
         * The venue id put here is the extra that onCreate reads and passes to
         * presenter.initialize.
         */
        fun launch(context: Context, team: Team, venueSection: ArenaVenueListingSection, mapVenueId: String?) {
            val intent = Intent(context, MapActivity::class.java).apply {
                putExtra("extra_team", Team(team))
                putExtra("extra_venue_section", venueSection)
                putExtra("extra_map_venue_id", mapVenueId)
            }
            context.startActivity(intent)
        }
    }
}
