/*
 * Lets message types and builders expose their shared default message.
 */
package app.media.ui;

public interface DefaultInstanceProvider {
    LiteMessage getDefaultInstance();
}
