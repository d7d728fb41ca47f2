/*
 * Signals a problem with a flashSeats account, carrying either a text message or a member and
 * mobile id pair.
 */
package com.belrelia.sdk.core.exceptions;

public class FlashSeatsAccountException extends Exception {

    public final long memberId;
    public final long mobileId;
    public final String message;

    public FlashSeatsAccountException(String message) {
        memberId = 0;
        mobileId = 0;
        this.message = message;
    }

    /**
     * Takes mobileId before memberId, the reverse of the order printed by toString.
     */
    public FlashSeatsAccountException(long mobileId, long memberId) {
        this.mobileId = mobileId;
        this.memberId = memberId;
        this.message = "";
    }

    @Override
    public String toString() {
        // Prints only the ids, never the message, so the message-only constructor prints
        // "memberId:0 mobileId:0". The text sits in the public field and is not passed to the
        // superclass.
        return String.format("Wrong FlashSeats account: memberId:%d mobileId:%d", memberId, mobileId);
    }

}
