// Stand-in for the venue-map SDK's map engine (not served by the registry): told when the map's zone selector picks a zone.
package com.torreria.maps;

public interface OnZoneSelectorZoneChangeListener {
    void onNewZoneSelected(MapView mapView, Zone zone);

    void onZoneChange(MapView mapView, Zone zone);
}
