/*
 * Holds the string values of one profile property in order; first returns null on an empty list
 * instead of throwing.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

import java.util.ArrayList;
import java.util.Collection;

public class ValueList extends ArrayList<String> {

    public String first() {
        return size() == 0 ? null : this.get(0);
    }

    public ValueList(Collection<? extends String> collection) {
        super(collection);
    }

    /**
     * Creates a one-element list; a null value still counts as one element, so first then returns
     * null.
     */
    public ValueList(String value) {
        this.add(value);
    }

    public ValueList() {
    }
}
