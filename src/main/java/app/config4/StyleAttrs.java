/*
 * Two fixed arrays of attribute ids, exposed as shared public constants.
 */
package app.config4;

public final class StyleAttrs {
    public static final int[] ORIENTATION_ATTRS = new int[]{16842927, 16842948};
    public static final int[] LAYOUT_ATTRS = new int[]{16842931, 16842996, 16842997, 2130969404, 2130969405};
}
