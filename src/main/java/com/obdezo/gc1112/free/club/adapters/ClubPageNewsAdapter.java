/*
 * Shows a team's news list in a RecyclerView, capped by maxItems, and lets the first row host an
 * ad view. The adapter picks a row layout from the device type, the layout variant and the row
 * position. TeamNewsViewHolder fills each row from an INewsModel, hiding or clearing the optional
 * fields. Data comes in through setNewsItems, setAdView and setClickListener, and row and share
 * taps go back out through NewsItemListener. The listener has to be set before rows are bound,
 * because bind attaches click handlers only when one is present.
 */
package com.obdezo.gc1112.free.club.adapters;

import com.obdezo.gc1112.free.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.Logger;
import unnamed.NewsTags;
import kotlin.Unit;
import com.jakewharton.rxbinding3.view.RxView;

public class ClubPageNewsAdapter extends ClubAdapter {

    /**
     * Null until setNewsItems is called; until then getItemCount reports zero rows.
     */
    private List<? extends INewsModel> newsItems;
    private AdManagerAdView adView;
    private TeamNewsViewHolder.NewsItemListener clickListener;
    private Platform deviceType;
    private int layoutVariant;

    public ClubPageNewsAdapter(Context context, Team team, int color, int maxItems, Platform deviceType, int layoutVariant) {
        super(context, team, color, maxItems);
        this.deviceType = deviceType;
        this.layoutVariant = layoutVariant;
    }

    /**
     * Tablets with layout variant 1 use the column layout for every row. Other tablets give view
     * type 0 (row 0) the larger first-item layout and all other rows the normal tablet layout.
     * Phones, and any other platform value, use one layout for all rows.
     */
    @LayoutRes
    private int getLayoutResId(int viewType) {
        if (deviceType == Platform.Tablet) {
            if (layoutVariant == 1) {
                return R.layout.club_page_news_item_tablet_column;
            }
            return viewType == 0 ? R.layout.club_page_news_item_tablet_first : R.layout.club_page_news_item_tablet;
        }
        return R.layout.club_page_news_item;
    }

    public void setNewsItems(List<? extends INewsModel> newsItems) {
        this.newsItems = newsItems;
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions return null.
     */
    public INewsModel getNewsItem(int position) {
        if (newsItems != null && position >= 0 && position < newsItems.size()) {
            return newsItems.get(position);
        }
        return null;
    }
    
    public int indexOfNews(INewsModel news) {
        // List.indexOf gives -1 when the item is absent, but this returns 0 when no list has been
        // set.
        return newsItems == null ? 0 : newsItems.indexOf(news);
    }

    @Override
    public int getItemCount() {
        if (newsItems == null) {
            return 0;
        }
        // A maxItems of 0 means no cap. For example, 10 items with maxItems 3 gives 3 rows, and
        // with maxItems 0 gives 10.
        return maxItems == 0 ? newsItems.size() : Math.min(newsItems.size(), maxItems);
    }

    @Override
    @NonNull
    public TeamNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(getLayoutResId(viewType), parent, false);

        return new TeamNewsViewHolder(itemView, deviceType, layoutVariant);
    }

    public void setClickListener(TeamNewsViewHolder.NewsItemListener clickListener) {
        this.clickListener = clickListener;
    }
    
