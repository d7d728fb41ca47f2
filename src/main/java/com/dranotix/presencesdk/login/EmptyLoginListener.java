/*
 * A PresenceLoginListener whose callbacks all have empty bodies. It can be registered wherever a
 * login listener is required, and it ignores every login, logout, token-refresh, member-update and
 * cache-clear notification.
 */
package com.dranotix.presencesdk.login;

import com.dranotix.tickets.login.PresenceLoginListener;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.UserInfoManager;

public class EmptyLoginListener implements PresenceLoginListener {
    @Override
    public void onLoginCancelled(TMLoginApi.BackendName backendName) {
    }

    @Override
    public void onLoginSuccessful(TMLoginApi.BackendName backendName, String entryMethodName) {
    }

    @Override
    public void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage) {
    }

    @Override
    public void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod method) {
    }

    /**
     * The refreshed token passed in is discarded and not stored anywhere.
     */
    @Override
    public void onTokenRefreshed(TMLoginApi.BackendName backendName, String token) {
    }

    @Override
    public void onCacheCleared() {
    }

    @Override
    public void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName) {
    }

    /**
     * A failed refresh gets no handling here; any recovery must come from another listener.
     */
    @Override
    public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) {
    }

    @Override
    public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
    }

    @Override
    public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {

    }

    /**
     * Member details are ignored; nothing is cached from memberInfo.
     */
    @Override
    public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {

    }

    @Override
    public void onLogoutAllSuccessful() {

    }

}
