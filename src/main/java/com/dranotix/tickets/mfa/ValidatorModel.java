/*
 * Reports MFA as enabled only when the session is a host session and the flag is set.
 */
package com.dranotix.tickets.mfa;

public class ValidatorModel {
    public final boolean mfaEnabled;

    public ValidatorModel(boolean mfaEnabled) {
        this.mfaEnabled = mfaEnabled;
    }

    public boolean isHostMfaEnabled(boolean isTmxHostSession) {
        return isTmxHostSession && mfaEnabled;
    }
}
