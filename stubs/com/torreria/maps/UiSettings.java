// Stand-in for the venue-map SDK's map engine (not served by the registry): the map's gesture settings.
package com.torreria.maps;

public class UiSettings {
    private boolean rotateGestureToRotateEnabled;
    private boolean verticalDragToTiltEnabled;

    public void setRotateGestureToRotateEnabled(boolean enabled) {
        rotateGestureToRotateEnabled = enabled;
    }

    public void setVerticalDragToTiltEnabled(boolean enabled) {
        verticalDragToTiltEnabled = enabled;
    }
}
