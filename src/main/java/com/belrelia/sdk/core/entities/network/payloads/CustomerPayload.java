/*
 * A mutable holder for a recipient's first name, last name and email, with a getter and setter for
 * each. Every field is null until set, and the class applies no checks to the values.
 */
package com.belrelia.sdk.core.entities.network.payloads;

/**
 * The customer a ticket is shared or transferred to: name and email.
 */
public class CustomerPayload {

    private String firstName;
    private String lastName;
    private String email;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
