/*
 * Keeps a user's profile as a list of named properties, each carrying a list of string values, and
 * adds typed access on top. Every add goes through replace, which removes any property with the
 * same name before appending, so each name occurs at most once. Reads scan the list for the first
 * property with that name and take its first value. Booleans are stored as "y" or "n" but read
 * back leniently.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

import com.google.gson.annotations.SerializedName;

public class Profile {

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
     * Gson reads and writes this list under the JSON key "profileProperty".
     */
    @SerializedName("profileProperty")
    private ProfilePropertyList properties;

    public Profile() {
        properties = new ProfilePropertyList();
    }


    /**
     * Makes a deep copy: each property and its value list is copied, so later edits to either
     * profile leave the other untouched; a null list becomes an empty one.
     */
    public Profile(Profile in) {
        properties = in.properties == null
                ? new ProfilePropertyList()
                : new ProfilePropertyList(in.properties);
    }


    /**
     * List.remove relies on RegisterProfileProperty.equals, which compares names only, so the old
     * entry goes whatever its values were and the new one lands at the end. A null list is
     * recreated first.
     */
    private void replace(RegisterProfileProperty property) {
        if (properties == null) {
            properties = new ProfilePropertyList();
        }
        properties.remove(property);
        properties.add(property);
    }

    public void add(RegisterProfileProperty property) {
        replace(property);

    }


    public void add(String name, String value) {
        ValueList l = new ValueList(value);
        RegisterProfileProperty profileProperty = new RegisterProfileProperty(name, l);
        replace(profileProperty);
    }

    public void add(String name, boolean value) {
        ValueList l = new ValueList(value ? YES : NO);
        RegisterProfileProperty profileProperty = new RegisterProfileProperty(name, l);
        replace(profileProperty);
    }


    public RegisterProfileProperty get(String name) {
        if (properties == null) {
            return null;
        }
        for (RegisterProfileProperty p : properties) {
            // A null name throws NullPointerException once the list is non-empty.
            if (name.equals(p.getName())) {
                return p;
            }
        }
        return null;
    }

    /**
     * For example "Y", "TRUE" or "On" give true; "n", "0", a missing property or an empty value
     * list give false.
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
        // Hyphens are stripped before storing, so "PG-13" is saved as "PG13"; a null value throws
        // NullPointerException.
        String s = value.replace("-", "");
        this.add(RATING_MOVIE, s);
    }

    public void setTvParentalControls(String value) {
        String s = value.replace("-", "");
        this.add(RATING_TV, s);
    }

}
