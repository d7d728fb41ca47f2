/*
 * Wraps a byte array, keeping the given array reference itself.
 */
package app.ads2;

public final class BytesHolder {
    public final byte[] bytes;

    public BytesHolder(byte[] data) {
        this.bytes = data;
    }
}
