/*
 * A grid layout manager that intercepts D-pad focus search and moves focus by adapter position. A
 * direction becomes a position offset: one step along the span axis or a whole span across it. A
 * one-step move past the edge of its row or column leaves the position unchanged, and the default
 * search then runs. A single item keeps focus when moving down.
 */
package com.obdezo.tv.scores.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public class ScoreboardGridLayoutManager extends GridLayoutManager {

    ScoreboardGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context,spanCount, orientation, reverseLayout);
    }

    public ScoreboardGridLayoutManager(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context,attributeSet, defStyle, defStyleRes);
    }

    /**
     * Horizontal layouts fill each column of span rows before moving on, so with span 2 position 3
     * sits at row 1, column 1: UP gives 2 and RIGHT gives 5. Any other direction, such as forward,
     * gives 0.
     */
    private int getFocusOffset(int direction) {
        int span = getSpanCount();
        int orientation = getOrientation();

        if (orientation == VERTICAL) {
            if (direction == View.FOCUS_LEFT) {
                return -1;
            }
            if (direction == View.FOCUS_UP) {
                return -span;
            }
            if (direction == View.FOCUS_RIGHT) {
                return 1;
            }
            if (direction == View.FOCUS_DOWN) {
                return span;
            }
        } else if (orientation == HORIZONTAL) {
            if (direction == View.FOCUS_LEFT) {
                return -span;
            }
            if (direction == View.FOCUS_UP) {
                return -1;
            }
            if (direction == View.FOCUS_RIGHT) {
                return span;
            }
            if (direction == View.FOCUS_DOWN) {
                return 1;
            }
        }

        return 0;
    }

    private int getNextPosition(int current, int direction) {
        int offset = getFocusOffset(direction);
        if (wouldExceedEdge(current, offset)) {
            return current;
        }

        return current + offset;
    }

    private boolean wouldExceedEdge(int current, int offset) {
        int span = getSpanCount();
        if (Math.abs(offset) == 1) {
            // With span 2, DOWN from position 3 gives 3 % 2 + 1 = 2, which is not below span, so
            // focus stays on position 3.
            int nextColumn = (current % span) + offset;
            return nextColumn < 0 || nextColumn >= span;
        }

        int nextPosition = current + offset;
        return nextPosition < 0 && nextPosition >= span;
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        // Assumes focused is a child laid out by this manager.
        int current = getPosition(focused);
        int next = getNextPosition(current,direction);
        View view = findViewByPosition(next);
        // Keep focus in place when moving down finds no view.
        if (view == null && getItemCount() == 1 && direction == View.FOCUS_DOWN) {
            return focused;
        }

        // An unchanged position, from an edge or a zero offset, lets the default grid search
        // decide.
        if (current == next) {
            return super.onInterceptFocusSearch(focused, direction);
        }

        // May be null when the target position is not laid out; RecyclerView then goes on with its
        // normal focus search.
        return view;
    }
}
