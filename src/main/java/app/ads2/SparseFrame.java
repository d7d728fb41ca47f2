/*
 * Value object that pairs a width and height with a SparseArray of entries, all fixed at
 * construction.
 */
package app.ads2;

import android.util.SparseArray;

public final class SparseFrame {
    public final int width;
    public final int height;
    public final SparseArray sparse;

    public SparseFrame(int width, int height, SparseArray sparse) {
        this.width = width;
        this.height = height;
        this.sparse = sparse;
    }
}
