/*
 * Packages one listener callback as a Runnable so it can be run later, for example on another
 * thread, by turning a method constant and a positional argument array into the matching listener
 * call. The constructor only stores the three values. All the work happens in run(), which first
 * handles the internal all-completed signal, then drops the call if the listener or method is
 * null, and otherwise dispatches by the constant's ordinal.
 */
package com.dranotix.tickets.login;

public final class PresenceLoginCallbackDispatcher implements Runnable {

    public final PresenceLoginListener listener;
    public final PresenceLoginListener.Method method;
    /**
     * Positional arguments for the chosen callback, which run() casts by index. A login failure,
     * for example, needs a BackendName at index 0 and the message String at index 1; a mismatch
     * throws ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public final Object[] args;

    public PresenceLoginCallbackDispatcher(PresenceLoginListener listener,
                                           PresenceLoginListener.Method method,
                                           Object[] args) {
        this.listener = listener;
        this.method = method;
        this.args = args;
    }

    @Override
    public final void run() {
        // A null method is the signal for the all-completed event, which only the internal
        // listener subtype receives. This check must come before the null guard below, which would
        // otherwise throw that signal away.
        if (this.listener instanceof PresenceInternalLoginListener
                && method == null) {
            ((PresenceInternalLoginListener) listener).onLoginAllCompleted();
            return;
        }

        if (null == this.listener || null == this.method) {
            return;
        }

        // Cases are the ordinals of PresenceLoginListener.Method
        switch (this.method.ordinal()) {
            // Because matching is by ordinal, reordering or inserting constants in the Method enum
            // silently routes calls to the wrong callback.
            case 8:
                this.listener.onLogoutAllSuccessful();
                break;
            case 7:
                this.listener.onLogoutSuccessful((TMLoginApi.BackendName) this.args[0]);
                break;
            case 12:
                this.listener.onLogoutFailed((TMLoginApi.BackendName) this.args[0], (String) this.args[1]);
                break;
            case 0:
                this.listener.onLoginSuccessful((TMLoginApi.BackendName) this.args[0], (String) this.args[1]);
                break;
            case 1:
                this.listener.onLoginFailed((TMLoginApi.BackendName) this.args[0], (String) this.args[1]);
                break;
            case 11:
                this.listener.onLoginWindowDidDisplay((TMLoginApi.BackendName) this.args[0]);
                break;
            case 10:
                this.listener.onRefreshTokenFailed((TMLoginApi.BackendName) this.args[0]);
                break;
            case 9:
                this.listener.onTokenRefreshed((TMLoginApi.BackendName) this.args[0], (String) this.args[1]);
                break;
            case 2:
                this.listener.onLoginCancelled((TMLoginApi.BackendName) this.args[0]);
                break;
            case 3:
                this.listener.onLoginMethodUsed((TMLoginApi.BackendName) this.args[0], (TMLoginApi.LoginMethod) this.args[1]);
                break;
            case 4:
                this.listener.onLoginForgotPasswordClicked((TMLoginApi.BackendName) this.args[0]);
                break;
            case 5:
                this.listener.onCacheCleared();
                break;
            case 6:
                this.listener.onMemberUpdated((TMLoginApi.BackendName) this.args[0],
                        (UserInfoManager.MemberInfo) this.args[1]);
                break;
            default:
                break;
        }
    }
}
