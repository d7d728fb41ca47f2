/*
 * Shows or hides the mini cast view from the connection state. It closes on disconnected,
 * connecting or idle, shows on playing or a queued connect, and does nothing otherwise.
 */
package com.calvetra.chromecast.example

import com.calvetra.chromecast.views.ChromecastConnectionStateMachine

class MiniChromecastConnectionStateObserver(val view: ChromecastView) :
    ChromecastConnectionStateObserver {

    override fun onState(state: ChromecastConnectionStateMachine.State) {
        if (
            state == ChromecastConnectionStateMachine.State.Disconnected ||
            state == ChromecastConnectionStateMachine.State.Connecting ||
            state == ChromecastConnectionStateMachine.State.ConnectedIdle
        ) {
            view.closeCast()
        } else if (
            state == ChromecastConnectionStateMachine.State.Playing ||
            state is ChromecastConnectionStateMachine.State.ConnectingQueued
        ) {
            view.showCast()
        }
    }
}
