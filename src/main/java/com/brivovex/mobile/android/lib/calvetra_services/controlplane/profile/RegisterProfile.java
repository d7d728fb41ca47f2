/*
 * Builds the profile sent at registration as a list of named properties, each with a list of
 * string values. Every add goes through replace, which drops any property with the same name and
 * appends the new one, so a name occurs at most once. Reads return the first value of the first
 * property with a matching name. Booleans are written as "y" or "n" but accepted in several
 * spellings when read.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

import com.google.gson.annotations.SerializedName;

public class RegisterProfile {

    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String NEWSLETTER = "optin";
    public static final String ZIPCODE = "zipcode";
    public static final String UNVERIFIED_EMAIL = "unverified_email";

    public static final String YES = "y";
    public static final String NO = "n";
    public static final String RATING_TV = "pc_max_rating_tv";
    public static final String RATING_MOVIE = "pc_max_rating_movie";


    /**
     * Gson maps this list to the JSON key "profileProperty".
     */
    @SerializedName("profileProperty")
    private RegisterProfilePropertyList registerPropertyList;

    public RegisterProfile() {
        registerPropertyList = new RegisterProfilePropertyList();
    }


    /**
     * Deep copy: properties and their value lists are copied one by one; a null list in the source
     * becomes an empty list.
     */
    public RegisterProfile(RegisterProfile in) {
        registerPropertyList = in.registerPropertyList == null
                ? new RegisterProfilePropertyList()
                : new RegisterProfilePropertyList(in.registerPropertyList);
    }


    /**
     * Removal matches by name alone through RegisterProfileProperty.equals, so re-adding "zipcode"
     * replaces the earlier entry and moves it to the end of the list.
     */
    private void replace(RegisterProfileProperty property) {
        if (registerPropertyList == null) {
            registerPropertyList = new RegisterProfilePropertyList();
        }
        registerPropertyList.remove(property);
        registerPropertyList.add(property);
    }

    public void add(RegisterProfileProperty property) {
        replace(property);

    }


    public void add(String name, String value) {
        ValueList l = new ValueList(value);
        RegisterProfileProperty registerProfileProperty = new RegisterProfileProperty(name, l);
        replace(registerProfileProperty);
    }

    public void add(String name, boolean value) {
        ValueList l = new ValueList(value ? YES : NO);
        RegisterProfileProperty registerProfileProperty = new RegisterProfileProperty(name, l);
        replace(registerProfileProperty);
    }


    public RegisterProfileProperty get(String name) {
        if (registerPropertyList == null) {
            return null;
        }
        for (RegisterProfileProperty p : registerPropertyList) {
            // A null name throws NullPointerException when the list has entries.
            if (name.equals(p.getName())) {
                return p;
            }
        }
        return null;
    }

    /**
     * "1", "yes", "y", "true" and "on" in any case give true; any other value, including a missing
     * one, gives false.
     */
    public boolean getBooleanValue(String name) {
        String s = getValue(name);
        return "1".equalsIgnoreCase(s)
                || "yes".equalsIgnoreCase(s)
                || YES.equalsIgnoreCase(s)
                || "true".equalsIgnoreCase(s)
                || "on".equalsIgnoreCase(s);
    }


    public String getMovieParentalControls() {
        return this.getValue(RATING_MOVIE);
    }

    /**
     * Returns the live list, not a copy, so entries added through it skip replace and can
     * duplicate a name.
     */
    public RegisterProfilePropertyList getProperties() {
        return registerPropertyList;
    }

    public String getTvParentalControls() {
        return this.getValue(RATING_TV);
    }

    public String getValue(String name) {
        RegisterProfileProperty p = get(name);

        if (p == null) {
            return null;
        }
        ValueList l = p.getValue();
        if (l == null || l.size() == 0) {
            return null;
        }
        return l.first();
    }


    public void setMovieParentalControls(String value) {
        // Removes every hyphen, so "TV-MA" is saved as "TVMA"; passing null throws
        // NullPointerException.
        String s = value.replace("-", "");
        this.add(RATING_MOVIE, s);
    }

    public void setTvParentalControls(String value) {
        String s = value.replace("-", "");
        this.add(RATING_TV, s);
    }
}
