/*
 * Callback that receives one connection state-machine state.
 */
package com.calvetra.chromecast.example

import com.calvetra.chromecast.views.ChromecastConnectionStateMachine

interface ChromecastConnectionStateObserver {
    fun onState(state: ChromecastConnectionStateMachine.State)
}
