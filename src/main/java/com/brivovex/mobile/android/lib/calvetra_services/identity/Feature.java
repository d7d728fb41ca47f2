package com.brivovex.mobile.android.lib.calvetra_services.identity;

/**
 * Value type intended to represent a single Feature containing a name attribute, used by {@link Identity} objects
 */
public class Feature {

    /** A String Name of the Feature */
    private String _name;

    /**
     * Constructor that accepts a String
     *
     * @param name
     */
    public Feature(String name) {
        // The name may be null; hasFeature() never matches a feature whose name is null or empty.
        _name = name;
    }

    /**
     * Getter for the Feature's name
     *
     * @return String name of the Feature
     */
    public String getName() { return _name; }

}
