/*
 * Maps an error body: a message, error and success flags, and a description read from the
 * error_description key.
 */
package com.belrelia.sdk.core.entities.network.responses;

import com.google.gson.annotations.SerializedName;

public class BaseErrorResponse {
    @SerializedName("message")
    public String message;

    public boolean error;
    @SerializedName("error_description")
    public String errorDescription;

    public boolean success;
}
