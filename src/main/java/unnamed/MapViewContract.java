/*
 * Map screen operations its presenter calls: switching between the progress, map and error states,
 * placing markers, showing or hiding the place sheet, moving the camera, setting the search text,
 * and opening search or a web page.
 */
package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection;
import com.obdezo.gc1112.free.arena.map.PlaceDetailView;
import com.obdezo.gc1112.free.arena.model.ArenaCategory;
import com.torreria.PIContext;
import com.torreria.maps.Marker;
import com.torreria.maps.PIMap;
import com.torreria.maps.Zone;
import com.torreria.maps.model.MarkerOptions;

import java.util.List;

/**
 * The arena map screen as its presenter drives it.
 */
public interface MapViewContract {

    /**
     * Returns the added marker, one per option, so callers can keep it.
     */
    Marker addMarker(MarkerOptions option, PIMap.AddMarkerAnimation animation);

    List<Marker> addMarkers(List<MarkerOptions> options, PIMap.AddMarkerAnimation animation);

    void closeSearch();

    void setProgressVisible(boolean visible);

    void setMapVisible(boolean visible);

    void hidePlaceDetail();

    void openWebPage(String title, String menu, TeamId id);

    void showPlaceDetail(PlaceDetailView.PlaceDetailItem viewData);

    void moveToZone(Zone zone);

    void setErrorVisible(boolean visible);

    void setSearchText(String text);

    /**
     * zoneName receives whatever query the caller passes.
     */
    void openSearch(Team team, ArenaVenueListingSection venueSection, String mapVenueId, ArenaCategory category,
                    String zoneName, boolean allowNavigation);

    /**
     * The presenter shows progress before this and relies on onVenueLoaded or onVenueLoadError to
     * hide it.
     */
    void loadVenue(PIContext piContext, String venueId);
}
