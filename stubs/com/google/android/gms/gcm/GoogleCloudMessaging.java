// Stand-in for Google Cloud Messaging (play-services-gcm, not served): only the members the app
// calls.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
