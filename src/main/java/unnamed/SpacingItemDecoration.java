/*
 * Gives each list item its offsets in one of two modes fixed by the constructor used. The spacing
 * constructors share one gap between neighbours and, with includeEdge, add the full spacing at the
 * list's ends and sides. The four-offset constructor gives every item the same rectangle. The
 * scroll direction is read from the layout manager on every call, so one decoration serves
 * vertical and horizontal lists.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around a list's items: the same spacing between items (and at the list's edges when asked),
 * or fixed top, bottom, left and right offsets for every item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int top;
    private final int bottom;
    private final int left;
    private final int right;
    private final boolean between;
    private final boolean includeEdge;

    /**
     * Includes the edges by default.
     */
    public SpacingItemDecoration(int spacing) {
        this(spacing, true);
    }

    public SpacingItemDecoration(int spacing, boolean includeEdge) {
        this.top = spacing;
        this.bottom = spacing;
        this.left = spacing;
        this.right = spacing;
        // between picks the neighbour-sharing path in getItemOffsets; the four-offset constructor
        // sets it false.
        this.between = true;
        this.includeEdge = includeEdge;
    }

    public SpacingItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.between = false;
        this.includeEdge = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!between) {
            outRect.set(left, top, right, bottom);
            return;
        }
        // A view with no adapter position reports -1, which is neither first nor last, so it gets
        // the half offsets.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A list with no layout manager counts as vertical.
        boolean vertical = !(parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally());
        // Example: spacing 16, three items, includeEdge true gives the first item 16 before and 8
        // after, the middle one 8 and 8, and the last 8 and 16, so each gap between neighbours
        // totals 16. An odd spacing such as 15 halves down to 7. A single item is both first and
        // last and gets both edges.
        int before = position == 0 ? (includeEdge ? top : 0) : top / 2;
        int after = position == count - 1 ? (includeEdge ? bottom : 0) : bottom / 2;
        if (vertical) {
            outRect.set(includeEdge ? left : 0, before, includeEdge ? right : 0, after);
        } else {
            outRect.set(before, includeEdge ? top : 0, after, includeEdge ? bottom : 0);
        }
    }
}
