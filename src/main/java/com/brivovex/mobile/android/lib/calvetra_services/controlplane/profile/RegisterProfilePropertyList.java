/*
 * Lists properties for registration; its copy constructor duplicates each property and its value
 * list so that nothing is shared with the source.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

import java.util.ArrayList;

public class RegisterProfilePropertyList extends ArrayList<RegisterProfileProperty> {

    public RegisterProfilePropertyList( RegisterProfilePropertyList list ) {

        for (RegisterProfileProperty p : list ) {
            this.add( new RegisterProfileProperty( p ) );
        }

    }

    public RegisterProfilePropertyList() {
    }
}
