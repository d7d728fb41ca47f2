/*
 * Turns exceptions from media loading and playback into user-visible text taken from the injected
 * OverrideStrings. It also pulls blackout details out of the library's blackout exception: the
 * determined location and domain values stored under fixed keys. getErrorMessage picks a message
 * by exception type. Blackouts go through BlackoutStatus to choose a blackout-specific string, and
 * the other media exceptions get their status code appended by formatError. The helper keeps no
 * state beyond the string source, so its methods can be called in any order.
 */
package com.obdezo.gc1112.free.media;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceException;
import com.brivovex.mobile.android.lib.media.exception.MediaBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnauthorisedUserException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnavailableException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnknownStatusException;
import com.brivovex.mobile.android.lib.media.request.DeterminedLocation;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.google.common.annotations.VisibleForTesting;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.video.BlackoutStatus;

import javax.inject.Inject;

/**
 * Helper that handles Media exceptions
 * Translates an exception into a displayable message
 *
 */
public class MediaErrorHelper {

    /**
     * For a message M and status 5 this produces "M (Error 5)".
     */
    private static final String MF_ERROR_MSSG_FORMAT = "%s (Error %d)";

    /**
     * These keys are passed to getDomainValue on a blackout's verified content. Each one backs one
     * of the three public getters below.
     */
    private static final String MF_DOMAIN_KEY_NETWORKOVERRIDE = "network_blackout_override";
    private static final String MF_DOMAIN_KEY_BROADCASTER = "broadcaster";
    private static final String MF_DOMAIN_KEY_CALL_LETTERS = "call_letters";

    private OverrideStrings overrideStrings;

    @Inject
    public MediaErrorHelper(OverrideStrings overrideStrings) {
        this.overrideStrings = overrideStrings;
    }

    /**
     * Returns an error message for a given exception
     */
    public String getErrorMessage(CalvetraException ex) {
        // The checks run top to bottom and the first matching type wins. A type listed after
        // MediaException is therefore reached only if it is not a MediaException. A null exception
        // matches no instanceof test and ends in the default message.
        String errorMessage;

        // Media playback exceptions
        if (ex instanceof MediaBlackoutException) {
            MediaBlackoutException blackoutException = (MediaBlackoutException) ex;
            // Blackout messages depend only on the status string. Unlike the branches below, no
            // error code is appended.
            errorMessage = getBlackoutExceptionString(blackoutException.getStatus());
        } else if (ex instanceof com.obdezo.core.mf.exception.MediaBlackoutException) {
            // core's media framework (the loading screen's and the player's) throws its own blackouts
            errorMessage = getBlackoutExceptionString(((com.obdezo.core.mf.exception.MediaBlackoutException) ex).getStatus());
        } else if (ex instanceof MediaUnavailableException) {
            MediaUnavailableException unavailableException = (MediaUnavailableException) ex;
            // Unavailable, unauthorised and unknown-status errors each use their own string,
            // followed by the exception's status code.
            errorMessage = formatError(overrideStrings.getString(R.string.mediaErrorUnavailableContent), unavailableException.getStatusCode());
        } else if (ex instanceof MediaUnauthorisedUserException) {
            MediaUnauthorisedUserException authorisedUserException = (MediaUnauthorisedUserException) ex;
            errorMessage = formatError(overrideStrings.getString(R.string.mediaErrorUnauthorizedUser), authorisedUserException.getStatusCode());
        } else if(ex instanceof MediaUnknownStatusException) {
            MediaUnknownStatusException mediaUnknownStatusException = (MediaUnknownStatusException) ex;
            errorMessage = formatError(overrideStrings.getString(R.string.error_feed_na), mediaUnknownStatusException.getStatusCode());
        } else if (ex instanceof MediaException) {
            MediaException mediaException = (MediaException) ex;
            // Any other MediaException uses the default text, but still shows its status code.
            errorMessage = formatError(overrideStrings.getString(R.string.mediaErrorDefault), mediaException.getStatusCode());
        }

        // Service exceptions
        else if (ex instanceof ServiceException) {
            // Service errors get a fixed message with no code appended.
            errorMessage = overrideStrings.getString(R.string.mediaErrorService);
        }

        // Default errors
        else
            errorMessage = overrideStrings.getString(R.string.mediaErrorDefault);

        return errorMessage;
    }

