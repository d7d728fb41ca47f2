/*
 * Feeds a RecyclerView from a list of news models. setNewsModels swaps the list and redraws every
 * row, onCreateViewHolder inflates a row layout into a TeamNewsViewHolder, and onBindViewHolder
 * fills that holder from the model at its position. Each bound row carries its model as the view
 * tag and shares the inherited itemClickListener, so the listener can get the clicked model
 * through getTag.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.gc1112.free.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * Adapter for a list of news models. Each row is a TeamNewsViewHolder, and every row's click goes
 * to the inherited itemClickListener.
 */
public class WchPageNewsAdapter extends WchPageMediaAdapter {

    /**
     * Starts as an empty list, but setNewsModels accepts null, which the accessors and
     * getItemCount treat as zero items.
     */
    private List<? extends INewsModel> newsModels = new ArrayList<>();

    public void setNewsModels(List<? extends INewsModel> newsModels) {
        this.newsModels = newsModels;
        // Nothing finer is computed about what changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public INewsModel getNewsModel(int position) {
        // A null list, a negative position or one past the end gives null instead of throwing; for
        // a list of 3, position 3 returns null.
        if (newsModels != null && position >= 0 && position < newsModels.size()) {
            return newsModels.get(position);
        }
        return null;
    }

    public int indexOfNewsModel(INewsModel newsModelToFind) {
        // Matching uses the models' equals; the result is -1 when the model is absent or the list
        // is null.
        return newsModels != null ? newsModels.indexOf(newsModelToFind) : -1;
    }

    @Override
    public int getItemCount() {
        return newsModels != null ? newsModels.size() : 0;
    }

    @Override
    public TeamNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wch_page_news_item, parent, false);
        return new TeamNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // No null check is made here; RecyclerView only asks for positions below getItemCount,
        // which is 0 for a null list.
        final INewsModel model = newsModels.get(position);
        // The cast holds because onCreateViewHolder only ever creates TeamNewsViewHolder rows.
        final TeamNewsViewHolder newsHolder = (TeamNewsViewHolder) holder;
        newsHolder.bindNews(model);
        newsHolder.itemView.setOnClickListener(itemClickListener);
    }

    static class TeamNewsViewHolder extends BaseViewHolder {

        @BindView(R.id.newsImageView)
        ImageView imageView;
        @BindView(R.id.titleTextView)
        TextView titleView;
        @BindView(R.id.summaryTextView)
        TextView summaryView;
        @BindView(R.id.readLink)
        TextView readLink;

        public TeamNewsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Only the image and the title are filled; summaryView and readLink keep whatever the
         * layout gives them.
         */
        public void bindNews(INewsModel model) {
            Glide.with(imageView.getContext())
                    .load(model.getImageUrl())
                    .apply(new RequestOptions())
                    .into(imageView);
            // Html.fromHtml turns markup in the title into styled text rather than showing the
            // tags.
            titleView.setText(Html.fromHtml(model.getTitle()));
            itemView.setTag(model);
        }
    }

}
