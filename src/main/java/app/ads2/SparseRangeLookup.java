/*
 * Stores RangeValue entries under integer keys that are appended in non-decreasing order. Lookups
 * return the entry whose key starts the range containing a position, and a cursor kept between
 * calls means nearby lookups move only a few steps.
 */
package app.ads2;

import android.util.SparseArray;

public final class SparseRangeLookup {
    public int currentIndex = -1;
    public final SparseArray valuesByKey = new SparseArray();

    // Returns the value of the last key not greater than i, moving the cursor from its previous position.
    public final Object getValueAt(int i) {
        if (this.currentIndex == -1) {
            this.currentIndex = 0;
        }
        while (true) {
            int index = this.currentIndex;
            SparseArray sparseArray = this.valuesByKey;
            // The cursor steps back while its key is above i, and stops at index 0. For keys 0, 10
            // and 20 with the cursor at 2, getValueAt(5) steps back to index 0 and returns the
            // value at key 0. An i below the first key also gets the first entry.
            if (index <= 0 || i >= sparseArray.keyAt(index)) {
                while (this.currentIndex < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.currentIndex + 1)) {
                    this.currentIndex++;
                }
                return sparseArray.valueAt(this.currentIndex);
            }
            this.currentIndex--;
        }
    }

    public final void appendValue(int i, RangeValue value) {
        int index = this.currentIndex;
        SparseArray sparseArray = this.valuesByKey;
        if (index == -1) {
            // A cursor of -1 is valid only while nothing has been appended yet.
            Assertions.checkState(sparseArray.size() == 0);
            this.currentIndex = 0;
        }
        if (sparseArray.size() > 0) {
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            // Keys must not decrease. An equal key falls back to SparseArray's put and replaces
            // the last entry.
            Assertions.checkArgument(i >= keyAt);
            if (keyAt == i) {
                Payload payload = ((RangeValue) sparseArray.valueAt(sparseArray.size() - 1)).payload;
                int defaultValue = PayloadConstants.DEFAULT;
            }
        }
        sparseArray.append(i, value);
    }
}
