/*
 * Lists profile properties; the copy constructor copies every property, including its value list,
 * so the new list shares no property objects with the source.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

import java.util.ArrayList;

public class ProfilePropertyList extends ArrayList<RegisterProfileProperty> {

    public ProfilePropertyList(ProfilePropertyList list) {
        for (RegisterProfileProperty p : list) {
            this.add(new RegisterProfileProperty(p));
        }
    }

    public ProfilePropertyList() {
    }
}
