/*
 * Holds one shared array of eighteen consecutive attribute ids, read by position. The reference is
 * final, but any caller can still overwrite the elements.
 */
package app.theme3;

public final class ThemeAttributes {

    // Attribute resource ids of a styleable.
    public static final int[] attributeIds = new int[]{
            2130969533,
            2130969534,
            2130969535,
            2130969536,
            2130969537,
            2130969538,
            2130969539,
            2130969540,
            2130969541,
            2130969542,
            2130969543,
            2130969544,
            2130969545,
            2130969546,
            2130969547,
            2130969548,
            2130969549,
            2130969550
    };
}
