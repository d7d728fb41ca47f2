/*
 * Placeholder for receiver JSON that has no command; its command and content are empty strings.
 */
package com.calvetra.chromecast.messages;

public class NoOpCastMessage extends AbstractCastMessage {
    public NoOpCastMessage() {
        super("", "");
    }
}
