/*
 * Holds the keys from getSubscriptions. The getter returns a Guava immutable list, which throws
 * when the list or a key is null.
 */
package com.obdezo.gc1112.free.pushnotification.model.responses;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class SubscriptionsResponse {
    private List<String> preferenceKeys;

    public SubscriptionsResponse(List<String> preferenceKeys){
        this.preferenceKeys = preferenceKeys;
    }

    public List<String> getPreferenceKey(){
        return ImmutableList.copyOf(preferenceKeys);
    }
}
