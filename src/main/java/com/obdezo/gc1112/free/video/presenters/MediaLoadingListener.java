/*
 * Receives the outcome of a media request: progress messages, the verified media response on
 * success, a media framework exception, or any other exception.
 */
package com.obdezo.gc1112.free.video.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

public interface MediaLoadingListener {

    void onMediaFrameworkFlowUpdate(String message);
    void onMediaFrameworkFlowSuccess(String message, UserVerifiedMediaResponse response);
    void onMediaFrameworkError(CalvetraException calvetraException);
    void onGeneralError(Exception e);

}
