/*
 * Holds a single public constant table of 27 int ids listed in ascending order; the class has no
 * other members or logic.
 */
package app.cast2;

public final class ThemeAttributes {
    public static final int[] ATTRIBUTE_IDS = {2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781,
            2130968785, 2130968788, 2130968789, 2130968790, 2130968791, 2130968795, 2130968800, 2130968803, 2130968804,
            2130968805, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968815,
            2130968816, 2130968817};
}
