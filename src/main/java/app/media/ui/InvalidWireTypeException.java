/*
 * IOException for a message tag with an invalid wire type, carrying a fixed message text.
 */
package app.media.ui;

import java.io.IOException;

public class InvalidWireTypeException extends IOException {
    public InvalidWireTypeException(String str) {
        super("Protocol message tag had invalid wire type.");
    }
}
