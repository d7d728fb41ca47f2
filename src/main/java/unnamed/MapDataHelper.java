package unnamed;

import com.torreria.maps.PILocation;
import com.torreria.search.Place;

/**
 * Finds a search hit's location on the venue map and where it stands (zone, section).
 */
public interface MapDataHelper {

    PILocation findLocation(Place place);

    String getZoneName(PILocation location);

    String getSectionName(PILocation location);
}
