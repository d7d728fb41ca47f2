/*
 * Holds a product name and type behind getters only; nothing in this class assigns them.
 */
package com.obdezo.core.model.paywall;

public class IapProductInfo {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
