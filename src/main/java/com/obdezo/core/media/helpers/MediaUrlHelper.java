package com.obdezo.core.media.helpers;

import android.content.Context;
import android.net.ConnectivityManager;

import com.obdezo.core.mf.request.UserVerifiedMediaResponse;

import javax.inject.Inject;

/**
 * Picks the stream quality a video plays in: the high-quality stream on an unmetered network
 * (Wi-Fi), the standard one on a metered network.
 */
public class MediaUrlHelper {

    private final ConnectivityManager connectivityManager;

    @Inject
    public MediaUrlHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** True when the high-quality stream should play. */
    public boolean getPreferredQuality() {
        return connectivityManager != null && !connectivityManager.isActiveNetworkMetered();
    }

    /** The stream URL the media framework verified for the user (one URL serves both qualities). */
    public String getMediaUrl(UserVerifiedMediaResponse response) {
        return response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
    }
}
