/*
 * Holds one bank account's details, all fixed at construction: every field is final and there are
 * no setters, so a different account needs a new object. The getters return the strings exactly as
 * given. The constructor does no checking, so nulls, blanks or badly formed numbers pass straight
 * through.
 */
package com.belrelia.sdk.core.user.bank;

/**
 * A bank account the user adds to receive Flash Seats sales: its holder, number, type, routing
 * number and the holder's address.
 */
public class BankAccount {
    private final String firstName;
    private final String lastName;
    private final String accountNumber;
    private final String accountType;
    private final String routingNumber;
    private final String address1;
    private final String address2;
    private final String city;
    private final String state;
    private final String zipCode;

    /**
     * Takes all ten values by position, and all of them are Strings, so swapped arguments such as
     * the account and routing numbers still compile without error.
     */
    public BankAccount(String firstName, String lastName, String accountNumber, String accountType,
                       String routingNumber, String address1, String address2, String city,
                       String state, String zipCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.routingNumber = routingNumber;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }
}
