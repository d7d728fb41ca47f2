package com.obdezo.gc1112.free.core.utils;

import com.obdezo.core.model.news.INewsModel;
import android.app.Activity;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;

public class ShareHelper {
    
    private final String TAG = ShareHelper.class.getSimpleName();

    public final String ARTICLE_JSP = "/article.jsp";
    public final String REQUEST_PARAM_GID = "gid";
    public final String PARAM_START_DELIMITER = "?";

    private OverrideStrings overrideStrings;

    public ShareHelper(OverrideStrings overrideStrings) {
        this.overrideStrings = overrideStrings;
    }

    /**
     * Prepare share dialog, prompting the user to select an app to share via.
     *
     * @param context      the activity that called this
     * @param emailSubject subject to share; a default subject is used if empty
     * @param emailText    message to share; a default message is used if empty
     * @param title        title of the chooser dialog
     * @param singleLineUrl the link to share
     */
    public void share(final Activity context, @Nullable String emailSubject, @Nullable String emailText, @Nullable String title, String singleLineUrl) {
        String dialogTitle = TextUtils.isEmpty(title) ? overrideStrings.getString(R.string.shareDefaultTitle) : title;
        Intent sendIntent = getShareIntent(context, emailSubject, emailText, title, singleLineUrl);
        // A null or empty title falls back to the same default title the builder uses.
        context.startActivity(Intent.createChooser(sendIntent, dialogTitle));
    }

    /**
     * Returns intent to use in share
     *
     * @param context      the activity that called this
     * @param emailSubject subject to share; a default subject is used if empty
     * @param emailText    message to share; a default message is used if empty
     * @param title        chooser title; a default title is used if empty
     * @param singleLineUrl the link to share
     */
    public Intent getShareIntent(final Activity context, @Nullable String emailSubject, @Nullable String emailText, @Nullable String title, String singleLineUrl) {
        return getShareIntentBuilder(context, emailSubject, emailText, title, singleLineUrl).getIntent();
    }

    /**
     * Returns intent builder to use in share
     *
     * @param context      the activity that called this
     * @param emailSubject subject to share; a default subject is used if empty
     * @param emailText    message to share; a default message is used if empty
     * @param title        chooser title; a default title is used if empty
     * @param singleLineUrl the link to share
     */
    public ShareCompat.IntentBuilder getShareIntentBuilder(final Activity context, @Nullable String emailSubject, @Nullable String emailText, @Nullable String title, String singleLineUrl) {
        // Empty and null inputs both fall back to override strings.
        String subject = TextUtils.isEmpty(emailSubject) ? overrideStrings.getString(R.string.shareDefaultSubject) : emailSubject;
        String dialogTitle = TextUtils.isEmpty(title) ? overrideStrings.getString(R.string.shareDefaultTitle) : title;
        String message = TextUtils.isEmpty(emailText) ? overrideStrings.getString(R.string.shareDefaultMessage) : emailText;

        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(context)
                .setType("text/plain")
                .setChooserTitle(dialogTitle)
                .setSubject(subject)
                .setText(message + " " + singleLineUrl);

        return intentBuilder;
    }

    /**
     * Shares an article under its title: its own share URL, else the article page of its content
     * id.
     */
    public void shareArticle(final Activity context, INewsModel article) {
        String url = TextUtils.isEmpty(article.getShareUrl()) ? getNewsArticleUrl(article.getContentId())
                : article.getShareUrl();
        share(context, article.getTitle(), null, null, url);
    }

    /**
     * Shares a video under its title, as the video page of its URL.
     */
    public void shareVideo(final Activity context, String videoUrl, @Nullable String title) {
        share(context, title, null, null, getVideoShareUrl(videoUrl));
    }

    public String getVideoShareUrl(String formattedVideoUrl) {
        return getVideoShareUrl(formattedVideoUrl, false);
    }

    /**
     * Each pattern receives the already formatted video URL as its only format argument.
     */
    public String getVideoShareUrl(String formattedVideoUrl, boolean isWchTopic) {
        if (isWchTopic) {
            return String.format(overrideStrings.getString(R.string.wch_video_share_url_pattern), formattedVideoUrl);
        } else {
            return String.format(overrideStrings.getString(R.string.video_share_url_pattern), formattedVideoUrl);
        }
    }

    public String getNewsArticleUrl(String formattedNewsContentUrl) {
        return getNewsArticleUrl(formattedNewsContentUrl, false);
    }

    public String getNewsArticleUrl(String formattedNewsContentUrl, boolean isWchTopic) {
        if (isWchTopic) {
            return String.format(overrideStrings.getString(R.string.wch_news_share_article_url_pattern), formattedNewsContentUrl);
        } else {
            return String.format(overrideStrings.getString(R.string.news_share_article_url_pattern), formattedNewsContentUrl);
        }
    }
}
