/*
 * Fetches the user's location record through the supplied request factory, after registering a
 * Gson adapter for UserLocationType so responses can be read into that type.
 */
package com.obdezo.gc1112.free.core.model;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

public class UserLocationManager {
    private DataRequestFactory dataRequestFactory;

    public UserLocationManager(DataRequestFactory dataRequestFactory) {
        this.dataRequestFactory = dataRequestFactory;
        GsonFactory.addTypeAdapter(UserLocationType.class, new UserLocationTypeAdapter());
    }

    public UserLocation getUserLocation() throws Exception {
        // Any exception from building or fetching the "location" request goes to the caller; the
        // cast matches the class set by setReturnClass.
        return (UserLocation) this.dataRequestFactory.getRequest("location").setReturnClass(UserLocation.class).fetchSync();
    }
}
