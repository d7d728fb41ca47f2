/*
 * Renders one news article inside a WebView. It parses an HTML page template with Jsoup, fills its
 * elements from an INewsModel, and loads the result as a string. The host, an activity or parent
 * fragment implementing NewsArticleListener, supplies the article stream, templates, font size and
 * favorite team. onActivityCreated finds the host and restores stackIndex from saved state or
 * arguments; when an index is set, loadArticle picks that article off the stream and bindArticle
 * builds the page. Page scripts call back through the NATIVE bridge registered in onViewCreated,
 * and those callbacks read the articleModel and htmlDocument kept from the last bind.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsToken;
import com.obdezo.core.model.news.SupportedTokenClass;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.news.util.SupportedTokensUtil;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

import unnamed.Analytics;
import io.reactivex.disposables.Disposable;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import org.jsoup.Jsoup;
import unnamed.Logger;
import unnamed.NewsTags;
import unnamed.PageTracker;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;
import unnamed.TrackingUtils;

public class NewsArticleFragment extends BaseContentFragment {

    /**
     * Bundle keys shared by the fragment arguments and the saved state, so either source restores
     * the index, label and share flag.
     */
    private static final String NEWS_ARTICLE_IDX = "stackNumber";
    private static final String NEWS_ARTICLE_URL_KEY = "idxlabel";
    private static final String NEWS_SHOW_SHARE_KEY = "showShare";
    /**
     * Sentinel index meaning no article is chosen; onActivityCreated starts loading only when
     * stackIndex differs from it.
     */
    private static final int NEWS_ARTICLE_NONE_INDEX = -1;
    /**
     * Article types compared case-insensitively with getType(); either one makes bindArticle add a
     * full-story link.
     */
    private static final String SHORT_CONTENT = "short-content";
    private static final String BLOG_CONTENT = "blog-content";

    @Inject
    ClubListManager clubListManager;

    @Inject
    TeamColorProvider teamColorProvider;

    @Inject
    ShareHelper shareHelper;

    @Inject
    StringProvider stringProvider;

    @Inject
    Analytics analytics;

    @Inject
    PaywallIntentBuilder paywallIntentBuilder;

    @Inject
    TextFormatter textFormatter;

    @BindView(R.id.news_article_body)
    WebView body;
    @BindView(R.id.news_article_share)
    ImageButton shareButton;

    /**
     * Label written to arguments and saved state and read back from them on recreation.
     */
    private String articleLabel;
    /**
     * Set through setTemplates; when either is null, bindArticle takes the matching template from
     * the listener instead.
     */
    private String portraitTemplate;
    private String landscapeTemplate;
    /**
     * Position of this article in the list the listener emits; configureArguments sets it and
     * onActivityCreated resets it from saved state or arguments.
     */
    public int stackIndex = NEWS_ARTICLE_NONE_INDEX;
    private NewsArticleListener listener;

    /**
     * Last bound article; every JavaScript callback returns early or does nothing while it is
     * still null.
     */
    public INewsModel articleModel;
    /**
     * Live subscription from loadArticle; disposed before each new load and in onDestroyView.
     */
    private Disposable articleSubscription;

    /**
     * Local drawable URI set in onCreate, used when the article or a video token has no image.
     */
    private String defaultImageUrl;
    /**
     * Parsed page kept after binding so onTokenClicked can read link text by token id.
     */
    private Document htmlDocument;

    /**
     * Appends the widget script at the end of the body; that script is what turns the
     * blockquote.twitter-tweet elements built in embedTweets into rendered tweets.
     */
    private void addTwitterWidgetScript() {
        htmlDocument.body().appendElement("script").attr("type", "text/javascript").attr("src",
                "https://platform.twitter.com/widgets.js");
    }

    /**
     * Each embed element's id is looked up in the article's token map. When a token is found, a
     * blockquote holding a link to the tweet is appended inside the element's first child.
     */
    private void embedTweets() {
        String tweetClass = ".token.token-third-party.token-third-party-twitter-embed";
        Elements embedTweets = htmlDocument.select(tweetClass);
        if (!embedTweets.isEmpty()) {
            for (Element embedTweet : embedTweets) {
                String id = embedTweet.attr("id");
                // getTokens() must not be null here, since the result is used directly; element
                // ids double as token keys.
                NewsToken token = articleModel.getTokens().get(id);
                if (token != null) {
                    // children().get(0) throws when the embed element has no child elements.
                    Element tweetBlock = embedTweet.children().get(0).appendElement("blockquote").addClass
                            ("twitter-tweet");
                    tweetBlock.appendElement("a").attr("href", token.getHref());
                }
                // Only the embed's direct text nodes are blanked, so placeholder text does not
                // show next to the tweet.
                for (org.jsoup.nodes.Node innerNode : embedTweet.childNodes()) {
                    if (innerNode instanceof TextNode) {
                        ((TextNode) innerNode).text("");
                    }
                }
            }
            // Walks the body's direct element children and appends the script at the first one
            // whose src attribute differs from the widget URL. For example, if the first child is
            // a div with no src, get returns an empty string, so the script is appended at once.
            for (org.jsoup.nodes.Node node : htmlDocument.body().childNodes()) {
                if (node instanceof Element) {
                    if (!node.attributes().get("src").equals("https://platform.twitter.com/widgets.js")) {
                        addTwitterWidgetScript();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Nulls the field after disposing, so repeated calls are harmless.
     */
    private void disposeSubscription() {
        if (articleSubscription != null) {
            articleSubscription.dispose();
            articleSubscription = null;
        }
    }

    /**
     * Utility to get a token headline, will return an empty string if it is null.
     *
     * @param token token
     * @return headline
     */
    private String getTokenHeadline(NewsToken token) {
        // Starts empty so a null token or headline yields ""; otherwise the headline goes through
        // textFormatter first.
        String title = "";
        String headline = token != null ? token.getHeadline() : null;
        if (headline != null) {
            title = textFormatter.format(headline).toString();
        }
        return title;
    }

    /**
     * Runs on the UI thread after the page reports onLoad, and reveals video parts of the page by
     * calling its JavaScript functions. It returns early if the fragment is detached or the view
     * binding is gone.
     */
    private void showVideoControls() {
        if (isDetached()) {
            return;
        }
        if (body == null) {
            return;
        }
        String videoUrl = articleModel != null ? articleModel.getPrimaryVideoUrl() : null;
        boolean canShare = articleModel != null && articleModel.isVideoUrlShareable();
        String duration = articleModel != null ? articleModel.getVideoDuration() : null;
        String title = articleModel != null ? articleModel.getImageCaption() : null;
        // The play overlay appears only when the article has a primary video URL.
        if (!TextUtils.isEmpty(videoUrl)) {
            body.loadUrl("javascript:showVideoOverlay();");
        }
        if (listener != null) {
            // The listener's font size is applied again on every page load, because each
            // loadDataWithBaseURL starts from the template's defaults.
            setFontSize(listener.getFontSize());
        }
        // Shareable videos get the bar and the share icon. Otherwise the bar needs both a duration
        // and a caption; for example, duration "2:10" with an empty caption shows nothing.
        if (canShare) {
            body.loadUrl("javascript:showVideoBottomBar();");
            body.loadUrl("javascript:showVideoShareIcon();");
        } else if (!TextUtils.isEmpty(duration) && !TextUtils.isEmpty(title)) {
            body.loadUrl("javascript:showVideoBottomBar();");
        }
    }

    /**
     * Picks a template by orientation, parses it, fills fixed ids, rewrites tokens, embeds tweets,
     * loads the HTML, sets up sharing and tracks the page. The template must contain the photo,
     * primary_tag, replace_title, subhead, replace_byline, content and tagline ids; otherwise the
     * chained calls throw, and onArticleLoaded logs and rethrows.
     */
    private void bindArticle(INewsModel articleModel) {
        articleModel.getShareUrl();
        // Stored before the template check, so the JavaScript callbacks see this article even when
        // the method returns early.
        this.articleModel = articleModel;
        String imageCaption = articleModel.getImageCaption();
        String videoDuration = articleModel.getVideoDuration();
        String imageUrl = articleModel.getImageUrl();
        String tagline = articleModel.getTagline();
        String disclaimer = articleModel.getDisclaimerText();
        disclaimer = disclaimer == null ? "" : disclaimer;
        // Builds the tagline, a space, then the disclaimer. A null tagline leaves only the
        // disclaimer; tagline "Final" with no disclaimer gives "Final ".
        StringBuilder taglineBuilder = new StringBuilder();
        if (tagline != null) {
            taglineBuilder.append(tagline).append(" ");
        }
        taglineBuilder.append(disclaimer);

        String template;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            template = landscapeTemplate != null ? landscapeTemplate : listener.getLandscapeTemplate();
        } else {
            template = portraitTemplate != null ? portraitTemplate : listener.getPortraitTemplate();
        }

        // With no template nothing is rendered, and the share button and page tracking are also
        // skipped.
        if (TextUtils.isEmpty(template)) return;

        htmlDocument = Jsoup.parse(template);

        // An empty or null image URL falls back to defaultImageUrl.
        imageUrl = (!TextUtils.isEmpty(imageUrl)) ? imageUrl : "";
        String finalImageUrl = (TextUtils.isEmpty(imageUrl)) ? defaultImageUrl : imageUrl;
        org.jsoup.nodes.Element imgElement = htmlDocument.getElementById("photo");
        imgElement.attr("src", finalImageUrl);

        // Empty caption or duration becomes a newline before being written into the video title
        // and duration spans.
        imageCaption = TextUtils.isEmpty(imageCaption) ? "\n" : imageCaption;
        String durationText = TextUtils.isEmpty(videoDuration) ? "\n" : videoDuration;
        Element videoTitle = htmlDocument.getElementById("video_title");
        if (videoTitle != null)
            videoTitle.text(imageCaption);
        Element videoDurationText = htmlDocument.getElementById("video_duration");
        if (videoDurationText != null) {
            videoDurationText.text(durationText);
        }
        // Any non-null duration, even an empty one, makes the main photo tappable; the tap calls
        // playVideoStream through the bridge.
        if (videoDuration != null) {
            imgElement.attr("onClick", "window.NATIVE.playVideoStream()");
            Element videoOverlay = htmlDocument.getElementById("video_overlay");
            // Overlay and share icon sources are set only when the video_duration element exists;
            // video_overlay and share_icon must then exist too.
            if (videoDurationText != null) {
                videoOverlay.attr("src", stringProvider.getString(R.string.news_article_video_overlay_src));
            }
            Element shareIcon = htmlDocument.getElementById("share_icon");
            if (videoDurationText != null) {
                shareIcon.attr("src", stringProvider.getString(R.string.news_article_share_icon_src));
            }
        }
        String primaryTag = NewsTags.getPrimaryTag(articleModel);

        htmlDocument.getElementById("primary_tag").text(primaryTag == null ? "" : primaryTag);
        htmlDocument.getElementById("replace_title").text(textFormatter.format(articleModel.getTitle()).toString());
        htmlDocument.getElementById("subhead").text(textFormatter.format(articleModel.getSubheading()).toString());
        htmlDocument.getElementById("replace_byline").text(articleModel.getByline());
        if (articleModel.getDisplayDate() != null) {
            htmlDocument.getElementById("displaydate").text(articleModel.getDisplayDate());
        }
        // Avoids showing the preview twice. With preview "<p>A</p>", a body of "<p>A</p><p>B</p>"
        // is used alone, while a body of "<p>B</p>" gets the preview prepended.
        if (articleModel.getBody() != null && articleModel.getBody().startsWith(articleModel.getPreview())) {
            htmlDocument.getElementById("content").html(articleModel.getBody());
        } else {
            htmlDocument.getElementById("content").html(articleModel.getPreview()
                    + (articleModel.getBody() != null ? articleModel.getBody() : ""));
        }
        htmlDocument.getElementById("tagline").html(String.valueOf(taglineBuilder));

        // Paragraphs that wrap an iframe lose their text indent, so embedded frames line up with
        // the left edge.
        Elements iframes = (htmlDocument.getElementById("content")).getElementsByTag("iframe");
        if (iframes != null) {
            for (int i = 0; i < iframes.size(); i++) {
                Element iframe = iframes.get(i);
                if (iframe.parent() != null && "p".equals(iframe.parent().tagName())) {
                    iframe.parent().attr("style", "text-indent: 0px;");
                }
            }
        }

        // The full-story anchor's element id is "link", so a tap sends "link" to onTokenClicked,
        // which opens the mobile URL.
        boolean shortContent = SHORT_CONTENT.equalsIgnoreCase(articleModel.getType());
        if (BLOG_CONTENT.equalsIgnoreCase(articleModel.getType()) || shortContent) {
             Element linkEl = htmlDocument.getElementById("link");
            linkEl.html("<a href='" + articleModel.getMobileUrl() + "'>" + getString(R.string.news_article_full_story_link) + "</a>");
            linkEl.attr("onClick", "window.NATIVE.onTokenClicked(this.id)");
        }
        // Keyed by the token element's whole class attribute. A token whose element class has no
        // entry, or every token when the map is null, is removed from the page.
        Map<String, SupportedTokenClass> supportedTokenClasses = SupportedTokensUtil.getSupportedTokens(requireActivity());
        if (articleModel.getTokens() != null) {
            for (final NewsToken token : articleModel.getTokens().values()) {
                token.getTokenGUID();
                org.jsoup.nodes.Element tokenView = htmlDocument.getElementById(token.getTokenGUID());
                if (tokenView != null) {
                    final SupportedTokenClass tokenClass = supportedTokenClasses != null ?
                            supportedTokenClasses.get(tokenView.className()) : null;
                    if (tokenClass == null) {
                        tokenView.remove();
                        continue;
                    }
                    // A video token's element is emptied and retagged as a div, then rebuilt. It
                    // gets a preview image, a play overlay and a bottom bar with a share icon and
                    // title and duration spans; taps pass the token GUID to onTokenClicked or
                    // onTokenShareClicked.
                    if ("video".equals(token.getType())) {
                        String previewImage = token.getPreviewImage();
                        previewImage = TextUtils.isEmpty(previewImage) ? defaultImageUrl : previewImage;
                        org.jsoup.nodes.Element imgView = htmlDocument.createElement("img").attr("src",
                                previewImage);
                        imgView.attr("onClick", "window.NATIVE.onTokenClicked('" + token.getTokenGUID() + "')");
                        tokenView.html("");
                        tokenView.tagName("div");
                        tokenView.addClass("image_wrapper");
                        org.jsoup.nodes.Element videoContainerView = htmlDocument.createElement("div").addClass(
                                "image_content");
                        org.jsoup.nodes.Element videoOverlayView = htmlDocument.createElement("img");
                        org.jsoup.nodes.Element videoBottomBarView = htmlDocument.createElement("div")
                                .addClass("video_bottom_bar");
                        org.jsoup.nodes.Element videoInfoView = htmlDocument.createElement("p").addClass
                                ("video_info");
                        org.jsoup.nodes.Element videoTitleView = htmlDocument.createElement("span").addClass
                                ("video_title");
                        org.jsoup.nodes.Element videoDurationView = htmlDocument.createElement("span").addClass
                                ("video_duration");
                        videoOverlayView.addClass("video_overlay");
                        videoTitleView.text(getTokenHeadline(token));
                        videoDurationView.text(token.getDuration());
                        org.jsoup.nodes.Element shareIcon = htmlDocument.createElement("img").addClass
                                ("share_icon");
                        shareIcon.attr("onClick", "window.NATIVE.onTokenShareClicked('" + token
                                .getTokenGUID() + "')");
                        shareIcon.attr("src", stringProvider.getString(R.string.news_article_share_icon_src));
                        videoOverlayView.attr("onClick", "window.NATIVE.onTokenClicked('" + token.getTokenGUID()
                                + "')");
                        videoOverlayView.attr("src", stringProvider.getString(R.string.news_article_video_overlay_src));
                        videoBottomBarView.appendChild(shareIcon);
                        videoInfoView.appendChild(videoTitleView);
                        videoInfoView.appendChild(htmlDocument.createElement("br"));
                        videoInfoView.appendChild(videoDurationView);
                        videoBottomBarView.appendChild(videoInfoView);
                        videoContainerView.appendChild(imgView);
                        videoContainerView.appendChild(videoOverlayView);
                        videoContainerView.appendChild(videoBottomBarView);
                        tokenView.appendChild(videoContainerView);
                    } else if ("photo".equalsIgnoreCase(token.getType())) {
                        org.jsoup.nodes.Element imgView = htmlDocument.createElement("img").attr("src",
                                token.getHrefValue());
                        tokenView.appendChild(imgView);
                    } else {
                        // Other token elements report their own id, which equals the token GUID,
                        // to onTokenClicked.
                        tokenView.attr("onClick", "window.NATIVE.onTokenClicked(this.id)");
                    }
                }
            }
        }

        // Runs after the token loop, so tweet embeds whose class was unsupported have already been
        // removed.
        embedTweets();

        // Loaded as a string with no base URL and about:blank as the history entry.
        body.loadDataWithBaseURL(null, htmlDocument.html(), "text/html", "UTF-8", "about:blank");

        // The share button is shown and wired only when the article has a non-empty share URL.
        String shareUrl = articleModel.getShareUrl();
        if (shareUrl != null && shareUrl.length() > 0) {
            if (shareButton != null) {
                shareButton.setOnClickListener(view -> onShareClicked(articleModel, view));
                shareButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (shareButton != null) {
                shareButton.setVisibility(View.GONE);
            }
        }
        PageTracker pageTracker = PageTracker.getInstance();
        Objects.requireNonNull(pageTracker);
        pageTracker.trackPage(TrackingUtils.urlKey(articleModel.getUrl()), null, TrackingUtils.articleKey
                (articleModel), null);
    }

    private void onShareClicked(INewsModel item, View view) {
        shareHelper.share(requireActivity(), item.getTitle(), null, null, item.getShareUrl());
    }

    /**
     * Disposes any earlier load first. The list is fetched and indexed on the io scheduler, and
     * binding runs on the main thread; errors, including an index outside the list, go to
     * Logger.logError.
     */
    @SuppressWarnings("CheckReturnValue")
    private void loadArticle() {
        disposeSubscription();
        articleSubscription = listener.getArticles()
                .map(this::selectArticleAtIndex)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onArticleLoaded, Logger::logError);
    }

    private INewsModel selectArticleAtIndex(List<INewsModel> articles) throws Exception {
        return articles.get(stackIndex);
    }

    /**
     * The id is sent to analytics, and shareHelper builds the video share URL from it.
     */
    private void trackAndShareVideo(String videoUrl, String title) {
        analytics.trackShare(videoUrl);
        shareHelper.share(requireActivity(), title, null, null, shareHelper.getVideoShareUrl(videoUrl));
    }

    /**
     * Returns null when no favorite is set or it equals the constant club id held in Team, so the
     * preroll and player tracking then get no team.
     */
    private Team getFavoriteTeam() {
        TeamId favoriteTeamId = listener.getFavoriteTeamId();
        if (favoriteTeamId == null || favoriteTeamId.equals(Team.NHL_CLUB_ID)) {
            return null;
        } else {
            return clubListManager.getTeamWithId(favoriteTeamId.getValue());
        }
    }

    /**
     * Builds a VideoAsset and asks for a media lookup whenever a content id is present. It
     * attaches a preroll helper with a source and favorite team, then starts the paywall flow with
     * request code 101.
     */
    public void playVideoAsset(String uri, String playbackUrl, String videoTitle, String cid, String heroImage,
                               String previewImage, List<Keyword> keywords) {
        VideoAsset videoAsset = new VideoAsset(uri, playbackUrl, videoTitle);

        videoAsset.setContentId(cid);
        if (!TextUtils.isEmpty(cid)) {
            videoAsset.setRequiresMediaLookupReq(true);
        }
        videoAsset.setLargeImageUrl(heroImage);
        videoAsset.setThumbnailImageUrl(previewImage);
        videoAsset.setKeywords(keywords);
        analytics.trackVideo(videoAsset);

        PrerollHelper helper = new PrerollHelper();
        helper.setClassName(NewsArticleFragment.class.getSimpleName());
        // Sections opened from WchPageActivity get the WCH preroll source; all others count as
        // news articles.
        if (WchPageActivity.TAG.equalsIgnoreCase(getSectionSourceId())) {
            helper.setPrerollSource(PrerollSource.WCH);
        } else {
            helper.setPrerollSource(PrerollSource.NEWS_ARTICLE);
        }
        Team favoriteTeam = getFavoriteTeam();
        if (favoriteTeam != null) {
            helper.setTeam(favoriteTeam);
        }
        videoAsset.setPrerollHelper(helper);
        startActivityForResult(paywallIntentBuilder.forSource("NHLPaywallSourceNews").setVideoAsset
                (videoAsset).build(), 101);
    }

    /** The page templates a pager hands in; without them (or after recreation) the listener's are used. */
    public void setTemplates(String portraitTemplate, String landscapeTemplate) {
        this.portraitTemplate = portraitTemplate;
        this.landscapeTemplate = landscapeTemplate;
    }

    public void setFontSize(int size) {
        // The size is reduced modulo 3 before reaching the page: 4 becomes 1 and 5 becomes 2,
        // while negative sizes stay negative.
        body.loadUrl("javascript:fontSize(" + size % 3 + ");");
    }

    /**
     * Sets stackIndex at once and stores the index, share flag and non-null label in the existing
     * arguments bundle, or in a new one, so onActivityCreated can read them back.
     */
    public void configureArguments(String articleUrlKey, boolean showShare, int index) {
        stackIndex = index;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        if (articleUrlKey != null) {
            articleLabel = articleUrlKey;
            arguments.putString(NEWS_ARTICLE_URL_KEY, articleUrlKey);
        }
        arguments.putInt(NEWS_ARTICLE_IDX, index);
        arguments.putBoolean(NEWS_SHOW_SHARE_KEY, showShare);
        setArguments(arguments);
    }

    /**
     * Logs which article failed, using its share URL or "???", and then rethrows so the
     * subscription's error handling still runs.
     */
    public void onArticleLoaded(INewsModel articles) {
        try {
            bindArticle(articles);
        } catch (Exception e) {
            final String url = articles != null && articles.getShareUrl() != null ? articles.getShareUrl() : "???";
            Logger.logErrorWithMessage(e, "Failed to load News Article: %s", url);
            throw e;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is preferred as listener over a parent fragment; with neither, the fragment
        // cannot run.
        if (getActivity() instanceof NewsArticleListener) {
            listener = (NewsArticleListener) getActivity();
        } else if (getParentFragment() instanceof NewsArticleListener) {
            listener = (NewsArticleListener) getParentFragment();
        } else {
            throw new IllegalStateException("Cant find NewsArticleListener");
        }

        //defaults
        stackIndex = NEWS_ARTICLE_NONE_INDEX;
        //attempt to restore state
        if (savedInstanceState != null) {
            // Saved state takes priority over arguments, and the arguments' share flag is applied
            // only on a fresh start.
            stackIndex = savedInstanceState.getInt(NEWS_ARTICLE_IDX, NEWS_ARTICLE_NONE_INDEX);
            if (savedInstanceState.containsKey(NEWS_ARTICLE_URL_KEY)) {
                articleLabel = savedInstanceState.getString(NEWS_ARTICLE_URL_KEY);
            }
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                stackIndex = bundle.getInt(NEWS_ARTICLE_IDX, NEWS_ARTICLE_NONE_INDEX);
                if (articleLabel == null && bundle.containsKey(NEWS_ARTICLE_URL_KEY)) {
                    articleLabel = bundle.getString(NEWS_ARTICLE_URL_KEY);
                }
                if (shareButton != null) {
                    shareButton.setVisibility(View.VISIBLE);
                    // A missing share flag defaults to false and hides the button.
                    if (bundle.getBoolean(NEWS_SHOW_SHARE_KEY, false)) {
                        shareButton.setVisibility(View.VISIBLE);
                    } else {
                        shareButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        body.setWebChromeClient(new WebChromeClient() {
        });
        // Every finished page load scrolls back to the top, unless the fragment is detached or the
        // view is gone.
        body.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (!isDetached() && body != null) {
                        body.loadUrl("javascript:scrollToTop();");
                    }
                } catch (Exception e) {
                    Logger.logErrorWithMessage(e, "null web view");
                }
            }
        });
        //noinspection ConstantConditions
        if (stackIndex != NEWS_ARTICLE_NONE_INDEX) {
            loadArticle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultImageUrl = Uri.parse("file:///android_res/drawable/nhl_default_loading").toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.news_article_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposeSubscription();
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void onLoad() {
        // The page calls this through the bridge off the UI thread, so the work is posted to the
        // activity's UI thread.
        Activity activity = getActivity();
        if (activity != null) {
            if (!isDetached()) {
                activity.runOnUiThread(this::showVideoControls);
            }
        }
    }

    @Override
    public void onPause() {
        // The WebView is paused and resumed along with the fragment.
        super.onPause();
        //noinspection ConstantConditions
        body.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        body.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (articleLabel != null) {
            outState.putString(NEWS_ARTICLE_URL_KEY, articleLabel);
        }
        outState.putInt(NEWS_ARTICLE_IDX, stackIndex);
    }

    /*Javascript interfaces */

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void onTokenClicked(String tokenID) {
        String uri;
        String headline;
        // Routes a tap by token type: "link" opens the mobile URL, and player cards open a stats
        // URL built from the player id. Hyperlinks open their mobile href, and videos with a
        // playback URL play in place while those without open their href. Any other type opens its
        // href with an empty headline.
        if (articleModel == null) return;
        if ("link".equals(tokenID)) {
            WebViewActivity.startWebView(requireActivity(), articleModel.getMobileUrl(), "", false,
                    listener.getFavoriteTeamId());
            return;
        }

        NewsToken token = articleModel.getTokens().get(tokenID);
        // An id that is not in the token map throws here.
        Objects.requireNonNull(token);
        if ("playerCard".equals(token.getType())) {
            String playerId = token.getId();
            uri = String.format(getString(R.string.stats_player_page_url), playerId);
            org.jsoup.nodes.Element article = htmlDocument.getElementById(tokenID);
            headline = article.text();
            try {
                // A non-numeric player id throws while parsing; the failure is caught and logged,
                // so navigation still happens.
                analytics.trackPlayerClick(new PersonId(Integer.parseInt(playerId)), getFavoriteTeam());
            } catch (Exception e) {
                Logger.logErrorWithMessage(e, "FAILED TO TRACK PLAYER CLICK");
            }
        } else if ("hyperLink".equals(token.getType())) {
            org.jsoup.nodes.Element article = htmlDocument.getElementById(tokenID);
            uri = token.getHrefMobile();
            headline = article.text();
        } else if ("video".equals(token.getType())) {
            String videoUrl = token.getHqPlaybackUrl();
            String playbackUrl = token.getPlaybackUrl();
            if (!TextUtils.isEmpty(playbackUrl)) {
                String cid = token.getMediaPlaybackId();
                String headlineText = getTokenHeadline(token);
                String previewImage = token.getPreviewImage();
                // The preview image serves as both hero and thumbnail, and no keywords are passed.
                playVideoAsset(videoUrl, playbackUrl, headlineText, cid, previewImage, previewImage, null);
                return;
            } else {
                uri = token.getHref();
                headline = getTokenHeadline(token);
                analytics.trackVideo(new VideoAsset(uri, headline));
            }
        } else {
            uri = token.getHref();
            headline = "";
        }
        WebViewActivity.startWebView(requireActivity(), uri, headline, false, listener.getFavoriteTeamId());
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void onTokenShareClicked(String tokenID) {
        // Only video tokens are shared; their video id goes to trackAndShareVideo as the video
        // URL.
        if (articleModel == null || TextUtils.isEmpty(tokenID)) return;
        final NewsToken token = articleModel.getTokens().get(tokenID);
        if (token == null || !"video".equals(token.getType())) return;
        trackAndShareVideo(token.getVideoId(), getTokenHeadline(token));
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void playVideoStream() {
        //noinspection ConstantConditions
        if (articleModel != null) {
            // Handler for the main photo tap; plays the article's own video with its caption,
            // images and keywords.
            playVideoAsset(articleModel
                            .getHqVideoUrl(),
                    articleModel.getPrimaryVideoUrl(),
                    articleModel.getImageCaption(),
                    articleModel.getVideoCid(),
                    articleModel.getImageUrl(),
                    articleModel.getThumbnailUrl(),
                    articleModel.getKeywordsAll());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Exposes this fragment to the page as window.NATIVE. JavaScript must be enabled for the
        // template's calls, such as window.NATIVE.onTokenClicked, to reach the bridge methods.
        body.addJavascriptInterface(this, "NATIVE");
        WebSettings webSettings = body.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void shareVideo() {
        if (articleModel != null) {
            // Shares the article's main video using its content id and image caption.
            trackAndShareVideo(articleModel.getVideoCid(), articleModel.getImageCaption());
        }
    }

    /**
     * Interface for getting articles from backing list and teams for favorites.
     */
    public interface NewsArticleListener {

        io.reactivex.Observable<List<INewsModel>> getArticles();

        TeamId getFavoriteTeamId();

        int getFontSize();

        String getPortraitTemplate();

        String getLandscapeTemplate();
    }
}
