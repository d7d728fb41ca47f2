/*
 * Holds mutable list layout settings as public fields that callers read and write directly. The
 * fields cover counts, size limits, the visible range, selection, mode, scale, timing, scroll
 * options and orientation. Two getters fill in defaults when their field is null.
 */
package app.layout.config;

import overscroll.OverscrollMode;

public final class ListLayoutConfig {
    public int spanCount;
    public int itemCount;
    public int headerCount;
    public int footerCount;

    public int minSize;
    public int maxSize;

    public int rowCount;
    public int columnCount;

    public int firstVisible;
    public int lastVisible;

    /**
     * Starts at -1, below any zero-based index.
     */
    public int selected = -1;

    public int mode = 3;

    public float scale;
    public EdgeMode layoutState;

    public long delay;
    public long duration;

    public int scrollOffset;

    public boolean reverse;
    public boolean nestedScroll;
    public boolean smoothScroll;

    public OverscrollMode edgeEffect;

    public Orientation orientation;

    public boolean clipToPadding;
    public int maxWidth;

    /**
     * Lazily stores OverscrollMode.NONE when unset, so later direct reads of the field see the
     * same default.
     */
    public OverscrollMode getEdgeEffect() {
        if (edgeEffect == null) {
            edgeEffect = OverscrollMode.NONE;
        }

        return edgeEffect;
    }

    /**
     * Writes HORIZONTAL into the field on first access when it is null.
     */
    public Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }

        return orientation;
    }

}
