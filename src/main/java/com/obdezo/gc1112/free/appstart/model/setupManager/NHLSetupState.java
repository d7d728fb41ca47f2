package com.obdezo.gc1112.free.appstart.model.setupManager;

/**
 * One step of app start (splash, login, paywall, team select, landing page, ...). NHLSetupContext
 * holds the current step and hands it each message; the step decides the next one.
 */
public abstract class NHLSetupState {

    private SetupState setupState;

    protected void setSetupState(SetupState setupState) {
        this.setupState = setupState;
    }

    public SetupState getSetupState() {
        return setupState;
    }

    public abstract void processMessage(NHLSetupContext ctx, NHLSetupMessage message);
}
