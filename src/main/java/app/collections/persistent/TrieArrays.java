/*
 * Each helper builds a new array and leaves the source as it was: insertEntry grows it by two
 * slots, removeEntryAt shrinks it by two, removeAt shrinks it by one, and indexSegment picks a
 * slice of a hash.
 */
package app.collections.persistent;

/**
 * Copy helpers for the flat key/value arrays of trie nodes.
 */
public final class TrieArrays {
    public static final Object[] insertEntry(Object[] source, int position, Object key, Object value) {
        Object[] output = new Object[source.length + 2];
        kotlin.collections.ArraysKt.i(position, source, output);
        // Elements from position onward land two slots later, leaving output[position] and the
        // next slot free for the new pair; for example, length 4 and position 2 give a length-6
        // array with source[2] and source[3] at 4 and 5.
        kotlin.collections.ArraysKt.copyInto(source, output, position + 2, position, source.length);
        output[position] = key;
        output[position + 1] = value;
        return output;
    }

    public static final Object[] removeEntryAt(int position, Object[] source) {
        Object[] output = new Object[source.length - 2];
        kotlin.collections.ArraysKt.i(position, source, output);
        // Skips source[position] and source[position + 1], moving the tail left by two.
        kotlin.collections.ArraysKt.copyInto(source, output, position, position + 2, source.length);
        return output;
    }

    public static final Object[] removeAt(int position, Object[] source) {
        Object[] output = new Object[source.length - 1];
        kotlin.collections.ArraysKt.i(position, source, output);
        kotlin.collections.ArraysKt.copyInto(source, output, position, position + 1, source.length);
        return output;
    }

    // Five bits of the hash starting at the given shift.
    public static final int indexSegment(int keyHash, int shift) {
        // Shift binds tighter than &, so this is (keyHash >> shift) & 31, always from 0 to 31 even
        // for negative hashes; for example, hash 0x45 with shift 5 gives 2.
        return keyHash >> shift & 0x1f;
    }
}
