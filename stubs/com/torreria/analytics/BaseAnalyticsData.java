// Stand-in for the venue-map SDK (not served by the registry): the fields every analytics record carries (where
// and when), with the builder the records' builders extend.
package com.torreria.analytics;

import android.location.Location;

import java.util.Date;

public abstract class BaseAnalyticsData {
    public final Double latitude;
    public final Double longitude;
    public final Date datetime;

    protected BaseAnalyticsData(Builder<?> props) {
        this.latitude = props.location == null ? null : props.location.getLatitude();
        this.longitude = props.location == null ? null : props.location.getLongitude();
        this.datetime = props.datetime;
    }

    public abstract static class Builder<T extends Builder<T>> {
        Location location;
        Date datetime;

        protected abstract T getThis();

        public T location(Location location) {
            this.location = location;
            return getThis();
        }

        public T datetime(Date datetime) {
            this.datetime = datetime;
            return getThis();
        }
    }
}
