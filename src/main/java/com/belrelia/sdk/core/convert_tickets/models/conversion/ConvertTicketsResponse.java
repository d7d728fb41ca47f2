package com.belrelia.sdk.core.convert_tickets.models.conversion;

/**
 * Answer of a conversion request: whether it was accepted and its details.
 */
public class ConvertTicketsResponse {
    private boolean success;
    private ConversionDetails details;

    public boolean isSuccess() {
        return success;
    }

    public ConversionDetails getDetails() {
        return details;
    }

    /** The conversion the server started. */
    public static class ConversionDetails {
        private String conversionId;

        public String getConversionId() {
            return conversionId;
        }
    }
}
