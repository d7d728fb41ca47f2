/*
 * MemoryAccessor backed by sun.misc.Unsafe for raw field and array access at byte offsets. Doubles
 * and floats travel as their raw long or int bits, so no numeric conversion takes place. Single
 * bytes and booleans go through MemoryUtil helpers, which are chosen by the platform's byte order.
 */
package app.media.ui;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends MemoryAccessor {
    public UnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // Reads the 8 bytes as a long and reinterprets the bits, so NaN payloads and negative zero
        // come back exactly as stored.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // The byte-order flag picks which helper writes the byte; true is stored as 1 and false as
        // 0.
        if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(obj, j, b);
        } else {
            MemoryUtil.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        // Reads with the helper that matches the byte order used when the boolean was written.
        if (MemoryUtil.BIG_ENDIAN) {
            return MemoryUtil.getBooleanBigEndian(obj, j);
        }
        return MemoryUtil.getBooleanLittleEndian(obj, j);
    }
}
