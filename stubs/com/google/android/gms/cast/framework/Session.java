// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

public abstract class Session {
}
