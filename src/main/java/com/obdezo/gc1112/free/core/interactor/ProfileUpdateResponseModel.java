/*
 * Callback contract through which the profile update pipeline reports a saved profile or an error
 * message.
 */
package com.obdezo.gc1112.free.core.interactor;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;

public interface ProfileUpdateResponseModel {

    void onUpdateComplete(Profile profile);

    void onError(String message);
}
