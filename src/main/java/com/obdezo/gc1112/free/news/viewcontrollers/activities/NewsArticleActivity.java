/*
 * Shows one or more news articles in a swipeable pager, with a presenter loading the content that
 * the launching intent asks for. onCreate reads the portrait and landscape raw templates, restores
 * the font size and page, and calls loadFromIntent, which picks a load by data URI, topic id or
 * club. The presenter answers through showArticle or showArticles. These store the list, publish a
 * copy through articlesSubject and rebuild the pager in setupPager. Page changes send analytics
 * with swipe direction and 1-based positions, and the options menu shares the current article or
 * steps up its font size.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.activities;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.PlaybackSessionManager;
import unnamed.ResourceReader;
import com.obdezo.gc1112.free.news.presenter.NewsArticlePresenter;
import com.obdezo.gc1112.free.news.presenter.NewsArticleView;
import unnamed.NewsArticlePagerAdapter;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.NewsArticleAnalytics;
import unnamed.Logger;

public class NewsArticleActivity extends NHLSimpleBackButtonActivity implements NewsArticleFragment.NewsArticleListener, NewsArticleView, NewsArticlePagerAdapter.Listener {

    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.progressbar) ProgressBar progressBar;

    @Inject NewsArticlePresenter presenter;
    @Inject NewsArticleAnalytics analytics;
    @Inject ShareHelper shareHelper;
    @Inject com.calvetra.config.strings.StringProvider stringsConfig;
    @Inject PlaybackSessionManager appSettings;
    @Inject User user;

    /**
     * Null until the presenter delivers results; setupPager and onActivityResult both check for
     * that.
     */
    private List<NewsItemModel> articles = null;
    /**
     * Replays the latest article list to each new subscriber of getArticles.
     */
    private BehaviorSubject<List<INewsModel>> articlesSubject = BehaviorSubject.create();
    private NewsArticlePagerAdapter pagerAdapter;

    private String portraitTemplate;
    private String landscapeTemplate;

    /**
     * Font step handed to article fragments; saved across recreation and only ever increased here.
     */
    private int fontSize = 0;
    private TeamId clubId;
    /**
     * -1 means no page has been selected yet, so the first selection is not counted as a swipe.
     */
    private int previousPage = -1;
    /**
     * Page to reopen after recreation; -1 means start at the requested article. onNewIntent resets
     * it.
     */
    private int savedPosition = -1;

    /**
     * Only non-null arguments become extras, so loadFromIntent can tell the modes apart with
     * hasExtra; a data-URI launch, for example, carries only dataUri and possibly sectionSourceId.
     */
    public static Intent createIntent(Context context, String newsItemId, String dataUri, TeamId favoriteClub, String sectionSourceTag) {
        Intent intent = new Intent(context, NewsArticleActivity.class);
        if (newsItemId != null) {
            intent.putExtra("newsItemID", newsItemId);
        }
        if (dataUri != null) {
            intent.putExtra("dataUri", dataUri);
        }
        if (favoriteClub != null) {
            intent.putExtra("club_id", favoriteClub);
        }
        if (sectionSourceTag != null) {
            intent.putExtra("sectionSourceId", sectionSourceTag);
        }
        return intent;
    }

    private void setupPager() {

        // Index of the requested article: matched by id when an id was given, or 0 when no id was
        // given and the list holds exactly one article; every other case leaves -1.
        int index = -1;
        String newsId = getIntent().getStringExtra("newsItemID");
        if (articles != null) {
            if (!TextUtils.isEmpty(newsId)) {
                for (INewsModel newsItem : articles) {
                    if (newsItem.getContentId().equals(newsId)) {
                        index = articles.indexOf(newsItem);
                        break;
                    }
                }
            } else if (articles.size() == 1) {
                index = 0;
            }
        }

        // The requested article is not in the list yet: load it, or close if nothing was requested
        if (index == -1) {
            if (!TextUtils.isEmpty(newsId)) {
                presenter.loadArticle(newsId);
            } else {
                // With no id, a list of zero or of several articles also reaches this point and
                // closes the screen.
                finish();
            }
            return;
        }

        // A fresh adapter is built on every delivery and replaces any earlier one.
        pagerAdapter = new NewsArticlePagerAdapter(this, getSupportFragmentManager(), articles);

        pager.setAdapter(pagerAdapter);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Kept for onSaveInstanceState, so recreation returns to this page.
                savedPosition = position;
                // Direction compares with the last page; moving from 2 to 3 tracks next, 3 to 2
                // tracks previous, and an equal position tracks neither.
                if (previousPage > -1) {
                    if (position > previousPage) {
                        analytics.trackSwipeNext(getSectionBundle());
                    } else if (position < previousPage) {
                        analytics.trackSwipePrevious(getSectionBundle());
                    }
                }
                previousPage = position;
                // Analytics positions are 1-based, so page 0 is reported as 1.
                analytics.trackArticleView(getSectionBundle(), articles.get(position), getSectionTeam(), position + 1);
            }
        });

        NewsItemModel newsItem = articles.get(index);
        // A position restored from saved state wins over the requested article's position in the
        // adapter.
        int newsIndex = savedPosition < 0 ? pagerAdapter.getItemPosition(newsItem) : savedPosition;

        // -1 from the adapter means the article has no position, so the pager keeps its current
        // page.
        if (newsIndex != -1) {
            pager.setCurrentItem(newsIndex);
            previousPage = newsIndex;
        }

        if (newsIndex == 0) {
            // Uses the same section bundle and team as swipe tracking, with position 1.
            analytics.trackArticleView(getSectionBundle(), articles.get(newsIndex), getSectionTeam(), newsIndex + 1);//send first page viewed if we start on it
        }

        // Hides the spinner that showLoadingView showed, now that the pager has content.
        progressBar.setVisibility(View.INVISIBLE);
        pager.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a team only for the two club-page section tags, looking it up by the intent's club
     * id; a missing or different tag yields null.
     */
    private Team getSectionTeam() {
        Team sectionTeam = null;
        String sectionSourceTag = getIntent().getStringExtra("sectionSourceId");

        if(sectionSourceTag == null) {
            return null;
        }

        if ("ClubPageVideoFragment".equalsIgnoreCase(sectionSourceTag)
                || ClubPageFragment.TAG.equalsIgnoreCase(sectionSourceTag)) {
            sectionTeam = presenter.getTeam(getFavoriteTeamId());
        }

        return sectionTeam;
    }

    /**
     * Only the WchPageActivity section adds the special-event marker; any other tag, or none,
     * gives a null bundle, since equalsIgnoreCase(null) is false.
     */
    private Bundle getSectionBundle() {
        Bundle bundle = null;
        String sectionSourceTag = getIntent().getStringExtra("sectionSourceId");

        if (WchPageActivity.TAG.equalsIgnoreCase(sectionSourceTag)) {
            bundle = new Bundle();
            bundle.putString("content.specialEvent", "wch");
        }

        return bundle;
    }

    private void setArticles(List<NewsItemModel> newsItems) {
        this.articles = newsItems;
        // Subscribers get a copy, so later changes to articles do not alter a list that was
        // already emitted.
        this.articlesSubject.onNext(new ArrayList<>(this.articles));
    }

    @Override
    protected int getMenuResId() {
        return R.menu.news_article_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("fromWidget", false)) {
            analytics.trackOpenedFromWidget();
        }

        try {
            // On any read failure both templates become empty strings, even if the portrait one
            // had already loaded, so neither getter returns null.
            portraitTemplate = ResourceReader.read(getResources().openRawResource(R.raw.news)).toString();
            landscapeTemplate = ResourceReader.read(getResources().openRawResource(R.raw.news_land)).toString();
        } catch (Exception e) {
            Logger.error(e, "Error loading news streams");
            portraitTemplate = "";
            landscapeTemplate = "";
        }

        setContentView(R.layout.news_article_activity);

        pager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(R.color.media_game_status_final_white)));
        // Restored state takes precedence; only a fresh launch that names an article resets the
        // playback session.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("fontSize")) {
                fontSize = savedInstanceState.getInt("fontSize");
            }
            if(savedInstanceState.containsKey("savedPosition")) {
                savedPosition = savedInstanceState.getInt("savedPosition");
            }
        } else if(getIntent() != null && getIntent().getStringExtra("newsItemID") != null) {
            appSettings.getSession().reset();
        }

        // Loading runs on every creation, including after rotation; setupPager then reopens
        // savedPosition when the articles return.
        loadFromIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets loadFromIntent and the section helpers read the new extras,
        // and clearing savedPosition lets the new request decide the start page.
        this.setIntent(intent);
        savedPosition = -1;
        loadFromIntent();
    }

    private void loadFromIntent() {
        Intent intent = getIntent();

        // A launch without club_id leaves clubId null, and it is handed to the presenter as is.
        clubId = intent.getParcelableExtra("club_id");
        Team team = presenter.getTeam(clubId);

        applyTeamColors(team);
        // Order of precedence is data URI, then topic id, then club articles; a topic launch
        // without useClubPageQuery uses the plain topic query.
        if (intent.hasExtra("dataUri")) {
            presenter.loadFromDataUri(intent.getStringExtra("dataUri"));
        } else if(intent.hasExtra("articleTopicId")) {
            if (intent.getBooleanExtra("useClubPageQuery", false))
                presenter.loadClubPageTopic(team, intent.getIntExtra("articleTopicId", 0));
            else
                presenter.loadTopic(team, intent.getIntExtra("articleTopicId", 0));
        } else {
            presenter.loadArticles(clubId);
        }
    }

    public static void startForTopic(Context context, String newsItemId, int topicId, boolean useClubPageQuery, TeamId teamId, String sectionSourceId) {
        // Topic extras go on top of createIntent without a data URI, so loadFromIntent takes the
        // topic branch.
        Intent intent = createIntent(context, newsItemId, null, teamId, sectionSourceId);
        intent.putExtra("articleTopicId", topicId);
        intent.putExtra("useClubPageQuery", useClubPageQuery);
        context.startActivity(intent);
    }

    public static void startForClub(Context context, String newsItemId, TeamId favoriteClub, String sectionSourceTag) {
        context.startActivity(createIntent(context, newsItemId, null, favoriteClub, sectionSourceTag));
    }

    public static void startForDataUri(Context context, String dataUri, String sectionSourceTag){
        context.startActivity(createIntent(context, null, dataUri, null, sectionSourceTag));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter once the activity is torn down, so it no longer calls back into
        // this view.
        this.presenter.detach();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the font step and page so that onCreate can restore them.
        savedInstanceState.putInt("fontSize", fontSize);
        savedInstanceState.putInt("savedPosition", savedPosition);
    }

    @Override
    public int getFontSize() {
        return this.fontSize;
    }

    @Override
    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showArticle(NewsItemModel newsItem) {
        // A single loaded article becomes a one-item list, which setupPager then matches by id.
        List<NewsItemModel> list = new ArrayList<>();
        list.add(newsItem);
        setArticles(list);
        setupPager();
    }

    @Override
    public void showArticles(NewsList newsList) {
        setArticles(newsList.getList());
        setupPager();
    }

    @Override
    public String getPortraitTemplate() {
        return portraitTemplate;
    }
    @Override
    public String getLandscapeTemplate() {
        return landscapeTemplate;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Share is tracked even when there is no current article to share.
            analytics.trackShare();
            if (pagerAdapter != null && pagerAdapter.getCurrentArticle() != null) {
                shareHelper.share(this, pagerAdapter.getCurrentArticle().getTitle(), null, null, pagerAdapter.getCurrentArticle().getShareUrl());
            }
        }
        if (item.getItemId() == R.id.action_font_size) {
            analytics.trackFontSize();
            Fragment frag = pagerAdapter == null ? null : pagerAdapter.getCurrentFragment();
            if (frag != null && frag instanceof NewsArticleFragment) {
                NewsArticleFragment articleFrag = (NewsArticleFragment) frag;
                // Pre-increment means the first tap sends 1; without a current article fragment
                // the counter stays as it was.
                articleFrag.setFontSize(++fontSize);
            }
            return true;
        }

        // Share and other items fall through to the superclass, unlike font size, which returns
        // true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem shareBtn = menu.findItem(R.id.action_share);
        MenuItem fontBtn = menu.findItem(R.id.action_font_size);
        // Until the pager has an adapter, the menu keeps whatever state the superclass gives it.
        if (shareBtn == null || fontBtn == null || pagerAdapter == null) {
            return super.onPrepareOptionsMenu(menu);
        }
        if (pagerAdapter.getCurrentArticle() == null) {
            shareBtn.setVisible(false);
            fontBtn.setVisible(false);
        } else {
            fontBtn.setVisible(true);
            // Share shows only for an article with a non-empty share URL; font size shows for any
            // current article.
            if (!TextUtils.isEmpty(pagerAdapter.getCurrentArticle().getShareUrl())) {
                shareBtn.setVisible(true);
            } else {
                shareBtn.setVisible(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void invalidateMenu() {
        // Makes onPrepareOptionsMenu run again, so the buttons follow the current article.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showLoadingView() {
        progressBar.setVisibility(View.VISIBLE);
        pager.setVisibility(View.INVISIBLE);
    }

    @Override
    public io.reactivex.Observable<List<INewsModel>> getArticles() {
        // Returned as an Observable, so callers can subscribe but cannot push lists.
        return articlesSubject;
    }

    @Override
    public TeamId getFavoriteTeamId() {
        return clubId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Defaults to page 0 when there is no pager; a missing list or an out-of-range index skips
        // tracking.
        int index = 0;
        if(pager != null) {
            index = pager.getCurrentItem();
        }

        if(index < 0 || articles == null || index >= articles.size()) {
            return;
        }

        analytics.trackArticleView(getSectionBundle(), articles.get(index), getSectionTeam(), index + 1);//send page viewed when returning with activity results, index already zero based, need to add 1.
    }

}
