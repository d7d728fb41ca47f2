/*
 * Holds four int list-mode constants, 0 to 3, beside an empty Mode annotation whose source
 * retention keeps it out of compiled classes.
 */
package com.obdezo.gc1112.free.club.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ClubListType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {

    }

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ONBOARD = 1;
    public static final int MODE_EDIT = 2;
    public static final int MODE_WIDGET_PICKER = 3;

}
