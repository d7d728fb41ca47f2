package io.branch.referral;

/**
 * Stand-in for the Branch SDK's error type (the SDK isn't served by the registry): the message
 * of a failed session start.
 */
public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
