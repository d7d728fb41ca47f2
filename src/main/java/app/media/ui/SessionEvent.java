/*
 * Holds a required field number and optional Integer and Boolean defaults, which may be null.
 */
package app.media.ui;

public final class SessionEvent {
    public Integer defaultInt;
    public Boolean defaultBool;
    public final int fieldNumber;

    public SessionEvent(int fieldNumber){
        this.fieldNumber = fieldNumber;
    }
}
