/*
 * Collects pairs into a flat array and turns them into an ArrayBackedMap. Each pair occupies two
 * adjacent slots, and the array grows on demand.
 */
package app.ads2;

import java.util.Arrays;

public final class KeyValueBuilder {
    public PendingError error;
    public Object[] entries;
    public int size;

    public KeyValueBuilder(int i) {
        this.entries = new Object[(i + i)];
        this.size = 0;
    }

    /**
     * The first argument is stored at index 2*size and the second at 2*size+1.
     */
    public final void put(Object obj, Object key) {
        int i = this.size + 1;
        Object[] objArr = this.entries;
        int length = objArr.length;
        int i2 = i + i;
        if (i2 > length) {
            // Growth is about 1.5 times plus one. If that is still too small, it rounds up to a
            // power of two. Example: a builder created with 0 has length 0, and the first put
            // needs 2 slots, so 0+0+1=1 is too small and highestOneBit(1)*2 gives 2. A negative
            // result from int overflow is clamped to Integer.MAX_VALUE.
            int i4 = length + (length >> 1) + 1;
            if (i4 < i2) {
                int i5 = i2 - 1;
                int highestOneBit = Integer.highestOneBit(i5);
                i4 = highestOneBit + highestOneBit;
            }
            if (i4 < 0) {
                i4 = Integer.MAX_VALUE;
            }
            this.entries = Arrays.copyOf(objArr, i4);
        }
        EntryValidation.requireNonNullEntry(obj, key);
        Object[] objArr2 = this.entries;
        int i6 = this.size;
        int i7 = i6 + i6;
        objArr2[i7] = obj;
        objArr2[i7 + 1] = key;
        this.size = i6 + 1;
    }

    public final ArrayBackedMap build() {
        PendingError pendingError = this.error;
        if (pendingError == null) {
            // create receives the builder itself. error is checked again afterwards, so a
            // PendingError recorded during creation is thrown instead of returning the map.
            ArrayBackedMap map = ArrayBackedMap.create(this.size, this.entries, this);
            PendingError laterError = this.error;
            if (laterError == null) {
                return map;
            }
            throw laterError.toException();
        }
        throw pendingError.toException();
    }
}
