/*
 * Presenter for the arena map screen. initialize shows progress and asks the view to load the
 * venue, and the view answers through onVenueLoaded or onVenueLoadError. Retry repeats initialize
 * with the stored venue id. Category picks, search results, marker and place taps update the
 * selection and the detail sheet. The getters and restoreState carry the category, place, search
 * and saved camera across recreation. Zone lookups by id go through findZone against the loaded
 * venue.
 */
package unnamed;

import android.content.Context;

import com.obdezo.gc1112.free.arena.map.PlaceDetailView;
import com.obdezo.gc1112.free.arena.map.ZoneSelectionBottomSheetDialogFragment;
import com.obdezo.gc1112.free.arena.model.ArenaCategory;
import com.obdezo.gc1112.free.arena.model.MapPlace;
import com.obdezo.gc1112.free.arena.model.MapState;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.torreria.PIContext;
import com.torreria.maps.Marker;
import com.torreria.maps.Place;
import com.torreria.maps.Venue;
import com.torreria.maps.Zone;
import com.torreria.maps.model.CameraPosition;

import java.util.List;

import javax.inject.Inject;

/**
 * The arena map's presenter: loads the venue's map, keeps the selected category, place, search
 * and camera across recreation, and answers taps on the map, its markers and the zone sheet.
 */
public class MapPresenter extends ArenaPresenter implements ZoneSelectionBottomSheetDialogFragment.ZoneSelectionListener {

    private final MapViewContract view;
    private final PIContext piContext;

    /**
     * Kept so onRetry can reload the same venue.
     */
    private String venueId;
    /**
     * Null until onVenueLoaded. Zone selection finds nothing before then.
     */
    private Venue venue;
    private ArenaCategory selectedCategory;
    private String selectedPlace;
    /**
     * Saved camera and zone, read only by initialCameraPosition.
     */
    private MapState mapState;
    /**
     * True after a search result was picked and false after a plain category pick. It is only
     * stored and returned, never read here.
     */
    private boolean explicitSearch;
    private String searchQuery;

    @Inject
    public MapPresenter(Context context, TeamResourceHelper teamResources, MapViewContract view, PIContext piContext) {
        super(context, teamResources, null);
        this.view = view;
        this.piContext = piContext;
    }

    /**
     * Call before initialize so onVenueLoaded can put the restored query or category back in the
     * search box.
     */
    public void restoreState(ArenaCategory category, String place, MapState mapState, boolean explicitSearch,
                             String searchQuery) {
        this.selectedCategory = category;
        this.selectedPlace = place;
        this.mapState = mapState;
        this.explicitSearch = explicitSearch;
        this.searchQuery = searchQuery;
    }

    public void initialize(String venueId) {
        this.venueId = venueId;
        view.setErrorVisible(false);
        view.setMapVisible(false);
        // Error and map are hidden before progress shows, so a retry after a failure does not
        // leave the error visible.
        view.setProgressVisible(true);
        view.loadVenue(piContext, venueId);
    }

    public void onVenueLoaded(Venue venue) {
        this.venue = venue;
        view.setProgressVisible(false);
        view.setErrorVisible(false);
        view.setMapVisible(true);
        // A search query wins over the category. For example, a restored query of "pizza" with
        // category FOOD shows "pizza".
        if (searchQuery != null) {
            view.setSearchText(searchQuery);
        } else if (selectedCategory != null) {
            view.setSearchText(context.getString(selectedCategory.getTitleResId()));
        }
    }

    /**
     * The id and exception are not used. The screen only switches to its error state and waits for
     * onRetry.
     */
    public void onVenueLoadError(String venueId, Exception e) {
        view.setProgressVisible(false);
        view.setMapVisible(false);
        view.setErrorVisible(true);
    }

    @Override
    public void onRetry() {
        initialize(venueId);
    }

    /** The saved camera, in its saved zone, when the venue still has that zone; else the map's own. */
    public CameraPosition initialCameraPosition(Venue venue) {
        if (mapState != null) {
            Zone zone = findZone(venue, mapState.getZoneId());
            if (zone != null) {
                // The builder is given the venue's current Zone object rather than the saved one.
                return mapState.getCameraPositionBuilder().zone(zone).build();
            }
        }
        // Null leaves the camera to the map's default.
        return null;
    }

    public String toolbarTitle() {
        return getTitle();
    }

    public void onSearchClicked() {
        // Passes the current query, which may be null, in the view's zoneName position, and always
        // allows navigation.
        view.openSearch(team, venueSection, venueId, selectedCategory, searchQuery, true);
    }

    public void onCategorySelected(ArenaCategory category) {
        // A category pick resets the place, query and search flag, so a later save restores only
        // the category.
        selectedCategory = category;
        selectedPlace = null;
        searchQuery = null;
        explicitSearch = false;
        view.hidePlaceDetail();
        view.setSearchText(context.getString(category.getTitleResId()));
    }

    public void onPlaceSelected(ArenaCategory category, String query, String place) {
        selectedCategory = category;
        selectedPlace = place;
        searchQuery = query;
        explicitSearch = true;
        view.setSearchText(query);
    }

    public void onMarkerClicked(Marker marker) {
        // A marker carries only its title, so the sheet shows empty level and zone text.
        showPlace(marker.getOptions().getTitle(), null, null);
    }

    /** The first place tapped is shown in the detail sheet; a tap on no place hides it. */
    public void onPlacesTapped(List<Place> places) {
        if (places == null || places.isEmpty()) {
            view.hidePlaceDetail();
            return;
        }
        MapPlace place = new MapPlace(places.get(0));
        // The place's vpu, not its name, is what gets saved as the selected place.
        selectedPlace = place.getVpu();
        showPlace(place.getName(), place.getZone(), place.getSection());
    }

    private void showPlace(String title, String levelName, String zoneName) {
        // Null text becomes empty strings, and a missing category becomes INFO, so the builder
        // never gets null.
        PlaceDetailView.PlaceDetailItem item = new PlaceDetailView.PlaceDetailItem.Builder()
                .title(title == null ? "" : title)
                .levelName(levelName == null ? "" : levelName)
                .zoneName(zoneName == null ? "" : zoneName)
                .category(selectedCategory == null ? ArenaCategory.INFO : selectedCategory)
                .build();
        view.showPlaceDetail(item);
    }

    public void onPlaceDetailClicked(PlaceDetailView.PlaceDetailItem item) {
        view.openWebPage(item.getTitle(), item.getExtra(), team.getId());
    }

    @Override
    public void onZoneSelected(String zoneTitle, String zoneId) {
        // Zone ids with no match, or any id before the venue has loaded, leave the camera where it
        // is.
        Zone zone = findZone(venue, zoneId);
        if (zone != null) {
            view.moveToZone(zone);
        }
    }

    /**
     * Nothing is done when the zone sheet stops.
     */
    @Override
    public void onSheetStopped() {
    }

    public ArenaCategory selectedCategory() {
        return selectedCategory;
    }

    public String selectedPlace() {
        return selectedPlace;
    }

    public boolean isExplicitSearch() {
        return explicitSearch;
    }

    public String searchQuery() {
        return searchQuery;
    }

    /**
     * Linear search by uuid. A null venue, a null zone list, a null zoneId or no match all return
     * null.
     */
    private static Zone findZone(Venue venue, String zoneId) {
        if (venue == null || venue.getZones() == null) {
            return null;
        }
        for (Zone zone : venue.getZones()) {
            if (zone.getUuid().equals(zoneId)) {
                return zone;
            }
        }
        return null;
    }
}
