package app.animation;

public final class PlaceableUtils {
    // Low 32 bits of the packed value for vertical orientation, high 32 bits otherwise.
    public static final int getOrientedOffset(k0.j0_2 item, final f0.i0_2 orientation) {
        // Example: packed 0x0000000500000003 gives 3 when vertical, 5 otherwise.
        return (int) (orientation == f0.i0_2.Vertical
                ? item.r & 4294967295L
                : item.r >> 32);
    }
}
