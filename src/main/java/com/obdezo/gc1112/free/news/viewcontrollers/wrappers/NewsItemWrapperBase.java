/*
 * Turns one news model into a list row. bind fills the tag, title, byline with time, thumbnail,
 * optional summary and breaking overlay, then sets the activated state and a click handler that
 * passes the model and position to the listener. isItemSame matches rows by content ID, and
 * getChangePayload returns a Bundle whenever the activated flag differs. That Bundle lets
 * bindWithPayloads reapply just that state. The Binding fields are filled by
 * NewsItemWrapperBase$Binding_ViewBinding.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.wrappers;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.gc1112.free.R;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.BaseBinding;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.NewsClickListener;
import unnamed.NewsTags;

public class NewsItemWrapperBase extends BindableItem<NewsItemWrapperBase.Binding> {

    /**
     * The pattern gives the hour without a leading zero, minutes, AM/PM, abbreviated month and day
     * of month. The zone is the default zone read once, when the class is initialised.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h:mm a MMM d").withZone(DateTimeZone.getDefault());

    private final INewsModel newsModel;
    private final int position;
    private final NewsClickListener clickListener;
    private final boolean activated;
    private final boolean useWideThumbnail;

    public NewsItemWrapperBase(Layouts resources, INewsModel article, NewsClickListener clickListener,
                        int position, boolean activated, boolean useWideThumbnail) {
        super(resources);
        this.newsModel = article;
        this.clickListener = clickListener;
        this.position = position;
        this.activated = activated;
        this.useWideThumbnail = useWideThumbnail;
    }

    private void onItemClicked(View view) {
        clickListener.onNewsClicked(newsModel, position);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> otherItem) {
        // A null content ID never matches, so such a row is never treated as the same item.
        // otherItem must be a NewsItemWrapperBase, or the cast throws.
        return newsModel.getContentId() != null && newsModel.getContentId().equals(((NewsItemWrapperBase) otherItem).newsModel.getContentId());
    }

    @Override
    protected Object getChangePayload(BindableItem<? extends BaseBinding> otherItem) {
        NewsItemWrapperBase otherNewsItem = (NewsItemWrapperBase) otherItem;

        // The Bundle's value is always true; only the presence of the key matters, and
        // bindWithPayloads reads the current activated field rather than the value.
        if (otherNewsItem.activated != activated) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("activated", true);
            return arguments;
        }
        return super.getChangePayload(otherItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewsItemWrapperBase)) return false;

        NewsItemWrapperBase that = (NewsItemWrapperBase) o;

        // Equality uses position, activated and the model, but not useWideThumbnail or the
        // listener; hashCode combines the same three fields, so equal items hash alike.
        if (position != that.position) return false;
        if (activated != that.activated) return false;
        return newsModel.equals(that.newsModel);

    }

    @Override
    public int hashCode() {
        int result = newsModel.hashCode();
        result = 31 * result + position;
        result = 31 * result + (activated ? 1 : 0);
        return result;
    }

    public INewsModel getNewsModel() {
        return newsModel;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void bind(Binding binding) {
        if (binding.breakingView != null) {
            binding.breakingView.setVisibility(newsModel.isBreaking() ? View.VISIBLE : View.GONE);
        }

        // The thumbnail's height is made to follow its width at 16:9; for example, a width of 320
        // px gives a height of 180 px.
        if (useWideThumbnail && binding.constraintLayout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.constraintLayout);
            constraintSet.setDimensionRatio(R.id.imageView_thumbnail, "H,16:9");
            constraintSet.constrainHeight(R.id.imageView_thumbnail, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.applyTo(binding.constraintLayout);
        }

        String newsTag = NewsTags.getPrimaryTag(newsModel);
        binding.primaryTag.setText(newsTag);
        // When NewsTags returns null, the text is set to null and the tag view is hidden.
        binding.primaryTag.setVisibility(newsTag != null ? View.VISIBLE : View.GONE);

        // Calling toString() on the parsed HTML keeps only the plain text and drops any styling.
        binding.title.setText(Html.fromHtml(newsModel.getTitle()).toString());

        // getByline must not return null, because the StringBuilder constructor throws on null. A
        // byline of "Staff" becomes "Staff | " followed by the time, while an empty byline gives
        // the time alone.
        StringBuilder sb = new StringBuilder(newsModel.getByline());

        if (sb.length() > 0) sb.append(" | ");

        DateTime timestamp = newsModel.getTimestamp();

        sb.append(timeFormatter.print(timestamp));

        binding.date.setText(sb.toString());

        Context context = binding.thumbnail.getContext();

        // Clearing the recycled ImageView first stops an earlier row's pending image from landing
        // in this row.
        Glide.with(context).clear(binding.thumbnail); // cancel any previous request
        String thumbnailUrl = newsModel.getThumbnailUrl();

        // The placeholder shows while the image loads, and the corner radius comes from a
        // dimension resource converted to pixels.
        Glide.with(context).load(thumbnailUrl)
                .apply(new RequestOptions().placeholder(R.drawable.news_thumbnail_placeholder))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.news_item_thumbnail_corner_radius))))
                .into(binding.thumbnail);
        // The summary is cleared when the blurb is empty, so a recycled view does not keep a
        // previous row's summary.
        if (binding.summaryText != null && !TextUtils.isEmpty(newsModel.getBlurb())) {
            binding.summaryText.setText(Html.fromHtml(newsModel.getBlurb()));
        } else if (binding.summaryText != null) {
            binding.summaryText.setText("");
        }

        binding.getRoot().setActivated(activated);
        // The listener is replaced on every bind, so a recycled view reports this item's model and
        // position.
        binding.getRoot().setOnClickListener((v) -> onItemClicked(v));
    }

    @Override
    public void bindWithPayloads(Binding binding, List<Object> payloads) {
        super.bindWithPayloads(binding, payloads);

        // Only the first payload is read, and it must be a Bundle or the cast throws.
        if (!payloads.isEmpty()) {
            Bundle arguments = (Bundle) payloads.get(0);
            if (arguments.containsKey("activated")) {
                binding.getRoot().setActivated(activated);
            }
        }
    }

    /**
     * Holds the row's views; breakingView, summaryText and constraintLayout may be null when the
     * layout lacks them.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.breaking_overlay_view) View breakingView;
        @BindView(R.id.imageView_thumbnail) ImageView thumbnail;
        @BindView(R.id.textView_date) TextView date;
        @BindView(R.id.textView_primaryTag) TextView primaryTag;
        @BindView(R.id.textView_title) TextView title;
        @BindView(R.id.summary_text) TextView summaryText;
        @BindView(R.id.containerLayout) ConstraintLayout constraintLayout;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
