/*
 * Mutable holder pairing an element array and its count with a link to a DuplicateKeyEntry.
 */
package app.media.ui;

public final class ArrayBuffer {
    public Object[] elements;
    public int size;
    public DuplicateKeyEntry next;
}
