/*
 * Growable list of primitive booleans that boxes values only at the List interface and keeps them
 * in array, with the first size slots in use. Every mutator calls ensureMutable before touching
 * the array. When a single insert meets a full array, the new capacity comes from
 * GrowthPolicy.newCapacity, while addAll of another BooleanArrayList resizes to the exact total.
 */
package app.crypto;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.collections.GrowthPolicy;
import app.messages.ErrorMessages;

public final class BooleanArrayList extends AbstractProtoList<Boolean> implements RandomAccess, IndexChangedEvent {
    /**
     * Backing storage; slots at size and beyond hold no list elements.
     */
    public boolean[] array;
    public int size;

    /**
     * Inserts at i, where i may equal size to append; any other out-of-range index throws
     * IndexOutOfBoundsException, after ensureMutable has already run.
     */
    @Override
    public final void add(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                boolean[] zArr = this.array;
                if (i2 < zArr.length) {
                    // Room is left, so the tail shifts right by one in place; with size 4 and i 1,
                    // elements 1..3 move to 2..4.
                    System.arraycopy(zArr, i, zArr, i + 1, i2 - i);
                } else {
                    // The array is full, so the values are copied into a larger one in two pieces,
                    // leaving a gap at i so the tail is moved only once.
                    boolean[] zArr2 = new boolean[GrowthPolicy.newCapacity(i2, 3, 2, 1)];
                    System.arraycopy(zArr, 0, zArr2, 0, i);
                    System.arraycopy(this.array, i, zArr2, i + 1, this.size - i);
                    this.array = zArr2;
                }
                this.array[i] = booleanValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(ErrorMessages.format(i, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object obj) {
        appendValue(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends Boolean> collection) {
        ensureMutable();
        Charset charset = Encodings.DEFAULT_CHARSET;
        // Throws NullPointerException on a null collection before anything is added.
        collection.getClass();
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int i = booleanArrayList.size;
        // Adding an empty list changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks the new size without overflowing int; a total past Integer.MAX_VALUE throws
        // OutOfMemoryError.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            boolean[] zArr = this.array;
            if (i3 > zArr.length) {
                // Grows only to the exact total: size 8 in a 10-slot array plus 5 more gives a
                // 13-slot array.
                this.array = Arrays.copyOf(zArr, i3);
            }
            System.arraycopy(booleanArrayList.array, 0, this.array, this.size, booleanArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList)) {
            // Other objects are judged by the base class.
            return super.equals(obj);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        if (this.size != booleanArrayList.size) {
            return false;
        }
        boolean[] zArr = booleanArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ErrorMessages.format(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.array[i]);
    }

    /**
     * Folds the Boolean hash values 1231 and 1237 with 31, as List.hashCode does, so an equal
     * boxed list hashes the same; [true] gives 31 + 1231 = 1262.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            boolean z = this.array[i2];
            Charset charset = Encodings.DEFAULT_CHARSET;
            i = (i * 31) + (z ? 1231 : 1237);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Boolean values are never found.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.array[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.array;
        boolean z = zArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Bounds other than their order are left to System.arraycopy, which throws on out-of-range
        // indexes.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] zArr = this.array;
        System.arraycopy(zArr, i2, zArr, i, this.size - i2);
        // Size shrinks by the width of the range; removing [2,5) drops 3.
        this.size -= i2 - i;
        this.modCount++;
    }

    /**
     * Replacing a value is not a structural change, so modCount stays as it is.
     */
    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.array;
        boolean z = zArr[i];
        zArr[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ViewModelStoreOwner mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element; a smaller one throws
        // IllegalArgumentException.
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    /**
     * Wraps the given array without copying; i is the number of leading slots in use.
     */
    public BooleanArrayList(boolean[] zArr, int i) {
        this.array = zArr;
        this.size = i;
    }

    public final void appendValue(boolean z) {
        ensureMutable();
        int i = this.size;
        boolean[] zArr = this.array;
        // Grows only when every slot is taken.
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[GrowthPolicy.newCapacity(i, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.array = zArr2;
        }
        boolean[] zArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        zArr3[i2] = z;
    }

    static {
        new BooleanArrayList(new boolean[0], 0).mutable = false;
    }
}
