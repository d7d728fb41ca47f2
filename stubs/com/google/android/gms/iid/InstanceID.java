// Stand-in for Google Play services' instance ID (play-services-iid, not served): only the members
// the app calls. No server is reached: the token is one made on the device, the same for every
// call of this app instance.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static InstanceID instance;

    private final String token = UUID.randomUUID().toString();

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        return token;
    }
}
