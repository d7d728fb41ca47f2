/*
 * Holds a recipient's email, first and last name and message, each set and read on its own. Every
 * field starts null and no setter checks its value, so a caller sending seats must fill in the
 * email itself.
 */
package com.belrelia.sdk.core.models.flashseats;

/** Whom Flash Seats seats are sent to, with the sender's message. */
public class TicketRecipient {
    private String emailAddress;
    private String firstName;
    private String lastName;
    private String message;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
