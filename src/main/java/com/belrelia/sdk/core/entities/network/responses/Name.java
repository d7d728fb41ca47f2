package com.belrelia.sdk.core.entities.network.responses;

/**
 * A person's name as the sign-in servers send and take it: first and last.
 */
public class Name {

    private String first;
    private String last;

    public String getFirst() {
        return first;
    }

    public Name setFirst(String first) {
        this.first = first;
        return this;
    }

    public String getLast() {
        return last;
    }

    public Name setLast(String last) {
        this.last = last;
        return this;
    }
}
