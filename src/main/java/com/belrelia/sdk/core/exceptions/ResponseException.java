/*
 * Exception with the fixed message "Response is empty".
 */
package com.belrelia.sdk.core.exceptions;

public class ResponseException extends Exception {

    public ResponseException() {
        super("Response is empty");
    }

}
