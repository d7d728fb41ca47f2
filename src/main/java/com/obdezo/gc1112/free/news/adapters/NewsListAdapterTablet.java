/*
 * Tablet list adapter that inflates the standard news row for every position, so it uses a single
 * view type; row taps go to the listener held by the base class.
 */
package com.obdezo.gc1112.free.news.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;

public class NewsListAdapterTablet extends NewsListAdapter {
    private static final String TAG = NewsListAdapterTablet.class.getSimpleName();

    public NewsListAdapterTablet(OnArticleSelectedListener listener) {
        super(listener);
    }

    @Override
    public NewsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, null);
        return new NewsListViewHolder(view, getSelectedListener());
    }
}
