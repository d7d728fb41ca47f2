/*
 * Connect callbacks plus a signup step, which the Rogers interactor requires.
 */
package com.obdezo.gc1112.free.appstart.interactors.connect;

public interface ConnectListenerRogers extends ConnectListener{
    void transitionToSignup();
}
