/*
 * Read-only view of a news item that covers text, media, sharing, dates, tokens and keywords.
 * Extending Parcelable lets implementations be written to an Android Parcel and rebuilt from it.
 */
package com.obdezo.gc1112.free.news.models;

import android.os.Parcelable;

import com.obdezo.gc1112.free.core.model.Keyword;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public interface INewsModel extends Parcelable {
    public static final String TYPE_SHORT_CONTENT = "short-content";
    public static final String TYPE_BLOG_CONTENT = "blog-content";

    String getBody();

    String getByline();

    String getTagline();

    String getContentId();

    String getImageCaption();

    String getImageUrl();

    String getSubheading();

    String getTitle();

    String getVideoCid();

    String getPrimaryVideoUrl();

    boolean isVideoUrlShareable();

    String getVideoDuration();

    boolean isBreaking();

    String getShareUrl();

    String getDisclaimerText();

    String getType();

    String getMobileUrl();

    String getThumbnailUrl();

    /**
     * NewsItemModel returns its tokenData map here, which is null when none was set.
     */
    Map<String, NewsToken> getTokens();

    DateTime getDate();

    DateTime getTimestamp();

    String getDisplayDate();

    String getBlurb();

    String getPreview();

    List<Keyword> getKeywordsAll();
}
