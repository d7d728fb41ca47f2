/*
 * Declares one callback that is given a SetupState.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

public interface SetupContextCallback {
    void transitionToState(SetupState setupState);
}
