// Stand-in for the venue-map SDK (not served by the registry): a general analytics record: a type and the
// caller's data as JSON.
package com.torreria.analytics;

public class GeneralAnalyticsData extends BaseAnalyticsData {
    public final String custData;
    public final String genericType;

    protected GeneralAnalyticsData(Builder props) {
        super(props);
        this.custData = props.custData;
        this.genericType = props.genericType;
    }

    public static class Builder extends BaseAnalyticsData.Builder<Builder> {
        String custData;
        String genericType;

        @Override
        protected Builder getThis() {
            return this;
        }

        public Builder custData(String custData) {
            this.custData = custData;
            return this;
        }

        public Builder genericType(String genericType) {
            this.genericType = genericType;
            return this;
        }

        public GeneralAnalyticsData build() {
            return new GeneralAnalyticsData(this);
        }
    }
}
