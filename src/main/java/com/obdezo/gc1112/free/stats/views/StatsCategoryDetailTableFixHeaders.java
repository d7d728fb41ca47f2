package com.obdezo.gc1112.free.stats.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The category detail's table: one row per leader from StatsCategoryDetailAdapter, stacked
 * vertically.
 */
public class StatsCategoryDetailTableFixHeaders extends RecyclerView {

    public StatsCategoryDetailTableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
