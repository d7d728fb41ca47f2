/*
 * Gives an abstract PresenceLoginListener that answers every callback with only a debug log line.
 * Subclasses override just the login, logout, token or member events they need and inherit the
 * logging for the rest.
 */
package com.dranotix.tickets.login;

import com.dranotix.tickets.util.Log;

/**
 * Every method here only logs through Log.d with a fixed tag, so an override that drops the super
 * call loses only that log line.
 */
public abstract class SimpleLoginListener implements PresenceLoginListener {
    @Override
    public void onCacheCleared() {
        Log.d("SimpleLoginListener", "onCacheCleared() called");
    }

    @Override
    public void onLoginCancelled(TMLoginApi.BackendName backendName) {
        Log.d("SimpleLoginListener", "onLoginCancelled() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLoginFailed(TMLoginApi.BackendName backendName, String message) {
        // The failure message is included in this log line, unlike onLogoutFailed below, which
        // logs only the backend.
        Log.d("SimpleLoginListener", "onLoginFailed() called with: backendName = [" + backendName + "], errorMessage = [" + message + "]");
    }

    @Override
    public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
        Log.d("SimpleLoginListener", "onLoginForgotPasswordClicked() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod loginMethod) {
        Log.d("SimpleLoginListener", "onLoginMethodUsed() called with: backendName = [" + backendName + "], method = [" + loginMethod + "]");
    }

    /**
     * The access token is not written to the log; only the backend name is.
     */
    @Override
    public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) {
        Log.d("SimpleLoginListener", "onLoginSuccessful() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName) {
        Log.d("SimpleLoginListener", "onLoginWindowDidDisplay() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLogoutAllSuccessful() {
        Log.d("SimpleLoginListener", "onLogoutAllSuccessful() called");
    }

    @Override
    public void onLogoutFailed(TMLoginApi.BackendName backendName, String message) {
        Log.d("SimpleLoginListener", "onLogoutFailed() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
        Log.d("SimpleLoginListener", "onLogoutSuccessful() called with: backendName = [" + backendName + "]");
    }

    /**
     * The member info is concatenated into the message, so what appears in the log depends on that
     * type's toString.
     */
    @Override
    public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {
        Log.d("SimpleLoginListener", "onMemberUpdated() called with: backendName = [" + backendName + "], member = [" + memberInfo + "]");
    }

    @Override
    public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) {
        Log.d("SimpleLoginListener", "onRefreshTokenFailed() called with: backendName = [" + backendName + "]");
    }

    /**
     * As with onLoginSuccessful, only the backend is logged, not the new token.
     */
    @Override
    public void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken) {
        Log.d("SimpleLoginListener", "onTokenRefreshed() called with: backendName = [" + backendName + "]");
    }
}
