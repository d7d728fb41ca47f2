/*
 * Immutable list backed by an array and a length, where only the first length slots belong to the
 * list. The internal array accessors expose the backing array with that same range.
 */
package app.media.ui;

public final class RegularImmutableList extends BaseImmutableList {
    /**
     * Shared empty list: a zero-length array and length 0.
     */
    static final BaseImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length rather than the array size, so slots past length are
        // never returned.
        IndexChecks.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // getClass makes a null slot raise NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, destination, offset, count);
        // Returns the next free index in destination; copying 3 elements at offset 2 returns 5.
        return offset + count;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself; its valid range runs from internalArrayStart to
        // internalArrayEnd.
        return this.elements;
    }
}
