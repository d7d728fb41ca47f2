/*
 * Holds the current setup-flow state object, together with the user, config manager and app
 * context that every state reads. Callers send messages through processMessage, which hands each
 * one to the current state; that state may call setState to install its successor. setState logs
 * the move and tells each registered callback the new SetupState. The context starts in the splash
 * state, and the state and callback set are not synchronized.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import android.content.Context;
import android.os.Looper;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.Logger;

@Singleton
public class NHLSetupContext {

    /**
     * A HashSet, so adding the same callback twice still gives one notification per transition,
     * and the notification order is undefined.
     */
    private final Set<SetupContextCallback> callbacks = new HashSet<>();

    /**
     * Never null once the constructor returns, because the constructor calls setState; it is
     * replaced only through setState.
     */
    private NHLSetupState nhlSetupState;
    private final User user;
    private final ConfigManager configManager;
    private final Context appContext;

    @Inject
    public NHLSetupContext(User user, ConfigManager configManager, Context appContext) {
        // States call ctx.getUser() without null checks, so user is required; configManager and
        // appContext may be null.
        if (user == null) {
            throw new IllegalArgumentException("User object cannot be null.");
        }
        this.user = user;
        this.configManager = configManager;
        this.appContext = appContext;

        // Initial state
        setState(new NHLSetupStateSplash());
    }

    /**
     * Package-private, so only state classes in this package can drive transitions; it is normally
     * called from inside the outgoing state's processMessage.
     */
    void setState(final NHLSetupState nhlSetupState) {
        String msg = "";
        if (this.nhlSetupState != null) {
            msg += "Moving from setup state: " + this.nhlSetupState.toString() + " ";
        }

        msg += "Moving to setup state: " + nhlSetupState.toString();

        Logger.i(msg);

        // Assigned before notifying, so a callback that calls getSetupState or getNhlSetupState
        // sees the new state.
        this.nhlSetupState = nhlSetupState;


        // Copy so callbacks may add or remove themselves while being notified
        Set<SetupContextCallback> iteratingSet = new HashSet<>(callbacks);

        for (SetupContextCallback callback : iteratingSet) {
            // HashSet accepts a null added through addCallback, so nulls are skipped here.
            if (callback != null) {
                callback.transitionToState(nhlSetupState.getSetupState());
            }
        }

    }

    public void processMessage(NHLSetupMessage message) {
        // Only transitions that come through messages are confined to the main thread; setState
        // from the constructor and addCallback/removeCallback have no such check.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalArgumentException("Messages can only be processed on main UI thread.");
        }
        nhlSetupState.processMessage(this, message);
    }

    public void addCallback(SetupContextCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(SetupContextCallback callback) {
        callbacks.remove(callback);
    }

    public SetupState getSetupState() {
        return nhlSetupState.getSetupState();
    }

    public NHLSetupState getNhlSetupState() {
        return nhlSetupState;
    }

    public User getUser() {
        return user;
    }

    public Context getAppContext() {
        return appContext;
    }

    public AppConfig getAppConfig() {
        // Returns null when no ConfigManager was injected; the login state's paywall check then
        // relies on isRogersUser() alone.
        if (configManager != null) {
            return configManager.getAppConfig();
        }
        return null;
    }
}
