// Stand-in for the venue-map SDK's map engine (not served by the registry): the map's first camera and UI settings, asked of the
// app when a venue is shown.
package com.torreria.maps;

import com.torreria.maps.model.CameraPosition;

public interface MapInitializerCallback {
    CameraPosition initWithCameraPosition(Venue venue);

    void initWithUiSettings(UiSettings settings);

    void onCameraSet(Venue venue);
}
