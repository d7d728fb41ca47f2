/*
 * Two fixed integer arrays; ATTRS_BASIC is ATTRS_ALL without its middle entry.
 */
package app.attr;

public final class AttrIds {
   public static final int[] ATTRS_ALL = new int[]{16842755, 16842960, 16842961};
   public static final int[] ATTRS_BASIC = new int[]{16842755, 16842961};
}
