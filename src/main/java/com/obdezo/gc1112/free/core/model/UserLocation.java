/*
 * Holds a UserLocationType in one field, read through its getter.
 */
package com.obdezo.gc1112.free.core.model;

public class UserLocation {

    private UserLocationType origin;

    public UserLocationType getUserLoacationType() {
        return origin;
    }
}
