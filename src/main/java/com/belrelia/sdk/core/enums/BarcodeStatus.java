package com.belrelia.sdk.core.enums;

/**
 * A ticket barcode's status, by the status id the order history sends ({@code barcode.statusId})
 * and takes ({@code filterByTicketStatus}). A status's id is its position here.
 */
public enum BarcodeStatus {
    Unknown,
    Available,
    Forwarded,
    Revoked,
    FSListed,
    FSForwarded,
    FSReceived,
    FSRedeemed;

    public int getVal() {
        return ordinal();
    }

    /** The status of the given id; an unknown id is {@link #Unknown}. */
    public static BarcodeStatus fromInt(int val) {
        for (BarcodeStatus status : values()) {
            if (status.getVal() == val) {
                return status;
            }
        }
        return Unknown;
    }
}
