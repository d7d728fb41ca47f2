/*
 * Draws a copy of the nearest header above the first visible row over the list after the rows are
 * drawn, and shifts it back as the next header's row reaches it. onDrawOver finds the header
 * position by walking back from the first child's adapter position. headerView then builds, binds,
 * measures and lays out one private view holder for it, rebinding only when the position or view
 * type changes. The data observer, the attach listener and headerView share headerPosition and
 * observedAdapter: any adapter change forgets the bound position so the next draw rebinds, and
 * detaching drops the registration that the next headerView call restores.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Function;

/**
 * Keeps the header of the rows at the top of a list drawn over them (at the left of a horizontal
 * list) while they scroll; the next header pushes it away. Which adapter positions are headers the
 * list tells through {@code isHeader}.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private final boolean horizontal;
    private final Function<Integer, Boolean> isHeader;
    /**
     * One holder reused for every sticky header; this code never adds it to the list, it is only
     * drawn onto the canvas.
     */
    private RecyclerView.ViewHolder headerHolder;
    /**
     * Adapter position last bound into headerHolder; NO_POSITION forces a rebind on the next draw.
     */
    private int headerPosition = RecyclerView.NO_POSITION;
    private RecyclerView.Adapter observedAdapter;
    /**
     * Each callback only clears headerPosition, since the same position may now hold other data;
     * the rebind waits for the next draw.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            headerPosition = RecyclerView.NO_POSITION;
        }
    };

    public StickyHeaderDecoration(RecyclerView recyclerView, boolean horizontal, Function<Integer, Boolean> isHeader) {
        this.recyclerView = recyclerView;
        this.horizontal = horizontal;
        this.isHeader = isHeader;
        // The adapter may outlive the list (kept by its page across views): the observer is
        // dropped when the list leaves the window and registered again at the next draw.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {
                if (observedAdapter != null) {
                    observedAdapter.unregisterAdapterDataObserver(dataObserver);
                    observedAdapter = null;
                }
            }
        });
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no children getChildAt returns null and nothing is drawn.
        View top = parent.getChildAt(0);
        if (adapter == null || top == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(top);
        int position = topPosition;
        // Walks back to the nearest header at or above the first row; with headers at 0 and 5 and
        // the first row at 7, it stops at 5. A top child with no adapter position (-1) skips the
        // loop and returns below.
        while (position >= 0 && !isHeader.apply(position)) {
            position--;
        }
        if (position < 0) {
            return;
        }
        // Must run before the loop, which needs the header's measured size.
        View header = headerView(adapter, position);
        int offset = 0;
        // Looks for the first child after the sticky header that is itself a header; only that one
        // can push it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && childPosition != RecyclerView.NO_POSITION && isHeader.apply(childPosition)) {
                int start = horizontal ? child.getLeft() : child.getTop();
                int size = horizontal ? header.getWidth() : header.getHeight();
                // A header 40 px tall with the next header's top at 25 gives offset -15, sliding
                // the drawn header up by 15; at 40 or more the offset stays 0.
                if (start < size) {
                    offset = start - size;
                }
                break;
            }
        }
        // save and restore keep the translation from reaching later drawing on the same canvas.
        canvas.save();
        if (horizontal) {
            canvas.translate(offset, 0);
        } else {
            canvas.translate(0, offset);
        }
        header.draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView.Adapter adapter, int position) {
        // A new or swapped adapter gets the observer moved to it and forgets the bound position,
        // since that binding came from another adapter.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            headerPosition = RecyclerView.NO_POSITION;
        }
        int viewType = adapter.getItemViewType(position);
        // A header of another view type needs a holder of that type; the new holder is unbound,
        // hence the reset.
        if (headerHolder == null || headerHolder.getItemViewType() != viewType) {
            headerHolder = adapter.createViewHolder(recyclerView, viewType);
            headerPosition = RecyclerView.NO_POSITION;
        }
        View header = headerHolder.itemView;
        if (headerPosition != position) {
            adapter.bindViewHolder(headerHolder, position);
            headerPosition = position;
        }
        // The cross axis is given the list's full size and the scroll axis is left unspecified.
        int width = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), horizontal ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), horizontal ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // Padding is subtracted as for a child; with no layout params a vertical list's header
        // fills the width less padding and takes its content's height.
        header.measure(ViewGroup.getChildMeasureSpec(width, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width),
                ViewGroup.getChildMeasureSpec(height, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
        // Laid out at the origin; onDrawOver places it by translating the canvas instead.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
