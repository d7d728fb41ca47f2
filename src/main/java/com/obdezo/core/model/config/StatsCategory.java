/*
 * Describes one stats category: display texts, a response field name, a URL, a display format, and
 * flags for default selection and sorting. Each value has a plain getter and setter pair, and no
 * setter checks or relates its value to the others.
 */
package com.obdezo.core.model.config;

public class StatsCategory {

    private String name;
    /**
     * Kept apart from name. Both are free strings, and nothing here ties one to the other.
     */
    private String responseName;
    /**
     * Every boolean in this class starts false and every string starts null until a setter or a
     * reflective fill assigns it.
     */
    private boolean defaultCat;
    private String abbreviation;
    private String shortDescription;
    private String longDescription;
    private String url;
    /**
     * Stored as raw text. Whoever formats values with it must cope with null or any string.
     */
    private String displayFormat;
    private boolean noTie;
    private boolean sortAscending;
    private boolean sortNoGamesLast;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getDisplayFormat() {
        return displayFormat;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getName() {
        return name;
    }

    public String getResponseName() {
        return responseName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefaultCat() {
        return defaultCat;
    }

    public boolean isNoTie() {
        return noTie;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public boolean isSortNoGamesLast() {
        return sortNoGamesLast;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setDefaultCat(boolean defaultCat) {
        this.defaultCat = defaultCat;
    }

    public void setDisplayFormat(String displayFormat) {
        this.displayFormat = displayFormat;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoTie(boolean noTie) {
        this.noTie = noTie;
    }

    public void setResponseName(String responseName) {
        this.responseName = responseName;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public void setSortNoGamesLast(boolean sortNoGamesLast) {
        this.sortNoGamesLast = sortNoGamesLast;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
