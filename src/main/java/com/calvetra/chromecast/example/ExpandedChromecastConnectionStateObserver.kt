/*
 * Closes the expanded cast view once the connection is connecting, connected but idle, or
 * disconnected. Any other state, such as playing, leaves the view unchanged.
 */
package com.calvetra.chromecast.example

import com.calvetra.chromecast.views.ChromecastConnectionStateMachine

class ExpandedChromecastConnectionStateObserver(val view: ChromecastView) :
    ChromecastConnectionStateObserver {
    override fun onState(state: ChromecastConnectionStateMachine.State) {
        if (state == ChromecastConnectionStateMachine.State.Connecting ||
            state == ChromecastConnectionStateMachine.State.ConnectedIdle ||
            state == ChromecastConnectionStateMachine.State.Disconnected
        ) {
            view.closeCast()
        }
    }
}
