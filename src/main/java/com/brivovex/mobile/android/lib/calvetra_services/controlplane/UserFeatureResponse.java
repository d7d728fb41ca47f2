/*
 * Holds the feature and entitlement lists of one answer. Each getter returns the stored list
 * itself, or null until a value is set.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import java.util.List;

/**
 * The control plane's feature entitlements answer, read by UserFeatureAdapter.
 */
public class UserFeatureResponse {

    /**
     * Stored and returned without copying, so a change made through one reference shows in all of
     * them.
     */
    private List<Feature> features;
    private List<Entitlement> entitlements;

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public List<Entitlement> getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(List<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }
}
