package unnamed;

import com.torreria.maps.Zone;

import java.util.Comparator;

/**
 * Orders a venue's zones for the zone picker by their display order.
 */
public class ZoneComparator implements Comparator<Zone> {
    @Override
    public int compare(Zone first, Zone second) {
        return Integer.compare(first.getDisplayOrder(), second.getDisplayOrder());
    }
}
