/*
 * Defines a common read-only view of a news item so any news source can be handled the same way.
 * It extends Parcelable, so every implementation can be passed in a Parcel. Implementations
 * without a given field return null or false, as ClubNewsModel does for most getters.
 */
package com.obdezo.core.model.news;

import android.os.Parcelable;

import com.obdezo.core.model.Keyword;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public interface INewsModel extends Parcelable {

    String TYPE_BLOG_CONTENT = "blog-content";
    String TYPE_SHORT_CONTENT = "short-content";

    String getType();
    String getHqVideoUrl();
    String getPrimaryVideoUrl();
    String getVideoDuration();
    String getTitle();
    String getDisclaimerText();
    String getVideoCid();
    String getTagline();
    List<Keyword> getKeywordsAll();
    String getSubheading();
    String getDisplayDate();
    String getByline();
    String getPreview();
    String getBody();
    String getImageCaption();
    boolean isVideoUrlShareable();
    String getShareUrl();
    String getSeoKeywords();
    DateTime getTimestamp();
    String getUrl();
    String getBlurb();
    String getMobileUrl();
    String getContentId();
    String getImageUrl();
    String getThumbnailUrl();
    DateTime getDate();
    boolean isBreaking();

    Map<String, NewsToken> getTokens();

}
