// Stand-in for the venue-map SDK's map engine (not served by the registry): where the map's camera looks: a zone, a point in
// it, whether the zone fills the screen, rotation, tilt and the visible width.
package com.torreria.maps.model;

import android.graphics.PointF;

import com.torreria.maps.Zone;

public class CameraPosition {
    private final Zone zone;
    private final PointF pointInZone;
    private final boolean fitToScreen;
    private final float rotation;
    private final float tilt;
    private final float visibleMapWidth;

    private CameraPosition(Builder b) {
        zone = b.zone;
        pointInZone = b.pointInZone;
        fitToScreen = b.fitToScreen;
        rotation = b.rotation;
        tilt = b.tilt;
        visibleMapWidth = b.visibleMapWidth;
    }

    public static Builder createWith(Zone zone) {
        return new Builder().zone(zone).fitToScreen(true);
    }

    public Zone getZone() { return zone; }
    public PointF getPointInZone() { return pointInZone; }
    public boolean getFitToScreen() { return fitToScreen; }
    public float getRotation() { return rotation; }
    public float getTilt() { return tilt; }
    public float getVisibleMapWidth() { return visibleMapWidth; }

    public static class Builder {
        private Zone zone;
        private PointF pointInZone;
        private boolean fitToScreen;
        private float rotation;
        private float tilt;
        private float visibleMapWidth;

        public Builder zone(Zone zone) { this.zone = zone; return this; }
        public Builder pointInZone(PointF point) { this.pointInZone = point; return this; }
        public Builder fitToScreen(boolean fit) { this.fitToScreen = fit; return this; }
        public Builder rotation(float rotation) { this.rotation = rotation; return this; }
        public Builder tilt(float tilt) { this.tilt = tilt; return this; }
        public Builder visibleMapWidth(float width) { this.visibleMapWidth = width; return this; }

        public CameraPosition build() {
            return new CameraPosition(this);
        }
    }
}
