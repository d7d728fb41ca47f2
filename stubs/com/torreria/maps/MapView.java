// Stand-in for the venue-map SDK's map engine (not served by the registry): the view that draws a venue's map.
// Plain stand-in: it draws nothing and no venue map can be loaded here, so loadVenue reports an
// error to its callback (the screen shows its error view); markers and listeners are kept.
package com.torreria.maps;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.torreria.PIContext;
import com.torreria.maps.model.CameraPosition;
import com.torreria.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Marker> markers = new ArrayList<>();
    private Venue currentVenue;
    private CameraPosition cameraPosition;
    private OnMarkerClickListener markerClickListener;
    private OnSingleTapListener singleTapListener;
    private OnZoneSelectorZoneChangeListener zoneChangeListener;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadVenue(Context context, PIContext piContext, LifecycleOwner owner, String venueId,
                          VenueLoadCallbackAdapter callback, MapInitializerCallback initializer, Object options) {
        callback.onVenueLoadError(venueId, new Exception("The venue map engine is not available"));
    }

    public Venue getCurrentVenue() {
        return currentVenue;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCameraWithZoneSelector(CameraPosition position, Object callback) {
        cameraPosition = position;
        if (zoneChangeListener != null && position.getZone() != null) {
            zoneChangeListener.onZoneChange(this, position.getZone());
        }
    }

    public Marker addMarker(MarkerOptions options, Object tag, PIMap.AddMarkerAnimation animation) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> addMarkers(List<MarkerOptions> options, Object tag, PIMap.AddMarkerAnimation animation) {
        List<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(addMarker(option, tag, animation));
        }
        return added;
    }

    public void removeAllMarkers() {
        markers.clear();
    }

    public float getZoom(Unit unit) {
        return 0f;
    }

    /** No map features are drawn, so none is near any point. */
    public List<Place> getFeaturesNearPoint(float x, float y, Object filter, boolean includeMarkers) {
        return Collections.emptyList();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        singleTapListener = listener;
    }

    public void setOnZoneSelectorChangeListener(OnZoneSelectorZoneChangeListener listener) {
        zoneChangeListener = listener;
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(Marker marker, MapView mapView, PointF point);
    }

    public interface OnSingleTapListener {
        void onSingleTap(PointF point, MapView mapView);
    }
}
