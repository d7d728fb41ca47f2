/*
 * Two display themes, light and dark, with no other values.
 */
package com.belrelia.sdk.core.enums;

public enum Themes {
    LIGHT,
    DARK
}
