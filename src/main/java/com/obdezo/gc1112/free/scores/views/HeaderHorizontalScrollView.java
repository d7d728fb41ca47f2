/*
 * A horizontal scroller for one multi-cell header section. On layout it first scrolls to its last
 * offset of (n-1) cells, which puts the label at its left edge, and then leaves further scrolling
 * to its caller. The restoreScroll flag records that this initial scroll has happened, and the
 * flag is saved with the instance state so a restored position is not overwritten.
 */
package com.obdezo.gc1112.free.scores.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.HorizontalScrollView;

public class HeaderHorizontalScrollView extends HorizontalScrollView {

    /**
     * Width in pixels of one cell, fixed at construction.
     */
    private int cellPixelSize;
    /**
     * Count of cells the section spans; must be set before the first layout.
     */
    private int numberOfElements;
    /**
     * Once true, onLayout stops applying the initial scroll.
     */
    private boolean restoreScroll;

    public HeaderHorizontalScrollView(Context context, int cellPixelSize) {
        super(context);

        this.cellPixelSize = cellPixelSize;
    }

    public int getCellPixelSizeWidth() {
        return cellPixelSize;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!restoreScroll) {
            // Scrolls by (n-1) cells on layout until that scroll has taken effect or a position
            // is restored, e.g. 3 elements of 100px scroll 200px.
            scrollBy((numberOfElements - 1) * cellPixelSize, 0);
            // The scroll is clamped to the content width, so when the content is no wider than the
            // view getScrollX stays 0 and the scroll is retried on every layout.
            restoreScroll = getScrollX() > 0;
        }
    }

    // Restores the flag so that onLayout keeps the restored scroll position
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            // The key must match the one used in onSaveInstanceState.
            State viewState = ((Bundle) state).getParcelable("HeaderHorizontalScrollView.STATE");
            restoreScroll = viewState.getRestoreScroll();
            super.onRestoreInstanceState(viewState.getSuperState());
        } else {
            super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
        }
    }

    // Marks the saved state so that onLayout keeps the restored scroll position
    @Override
    public Parcelable onSaveInstanceState() {
        // The super state is wrapped in a State under a fixed Bundle key, and the flag is always
        // saved as true.
        Bundle bundle = new Bundle();
        bundle.putParcelable("HeaderHorizontalScrollView.STATE", new State(super.onSaveInstanceState(), true));
        return bundle;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    protected static class State extends BaseSavedState {

        private boolean restoreScroll = false;

        public State(Parcelable superState, boolean restoreScroll) {
            super(superState);
            this.restoreScroll = restoreScroll;
        }

        protected State(Parcel in) {
            super(in);
            // The flag is read after the super class's fields, in the same order writeToParcel
            // writes it, stored as 1 or 0.
            restoreScroll = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(restoreScroll ? 1 : 0);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild State objects from a Parcel.
         */
        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            public State[] newArray(int size) {
                return new State[size];
            }
        };

        public boolean getRestoreScroll() {
            return restoreScroll;
        }
    }
}
