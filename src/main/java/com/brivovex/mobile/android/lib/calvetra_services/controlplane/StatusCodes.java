/*
 * Lists the error codes the service may return, as negative numbers written as strings. Interface
 * fields are implicitly public static final, so they are used as plain constants.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

public interface StatusCodes {

    /**
     * Being Strings, these must be compared with equals, not ==; a numeric code from a response
     * has to be turned into this string form first, e.g. -3000 into "-3000".
     */
    String CREDENTIAL_DID_NOT_PASS_VALIDATION = "-3000";
    String CREDENTIAL_NOT_FOUND = "-4000";
    String ERROR_BINDING_MESSAGE = "-56000";
    String IDENTIFICATION_REQUIRED = "-1400";
    String INVALID_IDENTITY_POINT = "-51000";
    String PIN_NOT_SET = "-1700";
    String TOO_MANY_LOGIN_ATTEMPTS = "-1250";
    String UNEXPECTED_EXCEPTION = "-100000";
    String UNIQUE_MEMBER_VIOLATION = "-6100";
    String APPLICATION_NOT_AUTHORIZED = "-52000";
    String MUST_USE_SSL = "-55000";
    String NOT_FOUND = "-54000";
    String UNSUPPORTED_OPERATION = "-53000";
    String CREDENTIAL_DOES_NOT_BELONG_TO_IDENTITY = "-50000";
    String DUPLICATE_CREDENTIAL_CONSTRAINT_VIOLATED = "-2000";
    String INVALID_CREDENTIALS = "-1000";
    String NOT_AUTHORIZED_TO_PERFORM_ACTION = "-7000";
    String NOT_UNIQUE = "-1300";
    String PIN_MISMATCHED = "-1600";
    String TOO_MANY_SIGNINS = "-1200";
    String UNABLE_TO_DELETE = "-5000";
    String NOT_AUTHORIZED = "-58000";
    String ERROR_COMMUNICATING_WITH_EXTERNAL_RESOURCE = "-57000";

}
