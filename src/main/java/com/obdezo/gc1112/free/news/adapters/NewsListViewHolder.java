/*
 * Shows one news article in a list row and reports taps on the row to the selection listener, with
 * the article and position last bound. Binding fills the title, the byline with timestamp, the
 * thumbnail, and the optional summary and breaking badge. It skips that work when the same model
 * object is bound again; in that case only the activated state and the stored position are
 * refreshed.
 */
package com.obdezo.gc1112.free.news.adapters;

import androidx.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.news.INewsModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NewsListViewHolder extends BaseViewHolder implements View.OnClickListener {

    private static final String TAG = NewsListViewHolder.class.getSimpleName();

    /**
     * Prints the time first, then the short month and day with no year, in the default time zone
     * captured when the class loads.
     */
    private static final String DATE_FORMAT_STRING = "h:mm a MMM d";
    private static final DateTimeFormatter DISPLAY_DATE_FORMATTER = DateTimeFormat.forPattern(DATE_FORMAT_STRING)
            .withZone(DateTimeZone.getDefault());

    @BindView(R.id.NewsListItemThumbnail) ImageView thumbnail;
    @BindView(R.id.NewsListItemDate) TextView date;
    @BindView(R.id.NewsListItemTitle) TextView title;

    /**
     * These views exist only in some row layouts, so they may be null and are checked before use.
     */
    @Nullable @BindView(R.id.NewsListItemSummary) TextView summaryText;
    @Nullable @BindView(R.id.breakingNewsTextView) View breakingView;

    OnArticleSelectedListener selectedListener;

    private INewsModel model;
    private int position;

    public NewsListViewHolder(View itemView, OnArticleSelectedListener listener) {
        super(itemView);
        selectedListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Before the first bind, model is null and position is 0.
        selectedListener.onArticleSelected(model, position);
    }

    public void bindNewsModel(INewsModel model, int position, boolean isActivated) {
        // Compared by reference, so an equal but distinct model object still rebinds every view.
        if (this.model != model) {
            if (breakingView != null) {
                breakingView.setVisibility(model.isBreaking() ? View.VISIBLE : View.GONE);
            }
            // fromHtml drops markup and decodes entities in the title, and toString drops any
            // styling.
            title.setText(Html.fromHtml(model.getTitle()).toString());

            // Example: a byline of "Staff" gives "Staff | " followed by the time, and an empty
            // byline gives only the time; getByline must not return null, because the
            // StringBuilder constructor throws on null.
            StringBuilder builder = new StringBuilder(model.getByline());
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            DateTime timestamp = model.getTimestamp();
            builder.append(DISPLAY_DATE_FORMATTER.print(timestamp));

            date.setText(builder.toString());

            // Clearing first cancels any load still running for this recycled row's previous
            // model, so a late image does not land in the wrong row.
            Glide.with(thumbnail).clear(thumbnail);
            String thumbnailUrl = model.getThumbnailUrl();
            Glide.with(thumbnail.getContext()).load(thumbnailUrl)
                    .fitCenter()
                    .placeholder(R.drawable.nhl_default_loading)
                    .into(thumbnail);

            // An empty blurb clears the previous summary text on a recycled row.
            if (summaryText != null) {
                summaryText.setText(TextUtils.isEmpty(model.getBlurb()) ? "" : Html.fromHtml(model.getBlurb()));
            }

        }

        // The activated state is outside the model check, so changing only the active index for
        // the same model still updates it.
        itemView.setActivated(isActivated);

        // Stored after binding, so the next bind can detect an unchanged model and clicks report
        // the current row.
        this.model = model;
        this.position = position;
    }
}
