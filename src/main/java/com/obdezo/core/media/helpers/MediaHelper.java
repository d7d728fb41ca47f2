package com.obdezo.core.media.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.obdezo.core.mf.exception.MediaBlackoutException;
import com.obdezo.core.mf.exception.MediaUnauthorisedUserException;
import com.obdezo.core.mf.exception.MediaUnknownStatusException;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;

import javax.inject.Inject;

/**
 * The media framework's refusal as the TV loading screen's error bundle, flagged as the phone's
 * MediaLoadingPresenter flags it: a blackout, an unauthorised user, an unknown status.
 */
public class MediaHelper {

    @Inject
    public MediaHelper() {
    }

    public MediaLoadingErrorBundle createErrorBundle(CalvetraException exception) {
        MediaLoadingErrorBundle errorBundle = new MediaLoadingErrorBundle();
        errorBundle.setErrorMessage(exception.getMessage());
        if (exception instanceof MediaBlackoutException) {
            errorBundle.setIsBlackout(true);
        } else if (exception instanceof MediaUnauthorisedUserException) {
            errorBundle.setUnAuthorized(true);
        } else if (exception instanceof MediaUnknownStatusException) {
            errorBundle.setUnavailable(true);
        }
        return errorBundle;
    }
}
