// Stand-in for the player SDK's playback error (the SDK's engine core is not served): the error
// the engine stand-in reports when the served player fails, with the player's own error as cause.
package com.fentatia.player.error;

public class BTMPException extends Exception {

    public BTMPException(String message, Throwable cause) {
        super(message, cause);
    }
}
