/*
 * Handset list adapter that gives the top row its own layout, every fourth row after it a large
 * layout, and all other rows the standard one.
 */
package com.obdezo.gc1112.free.news.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;

public class NewsListAdapterHandset extends NewsListAdapter {
    private static final String TAG = NewsListAdapterHandset.class.getSimpleName();

    private final int FIRST_ROW = 0;
    private final int STANDARD_ROW = 1;
    private final int SPECIAL_ROW = 2;

    public NewsListAdapterHandset(OnArticleSelectedListener listener) {
        super(listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives FIRST_ROW, positions 4, 8 and 12 give SPECIAL_ROW, and 1, 2, 3
        // and 5 give STANDARD_ROW; the zero check must come first because 0 % 4 is also 0.
        if (position == 0) {
            return FIRST_ROW;
        } else if (position % 4 == 0) {
            return SPECIAL_ROW;
        }

        return STANDARD_ROW;
    }

    @Override
    public NewsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the row layout's root element are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutForType(viewType), null);
        return new NewsListViewHolder(view, getSelectedListener());
    }

    private int getLayoutForType(int viewType) {
        int id;
        switch (viewType) {
            case FIRST_ROW:
                id = R.layout.news_list_item_first;
                break;
            case SPECIAL_ROW:
                id = R.layout.news_list_item_large;
                break;
            default:
                id = R.layout.news_list_item;
        }
        return id;
    }
}