    public void setAdView(AdManagerAdView adView) {
        this.adView = adView;
        // Rebinds row 0 so onBindViewHolder can place the new ad in that row's container.
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        INewsModel newsModel = newsItems.get(position);
        TeamNewsViewHolder newsHolder = (TeamNewsViewHolder) holder;
        newsHolder.bind(newsModel, textColor, clickListener);
        // The ad goes only into view type 0, which is position 0, and only if that row's layout
        // has an ad container.
        if (holder.getItemViewType() == 0 && adView != null && newsHolder.adContainer != null) {
            // A View can have only one parent, and addView throws if it already has one, so the ad
            // is detached first. This removes every child of the old parent, not just the ad.
            if (adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeAllViews();
            }
            newsHolder.adContainer.addView(adView);
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the first row; getLayoutResId and onBindViewHolder both depend on this
        // value.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
    
    /**
     * Holds one news row. Only imageView and titleText are required in the layout; the other bound
     * views may be null, so each bind step checks its view first.
     */
    public static class TeamNewsViewHolder extends BaseViewHolder {

        @BindView(R.id.ad_container_bottom_left)
        ViewGroup adContainer;

        @BindView(R.id.image_view)
        HighlightImageView imageView;

        @BindView(R.id.title_text_view)
        TextView titleText;

        @BindView(R.id.line2_text_view)
        TextView line2Text;
                        
        @BindView(R.id.primary_tag)
        TextView primaryTag;

        @BindView(R.id.read_link_text)
        TextView readLinkText;

        @BindView(R.id.share)
        View share;

        /**
         * Prints the hour, minutes and AM/PM marker, then the short month and the day, in the
         * default time zone read when the holder is created.
         */
        private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("h:mm a MMM d").withZone(DateTimeZone.getDefault());

        private int orientation;
        private Platform deviceType;
        private boolean isRightColumn;
        
        TeamNewsViewHolder(View itemView, Platform deviceType, int variantView) {
            super(itemView);
            // Orientation is read once here, and bindReadLink later uses it to decide whether a
            // tablet row shows the preview.
            this.orientation = itemView.getResources().getConfiguration().orientation;
            this.deviceType = deviceType;
            // True only when the variant equals ClubPageSection.COLUMN_RIGHT.
            this.isRightColumn = variantView == ClubPageSection.COLUMN_RIGHT;
            imageView.setShowPlayButton(false);
            imageView.setShowDuration(false);
        }

        @SuppressLint("CheckResult")
        void bind(INewsModel newsModel, int color, NewsItemListener clickListener) {
            imageView.setImageUrl(newsModel.getImageUrl());

            // Html.fromHtml parses the title's markup and toString keeps only the plain text, so
            // tags and entities are not shown literally.
            titleText.setText(Html.fromHtml(newsModel.getTitle()).toString());

            bindByline(newsModel);
            bindPrimaryTag(newsModel);
            bindReadLink(newsModel, color);

            // With a null listener, this bind attaches no handlers.
            if(clickListener != null) {
                itemView.setOnClickListener((v) -> onItemClick(clickListener, newsModel, v));
                if(share != null) {
                    // throttleFirst passes the first share tap and drops any further taps within
                    // the next second; errors from the stream go to Logger.error.
                    RxView.clicks(share)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(unit -> onShareClick(clickListener, newsModel, unit),
                           Logger::error);
                }
            }
        }

        private void bindPrimaryTag(INewsModel newsModel) {
            if (primaryTag != null) {
                // A null tag hides the view and empties its text, so a recycled row does not show
                // an earlier item's tag.
                String topic = NewsTags.getPrimaryTag(newsModel);
                if (topic != null) {
                    primaryTag.setText(topic);
                    primaryTag.setVisibility(View.VISIBLE);
                } else {
                    primaryTag.setText("");
                    primaryTag.setVisibility(View.GONE);
                }
            }
        }

        private void bindReadLink(INewsModel newsModel, int color) {
            if (readLinkText != null) {
                // On phones only the text color changes; the text and visibility come from the
                // layout.
                if (this.deviceType == Platform.Phone) {
                    readLinkText.setTextColor(color);
                } else if (this.deviceType == Platform.Tablet) {
                    // the preview is shown only outside the right column and in landscape
                    if (!isRightColumn && orientation == Configuration.ORIENTATION_LANDSCAPE && newsModel.getPreview() != null) {
                        readLinkText.setText(Html.fromHtml(newsModel.getPreview()));
                        readLinkText.setVisibility(View.VISIBLE);
                    } else if (!isRightColumn && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        readLinkText.setText("");
                        readLinkText.setVisibility(View.GONE);
                    }
                }
            }
        }

        private void bindByline(INewsModel newsModel) {
            if (line2Text != null) {
                StringBuilder sb = new StringBuilder();

                if (newsModel.getByline() != null) {
                    sb.append(newsModel.getByline());
                }

                if (newsModel.getDate() != null) {
                    // The separator is added only after a byline. For example, a byline and a date
                    // give 'byline | formatted date', while a date alone gives just the formatted
                    // date.
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    DateTimeFormatter formatter = dateFormatter;
                    sb.append(formatter.print(newsModel.getDate()));
                }

                // When both byline and date are missing the text is cleared, so a recycled
                // row does not keep its old line.
                line2Text.setText(sb);
            }
        }
        
        /**
         * The View argument is ignored; the click is forwarded with the model captured when the
         * row was bound.
         */
        private static void onItemClick(NewsItemListener clickListener,
                INewsModel newsModel,
                View __) {
            clickListener.onItemClicked(newsModel);
        }
        
        private static void onShareClick(NewsItemListener clickListener,
                INewsModel newsModel,
                Unit __) {
            clickListener.onShareClicked(newsModel);
        }
        
        /**
         * Receives row taps and throttled share taps, each with the news model of the tapped row.
         */
        public interface NewsItemListener {
            void onItemClicked(INewsModel newsModel);
            void onShareClicked(INewsModel newsModel);
        }
    }

}
