/*
 * Declares the app_set_id Feature at version 1 and an array holding only that feature.
 */
package app.velvotor;

import com.google.android.gms.common.Feature;

public final class VelvoTorFeatures {
    public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
    public static final Feature[] FEATURES = {APP_SET_ID_FEATURE};
}
