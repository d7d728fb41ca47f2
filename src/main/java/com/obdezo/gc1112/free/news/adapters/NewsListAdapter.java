/*
 * Base RecyclerView adapter that holds the article list and the highlighted row index and binds
 * each row through NewsListViewHolder; subclasses choose the row layouts. A null list counts as
 * zero rows.
 */
package com.obdezo.gc1112.free.news.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.news.INewsModel;

import java.util.List;

public abstract class NewsListAdapter extends RecyclerView.Adapter<NewsListViewHolder> {

    private int activeIndex = -1;

    private OnArticleSelectedListener selectedListener;

    private List<? extends INewsModel> articleList;

    protected NewsListAdapter(OnArticleSelectedListener listener) {
        selectedListener = listener;
    }

    @Override
    public int getItemCount() {
        return articleList != null ? articleList.size() : 0;
    }

    @Override
    public void onBindViewHolder(NewsListViewHolder holder, int position) {
        holder.bindNewsModel(articleList.get(position), position, position == activeIndex);
    }

    public void update(List<? extends INewsModel> articles) {
        articleList = articles;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; rows show it the next time they are bound.
     */
    public void setActiveIndex(int position) {
        activeIndex = position;
    }

    protected OnArticleSelectedListener getSelectedListener() {
        return selectedListener;
    }
}
