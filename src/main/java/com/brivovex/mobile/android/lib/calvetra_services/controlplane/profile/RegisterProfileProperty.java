/*
 * Describes one named profile property with its value list and creation date. Equality and hash
 * code use the name alone, which lets list removal in Profile and RegisterProfile find an entry by
 * name.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

import com.google.gson.annotations.SerializedName;

public class RegisterProfileProperty {

    private String name, createdDate;

    @SerializedName("valueList")
    private ValueList value;

    /**
     * A null value list in the source stays null in the copy.
     */
    public RegisterProfileProperty(RegisterProfileProperty in) {
        this.name = in.name;
        // Copies the value list, so changing the copy's values does not change the source.
        this.value = in.value == null ? null : new ValueList( in.value );
        this.createdDate = in.createdDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegisterProfileProperty that = (RegisterProfileProperty) o;

        // Values and creation date are ignored; two properties with the same name are equal. A
        // null name throws NullPointerException here and in hashCode.
        if (!name.equals(that.name)) {
            return false;
        }

        return true;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getName() {
        return name;
    }

    public ValueList getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setValue(ValueList value) {
        this.value = value;
    }

    /**
     * Leaves createdDate null; the value list is stored as given, not copied.
     */
    public RegisterProfileProperty(String name, ValueList value) {
        this.name = name;
        this.value = value;

    }

}
