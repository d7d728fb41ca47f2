/*
 * Orders SizedItem objects by height, tallest first.
 */
package app.ads2;

import java.util.Comparator;

public final class DescendingHeightComparator implements Comparator {
    public static final DescendingHeightComparator DESCENDING = new DescendingHeightComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        SizedItem first = (SizedItem) o1;
        // Subtracts first from second: heights 5 and 9 give 4, a positive result, so the 5-high
        // item sorts after the 9-high one.
        return ((SizedItem) o2).height - first.height;
    }
}
