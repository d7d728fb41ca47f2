/*
 * Defines the integer status codes a media framework response can carry and enums that turn server
 * status strings into authorization and blackout states. It also provides helpers that test for
 * success and convert a failing code into an AtBatException. Both enum lookups match names
 * ignoring case and fall back to an unknown constant rather than returning null.
 */
package com.brivovex.mobile.android.lib.media.data;

import com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException;

public class MediaFrameworkStatus {

    /**
     * This is the only value isSuccess treats as success; every other code, zero included, counts
     * as a failure.
     */
    public static final int SUCCESS = 1;

    public static final int REQUESTED_MEDIA_NOT_FOUND = -1000;
    public static final int ERROR_ACCESSING_MEDIA_DAO = -1500;
    public static final int INVALID_MEDIA_STATE = -1600;

    public static final int INVALID_APP_ACCOUNT_INFORMATION = -2000;
    public static final int INVALID_USER_CREDENTIALS = -3000;
    public static final int SYSTEM_ERROR = -4000;
    public static final int SIGN_ON_RESTRICTION = -3500;

    public static final int  NOT_AUTHORIZED_ERROR= -9999998;

    public enum AuthStatus{
        AUTHORIZED_STATUS("successStatus"), NOT_AUTHORIZED_STATUS("notAuthorizedStatus"), UNKNOWN_STATUS("unknownStatus");
        String name;
        AuthStatus(String name){
            this.name =name;
        }

        /**
         * Returns the constant whose name matches ignoring case, so "SUCCESSSTATUS" gives
         * AUTHORIZED_STATUS; null or an unmatched string gives UNKNOWN_STATUS.
         */
        public static AuthStatus from(String s){
            for (AuthStatus authStatus : values()){
                if(authStatus.name.equalsIgnoreCase(s)){
                    return authStatus;
                }
            }
            return UNKNOWN_STATUS;
        }
    }

    public enum BlackoutStatus{
        /**
         * Shares the "successStatus" name with AuthStatus.AUTHORIZED_STATUS, so the same success
         * string maps to "not blacked out" here.
         */
        NOT_BLACKED_OUT("successStatus"),
        WWE_NON_US_BLACKOUT("WWE_NON_US_BLACKOUT"),
        UNKNOWN("unknown"),
        MLB_NATIONAL_BLACKOUT("MLB_NATIONAL_BLACKOUT"),
        MLB_HOME_TEAM_BLACKOUT("MLB_HOME_TEAM_BLACKOUT"), MLB_AWAY_TEAM_BLACKOUT("MLB_AWAY_TEAM_BLACKOUT"),
        MLB_REGIONAL_BLACKOUT_1("MLB_REGIONAL_BLACKOUT_1"), MLB_REGIONAL_BLACKOUT_2("MLB_REGIONAL_BLACKOUT_2"), MLB_REGIONAL_BLACKOUT_3("MLB_REGIONAL_BLACKOUT_3");
        String name;
        BlackoutStatus(String name){
            this.name = name;
        }

        /**
         * Uses the same lookup rule as AuthStatus.from. An unmatched string yields UNKNOWN, and
         * that includes "MLB_GENERAL_BLACKOUT", since no constant carries that name.
         */
        public static BlackoutStatus from(String s){
            for (BlackoutStatus blackoutStatus : values()){
                if(blackoutStatus.name.equalsIgnoreCase(s)){
                    return blackoutStatus;
                }
            }
            return UNKNOWN;
        }

    }


    public static final String KEYWORD_GENERAL_BLACKOUT = "MLB_GENERAL_BLACKOUT";
    public static final String KEYWORD_REGIONAL_BLACKOUT_PREFIX = "MLB_REGIONAL";

    /**
     * return true if errorCode for {@link com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse} indicates there were no errors
     * @param status {@link com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse} error code
     * @return true if there were no errors indicated
     */
    public static boolean isSuccess(int status) {
        return SUCCESS == status;
    }

    /**
     * return {@link com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException} based on status code
     * @param status state code
     * @return Instance of {@link com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException}
     */
    public static AtBatException getException(int status) {
        return getException(status, null);
    }

    /**
     * return {@link com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException} based on status code
     * @param status state code
     * @param statusMessage                             The user message to identify the exception. It is used when the status code is UNKNOWN
     * @return Instance of {@link com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException}
     */
    public static AtBatException getException(int status, String statusMessage) {
        // A null message is replaced by an empty string so the fallback text never contains
        // "null".
        statusMessage = statusMessage == null ? "" : statusMessage;
        // Only three codes map to dedicated error codes. Every other value, SUCCESS and the other
        // constants above included, falls through to UNKNOWN_EXCEPTION; for example, status -1000
        // with a null message yields the text "unknown exception with code -1000message:".
        switch (status) {
            case MediaFrameworkStatus.NOT_AUTHORIZED_ERROR:
                return new AtBatException(AtBatException.ERROR_CODE.MEDIA_FRAMEWORK_NOT_AUTHORIZED_ERROR,"Not authorized error");
            case MediaFrameworkStatus.SIGN_ON_RESTRICTION:
                return new AtBatException(AtBatException.ERROR_CODE.MEDIA_FRAMEWORK_SIGN_ON_RESTRICTION,"Sign on Restriction");
            case MediaFrameworkStatus.INVALID_USER_CREDENTIALS:
                return new AtBatException(AtBatException.ERROR_CODE.MEDIA_FRAMEWORK_INVALID_USER_CREDENTIALS,"Invalid credentails");
            default:
                return new AtBatException(AtBatException.ERROR_CODE.UNKNOWN_EXCEPTION,"unknown exception with code " + status +"message:" +  statusMessage);
        }
    }

}
