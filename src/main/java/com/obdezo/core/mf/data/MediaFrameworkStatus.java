/*
 * Maps numeric media framework status codes to AtBatException instances, and parses authorization
 * and blackout status strings into enums. getException gives three known negative codes a fixed
 * error code and text, and sends any other value to a generic unknown exception. isSuccess checks
 * for the single success code. Each enum's from method compares the incoming string, ignoring
 * case, against every constant's label and falls back to an unknown constant.
 */
package com.obdezo.core.mf.data;

import com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException;

public class MediaFrameworkStatus {

    /**
     * Each of the three regional BlackoutStatus labels begins with this prefix.
     */
    public static final String KEYWORD_REGIONAL_BLACKOUT_PREFIX = "MLB_REGIONAL";
    public static final String KEYWORD_GENERAL_BLACKOUT = "MLB_GENERAL_BLACKOUT";

    /**
     * Only these three codes get a dedicated AtBatException error code in getException; every
     * other value, including the codes declared further down, goes to the default branch.
     */
    public static final int SIGN_ON_RESTRICTION = -3500;
    public static final int INVALID_USER_CREDENTIALS = -3000;
    public static final int NOT_AUTHORIZED_ERROR = -9999998;

    public static final int SUCCESS = 1;

    public enum AuthStatus {
        AUTHORIZED_STATUS("successStatus"),
        NOT_AUTHORIZED_STATUS("notAuthorizedStatus"),
        UNKNOWN_STATUS("unknownStatus");

        String name;

        AuthStatus(String name) {
            this.name = name;
        }

        /**
         * Scans all three constants in order. A string that matches none falls back to
         * UNKNOWN_STATUS, and so does null, because equalsIgnoreCase returns false for null. For
         * example, "SUCCESSSTATUS" gives AUTHORIZED_STATUS.
         */
        public static AuthStatus from(String status) {
            for (AuthStatus as : values()) {
                if (as.name.equalsIgnoreCase(status)) {
                    return as;
                }
            }
            return UNKNOWN_STATUS;
        }

    }

    public enum BlackoutStatus {
        NOT_BLACKED_OUT("successStatus"),
        WWE_NON_US_BLACKOUT("WWE_NON_US_BLACKOUT"),
        UNKNOWN("unknown"),
        MLB_NATIONAL_BLACKOUT("MLB_NATIONAL_BLACKOUT"),
        MLB_HOME_TEAM_BLACKOUT("MLB_HOME_TEAM_BLACKOUT"),
        MLB_AWAY_TEAM_BLACKOUT("MLB_AWAY_TEAM_BLACKOUT"),
        MLB_REGIONAL_BLACKOUT_1("MLB_REGIONAL_BLACKOUT_1"),
        MLB_REGIONAL_BLACKOUT_2("MLB_REGIONAL_BLACKOUT_2"),
        MLB_REGIONAL_BLACKOUT_3("MLB_REGIONAL_BLACKOUT_3");

        String name;

        BlackoutStatus(String name) {
            this.name = name;
        }

        /**
         * Works the same way as AuthStatus.from, but an unmatched or null string gives UNKNOWN;
         * the label "successStatus" maps to NOT_BLACKED_OUT here.
         */
        public static BlackoutStatus from(String status) {
            for (BlackoutStatus bs : values()) {
                if (bs.name.equalsIgnoreCase(status)) {
                    return bs;
                }
            }
            return UNKNOWN;
        }

    }

    public static final int SYSTEM_ERROR = -4000;
    public static final int REQUESTED_MEDIA_NOT_FOUND = -1000;
    public static final int ERROR_ACCESSING_MEDIA_DAO = -1500;
    public static final int INVALID_MEDIA_STATE = -1600;
    public static final int INVALID_APP_ACCOUNT_INFORMATION = -2000;

    public static AtBatException getException(int code) {
        return getException(code, null);
    }

    public static AtBatException getException(int code, String message) {
        // Null becomes empty so the default message never contains the text null; the three
        // dedicated cases ignore message entirely.
        if (message == null) {
            message = "";
        }

        AtBatException exception;
        switch (code) {
            case NOT_AUTHORIZED_ERROR:
                exception = new AtBatException(AtBatException.ERROR_CODE.MEDIA_FRAMEWORK_NOT_AUTHORIZED_ERROR, "Not authorized error");
                break;
            case SIGN_ON_RESTRICTION:
                exception = new AtBatException(AtBatException.ERROR_CODE.MEDIA_FRAMEWORK_SIGN_ON_RESTRICTION, "Sign on Restriction");
                break;
            case INVALID_USER_CREDENTIALS:
                exception = new AtBatException(AtBatException.ERROR_CODE.MEDIA_FRAMEWORK_INVALID_USER_CREDENTIALS, "Invalid credentails");
                break;
            default:
                exception = new AtBatException(AtBatException.ERROR_CODE.UNKNOWN_EXCEPTION, "unknown exception with code " + code + "message:" + message);

                break;
        }

        return exception;
    }

    /**
     * Returns true only for exactly 1; zero and every negative error code count as failure.
     */
    public static boolean isSuccess(int code) {
        return code == SUCCESS;
    }

}
