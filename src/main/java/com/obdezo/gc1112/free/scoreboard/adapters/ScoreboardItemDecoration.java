package com.obdezo.gc1112.free.scoreboard.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads every scoreboard card by the same right, top, left and bottom offsets (the integers the
 * list fragment reads from resources).
 */
public class ScoreboardItemDecoration extends RecyclerView.ItemDecoration {

    private final int right;
    private final int top;
    private final int left;
    private final int bottom;

    public ScoreboardItemDecoration(int right, int top, int left, int bottom) {
        this.right = right;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
