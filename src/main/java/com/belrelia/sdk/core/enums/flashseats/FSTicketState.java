package com.belrelia.sdk.core.enums.flashseats;

import com.belrelia.sdk.core.enums.BarcodeStatus;

/** The state of a Flash Seats ticket: held, listed for sale, sent (pending or accepted) or redeemed. */
public enum FSTicketState {
    Unknown,
    Available,
    Listed,
    Forwarded,
    Received,
    Redeemed;

    /** The state a barcode's status stands for. */
    public static FSTicketState getFSTicketStateByBarcodeStatus(BarcodeStatus status) {
        switch (status) {
            case Available:
                return Available;
            case FSListed:
                return Listed;
            case FSForwarded:
                return Forwarded;
            case FSReceived:
                return Received;
            case FSRedeemed:
                return Redeemed;
            default:
                return Unknown;
        }
    }
}
