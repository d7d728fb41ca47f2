/*
 * Message whose optional payload is a single Boolean, used for toggles and for requests that carry
 * no content.
 */
package com.calvetra.chromecast.messages;

public class BooleanMessage extends AbstractCastMessage<Boolean> {
    public BooleanMessage(String command) {
        super(command);
    }

    public BooleanMessage(String command, Boolean content) {
        super(command, content);
    }
}
