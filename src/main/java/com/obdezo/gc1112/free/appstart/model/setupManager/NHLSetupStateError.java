/*
 * ERROR state whose processMessage drops every message without logging, so the flow stays here
 * until setState is called elsewhere.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

public class NHLSetupStateError extends NHLSetupState {

    public static final String TAG = NHLSetupStateError.class.getSimpleName();

    NHLSetupStateError() {
        super.setSetupState(SetupState.ERROR);
    }

    @Override
    public void processMessage(NHLSetupContext ctx, NHLSetupMessage message) {

    }

    public String toString() {
        return TAG;
    }
}
