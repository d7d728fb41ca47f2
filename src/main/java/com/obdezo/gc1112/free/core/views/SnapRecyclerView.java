/*
 * Turns a fling on a LinearLayoutManager list into a smoothScrollBy that settles on an item
 * boundary, in place of RecyclerView's free fling. fling picks the target from the first visible
 * child, the sign of velocityX and a threshold, then tells the SnapListener the index it expects
 * to land on.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnapRecyclerView extends RecyclerView {
    /**
     * When true, flings go one item further: backward adds a child width, forward aims from the
     * last completely visible item.
     */
    private boolean scrollTwo = false;

    public SnapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // if vertical and wrap content recyclerview, pass the fling on to the nested scrolling parent
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL &&
                getLayoutParams().height == LinearLayout.LayoutParams.WRAP_CONTENT) {
            dispatchNestedFling(velocityX, velocityY, false);
        }

        //determine what item is visible on the screen
        int firstVisibleItemIdx = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChild = layoutManager.findViewByPosition(firstVisibleItemIdx);
        if (firstVisibleChild != null) {
            // 20% of the child width: width 300 gives 60 px, so a child at left -100, right 200
            // passes both direction checks and the sign of velocityX decides.
            float threshold = firstVisibleChild.getWidth() * 0.2f;
            if (velocityX < 0 && firstVisibleChild.getRight() > threshold) {
                // user momentum says go to previous item & more than threshold of the first item is visible
                int scrollDistance;
                if (scrollTwo) {
                    // Left -100, width 300, padding 0 gives -400, bringing the previous item flush
                    // with the padding, hence the index decrement.
                    scrollDistance = firstVisibleChild.getLeft() - firstVisibleChild.getWidth() -
                            getPaddingLeft();
                    firstVisibleItemIdx--;
                } else {
                    scrollDistance = firstVisibleChild.getLeft() - getPaddingLeft();
                }
                smoothScrollBy(scrollDistance, 0);
            } else if (velocityX > 0 && firstVisibleChild.getLeft() < -threshold) {
                // user momentum says go to next item & more than threshold of the first item is scrolled off
                if (scrollTwo) {
                    int lastIdx = layoutManager.findLastCompletelyVisibleItemPosition();
                    View lastChild = layoutManager.findViewByPosition(lastIdx);
                    if (lastChild != null) {
                        firstVisibleItemIdx = lastIdx;
                        firstVisibleChild = lastChild;
                    }
                }
                // Right edge minus padding brings the next item flush with the padding; for right
                // 200 and padding 0 that is 200 px.
                smoothScrollBy(firstVisibleChild.getRight() - getPaddingLeft(), 0);
                firstVisibleItemIdx++;
            } else {
                // snap to nearest item
                boolean startOfNextItemCloser = (firstVisibleChild.getRight() > firstVisibleChild.getWidth() / 2);
                // More than half visible (right 200 > 150 for width 300) snaps back by left -100;
                // otherwise the next item is pulled in and the index advances.
                int scrollDistance = (startOfNextItemCloser ? firstVisibleChild.getLeft() : firstVisibleChild.getRight()) - getPaddingLeft();
                smoothScrollBy(scrollDistance, 0);
                if (!startOfNextItemCloser) {
                    firstVisibleItemIdx++;
                }
            }
        }

        if (snapListener != null) {
            // Sent before the scroll ends; when no child view was found it is the raw first
            // visible position, which can be RecyclerView.NO_POSITION.
            snapListener.onSnap(firstVisibleItemIdx);
        }

        // Not calling super means RecyclerView never starts its own fling, so only the
        // smoothScrollBy above moves the list.
        return true;
    }

    public void setScrollTwo(boolean scrollTwo) {
        this.scrollTwo = scrollTwo;
    }

    public void setSnapListener(SnapListener snapListener) {
        this.snapListener = snapListener;
    }

    public interface SnapListener {
        void onSnap(int position);
    }

    private SnapListener snapListener;
}