    /**
     * Returns the geographical DeterminedLocation, if available
     */
    public DeterminedLocation getDeterminedLocation(CalvetraException ex) {
        // Only the library's MediaBlackoutException is inspected. For the core framework's
        // blackout exception, any other type, or a blackout without data, the result is null.
        DeterminedLocation determinedLocation = null;
        if (ex instanceof MediaBlackoutException) {
            MediaBlackoutException blackoutException = (MediaBlackoutException) ex;
            UserVerifiedMediaResponse userVerifiedMediaResponse = blackoutException.getData();
            if (null != userVerifiedMediaResponse) {
                determinedLocation = userVerifiedMediaResponse.getDeterminedLocation();
            }
        }

        return determinedLocation;
    }

    public String getNetworkOverride(CalvetraException ex) {
        return getDomainSpecificValue(ex, MF_DOMAIN_KEY_NETWORKOVERRIDE);
    }

    public String getBrodcasters(CalvetraException ex) {
        return getDomainSpecificValue(ex, MF_DOMAIN_KEY_BROADCASTER);
    }

    public String getCallLetters(CalvetraException ex) {
        return getDomainSpecificValue(ex, MF_DOMAIN_KEY_CALL_LETTERS);
    }

    public String getDefaultErrorMessage() {
        // This is the same text that getErrorMessage returns for an exception of an unhandled
        // type.
        return overrideStrings.getString(R.string.mediaErrorDefault);
    }

    /**
     * Intercepts blackout exceptions and parses the status message.
     * Returns a displayable String
     */
    private String getBlackoutExceptionString(String status) {
        // Gets the blackout status
        BlackoutStatus blackoutStatus = BlackoutStatus.from(status);
        // Each of the five named statuses maps to its own string. Any other value returned by
        // BlackoutStatus.from falls to the generic blackout message.
        String errorMessage;

        switch (blackoutStatus) {
            case NHL_AWAY_TEAM_BLACKOUT:
                errorMessage = overrideStrings.getString(R.string.mediaErrorAwayTeamBlackout);
                break;
            case NHL_HOME_TEAM_BLACKOUT:
                errorMessage = overrideStrings.getString(R.string.mediaErrorHomeTeamBlackout);
                break;
            case NHL_US_NATIONAL_BLACKOUT:
                errorMessage = overrideStrings.getString(R.string.mediaErrorUSNationalBlackout);
                break;
            case NHL_NORDICS_VIASAT_BLACKOUT:
                errorMessage = overrideStrings.getString(R.string.mediaErrorNordicsBlackout);
                break;
            case NHL_UK_PREMIER_BLACKOUT:
                errorMessage = overrideStrings.getString(R.string.mediaErrorUKPremierBlackout);
                break;
            default:
                errorMessage = overrideStrings.getString(R.string.mediaErrorBlackoutDefault);
                break;
        }
        return errorMessage;
    }

    private String getDomainSpecificValue(CalvetraException ex, String key) {
        // The result starts as an empty string, so callers get "" rather than null when the
        // exception is not the library's blackout type. The same happens when the data, the
        // verified event or the verified content is missing. When all three links exist,
        // getDomainValue's result is returned unchanged.
        String domainSpecificValue = "";
        if (ex instanceof MediaBlackoutException) {
            MediaBlackoutException blackoutException = (MediaBlackoutException) ex;
            if (null != blackoutException.getData()
                    && null != blackoutException.getData().getUserVerifiedEvent()
                    && null != blackoutException.getData().getUserVerifiedEvent().getUserVerifiedContent()) {
                domainSpecificValue = blackoutException.getData().getUserVerifiedEvent().getUserVerifiedContent().getDomainValue(key);
            }
        }
        return domainSpecificValue;
    }

    @VisibleForTesting
    String formatError(String errorMessage, int status) {
        // String.format uses the default locale, so the digits of the status can follow locale
        // conventions.
        return String.format(MF_ERROR_MSSG_FORMAT, errorMessage, status);
    }
}
