/*
 * A drawer screen listing news, either for all teams with a team spinner or for one team passed
 * through a cache key. Callers build intents with the static factories. These write a Team or an
 * article list to DataCache and put only the keys in the extras. processIntent runs after onCreate
 * and again on each new intent. It reads the team asynchronously and tells the presenter to
 * refresh. The presenter then calls onTeamsLoaded and bindTeam. When the layout has an article
 * fragment, articles open in place. Otherwise they open in NewsArticleActivity.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.ClubSpinnerAdapter;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import unnamed.CacheProvider;
import unnamed.DataCache;
import unnamed.ImageLoader;
import unnamed.LatestPresenter;
import unnamed.LatestView;
import unnamed.NewsTracker;
import unnamed.ResourceReader;

public class LatestActivity extends NHLDrawerActivity
    implements AdapterView.OnItemSelectedListener, NewsArticleFragment.NewsArticleListener,
    LatestView {

  /**
   * The extra keys are shared by the factories, which write them, and by processIntent and the
   * getters, which read them back.
   */
  private static final String TEAM_CACHE_KEY_EXTRA = "teamCacheKey";
  private static final String ARTICLE_ID_EXTRA = "requestedArticleId";
  private static final String IS_TOP_LEVEL_EXTRA = "isTopLevel";
  private static final String ARTICLE_LIST_ID_EXTRA = "articleListId";
  private static final String CUSTOM_TITLE_EXTRA = "customTitle";
  private static final String SOURCE_ID_EXTRA = "sectionSourceId";
  private static final String ARTICLE_SECTION_TOPIC_ID_EXTRA = "articleSectionTopicID";

  private static final String TAG = LatestActivity.class.getSimpleName();

  @Inject public DataCache cache;
  @Inject public NewsTracker newsTracker;
  @Inject public LatestPresenter latestPresenter;
  @Inject public ImageLoader nhlImageUtil;
  // Set by the screen's first-commit LatestActivity_MembersInjector.
  public ClubListManager clubListManager;
  public OverrideStrings overrideStrings;

  /**
   * A value above zero makes onArticleSelected open articles by topic. With 0 or -1, they open by
   * club.
   */
  private int articleSectionTopicId;

  /**
   * This is the index into the team list given to onTeamsLoaded, and it is kept across recreation
   * through onSaveInstanceState.
   */
  private int selectedSpinnerIndex = 0;

  private Team currentTeam;

  private NewsList articleList;
  private String articleHtml;
  private String landArticleHtml;

  private boolean teamLoaded;

  private ClubSpinnerAdapter teamAdapter;
  private NewsListFragment listFragment;
  private NewsArticleFragment articleFragment;

  /**
   * With no article and no team, this builds a top-level intent that brings an existing instance
   * to the front.
   */
  public static void start(Context context) {
    Intent intent = createIntent(context, null, null);
    context.startActivity(intent);
  }

  public static void startWithArticleList(Context context, String articleId,
      List<NewsItemModel> articles, Team team, String customTitle, int articleSectionTopicID,
      String sectionSourceId) {
    Intent intent = createIntent(context, articleId, team);

    // store list and pass cache key
    DataCache cache = CacheProvider.getCache(context);

    // The key comes from the list's hashCode, so two lists with equal contents share a key. The
    // later write replaces the earlier one.
    String articleListId = "articleList:" + articles.hashCode();
    cache.write(articleListId, articles).save();

    intent.putExtra(ARTICLE_LIST_ID_EXTRA, articleListId);

    intent.putExtra(CUSTOM_TITLE_EXTRA, customTitle);
    intent.putExtra(SOURCE_ID_EXTRA, sectionSourceId);
    intent.putExtra(ARTICLE_SECTION_TOPIC_ID_EXTRA, articleSectionTopicID);

    context.startActivity(intent);
  }

  public static Intent createTopicIntent(Context context, String topicId) {
    Intent intent = LatestActivity.createIntent(context, null, null);
    // processIntent reads this extra with getIntExtra, so it is stored as an int; -1 when the id is
    // not numeric.
    int parsedTopicId;
    try {
      parsedTopicId = Integer.parseInt(topicId);
    } catch (NumberFormatException e) {
      parsedTopicId = -1;
    }
    intent.putExtra(ARTICLE_SECTION_TOPIC_ID_EXTRA, parsedTopicId);
    return intent;
  }

  /**
   * articleId and team may be null. Each is added only when present.
   */
  public static Intent createIntent(Context context, String articleId, Team team) {
    Intent intent = new Intent(context, LatestActivity.class);

    if (articleId != null) {
      intent.putExtra(ARTICLE_ID_EXTRA, articleId);
    }

    if (team != null) {
      // The Team is stored in the cache under its id string, and only that key travels in the
      // intent.
      String cacheKey = team.getId().toString();
      DataCache dataCache = CacheProvider.getCache(context);
      dataCache.write(cacheKey, team).save();

      intent.putExtra(TEAM_CACHE_KEY_EXTRA, cacheKey);
      intent.putExtra(IS_TOP_LEVEL_EXTRA, false);

      // setFlags replaces any flags already on the intent, which leaves just CLEAR_TOP for a team
      // screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    } else {
      intent.putExtra(IS_TOP_LEVEL_EXTRA, true);

      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    return intent;
  }

  /** Its fields are filled by BaseActivity's AndroidInjection (its ActivityBindingModule subcomponent). */
  @Override public void injectDaggerMembers() {
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // This must come before applyCustomTitle and processIntent, because both read getIntent() and
    // would otherwise see the old extras.
    setIntent(intent);
    applyCustomTitle();
    processIntent();

    latestPresenter.refresh();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If the base activity has already finished, the layout and fragment lookups are skipped.
    if (isFinishing()) return;

    // setup view
    setContentView(R.layout.news_activity);

    // find fragments
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    listFragment = (NewsListFragment) supportFragmentManager
        .findFragmentById(R.id.NewsActivityNewsListFragment);
    articleFragment = (NewsArticleFragment) supportFragmentManager
        .findFragmentById(R.id.NewsActivityNewsArticleFragment);

    // initialize data
    if (articleFragment != null) {
      // The HTML templates are loaded only when the layout contains an article fragment. If a read
      // fails, both fall back to empty strings.
      try {
        articleHtml =
            ResourceReader.read(getResources().openRawResource(R.raw.news)).toString();
        landArticleHtml =
            ResourceReader.read(getResources().openRawResource(R.raw.news_land)).toString();
      } catch (Exception e) {
        articleHtml = "";
        landArticleHtml = "";
      }
    }

    if (savedInstanceState != null) {
      selectedSpinnerIndex = savedInstanceState.getInt("selectedSpinnerIndex");
    }
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // This runs after onCreate has looked up the fragments, which processIntent uses.
    processIntent();
  }

  @Override public void onResume() {
    super.onResume();

    if (currentTeam == null) {
      newsTracker.trackSection("news");
    } else {
      newsTracker.trackSection(currentTeam, "news");
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (articleFragment != null) {
      // Reports the article still shown in the article fragment again, with its stack index as the
      // position.
      int position = articleFragment.stackIndex;
      INewsModel model = articleFragment.articleModel;
      if (model != null) {
        newsTracker.track(model, resolveSectionTeam(), position);
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    savedInstanceState.putInt("selectedSpinnerIndex", selectedSpinnerIndex);
  }

  /**
   * This is called with the loaded team list.
   */
  @Override public final void onTeamsLoaded(List<Team> teams) {
    // Without a team cache key, the screen shows the spinner. With one, it is fixed to that team
    // and teamLoaded stays false.
    if (!getIntent().hasExtra(TEAM_CACHE_KEY_EXTRA)) {
      // create adapter.
      teamAdapter = new ClubSpinnerAdapter(teams, nhlImageUtil);

      // initialize spinner
      showDropdown(teamAdapter, selectedSpinnerIndex, this);

      // selectedSpinnerIndex may have been restored from saved state, and it must be less than
      // teams.size() or get throws.
      currentTeam = teams.get(selectedSpinnerIndex);

      // update flag.
      teamLoaded = true;
    } else {
      // update flag.
      teamLoaded = false;

      // processIntent's cache read may already have set currentTeam. If it has not, the team is
      // read from the cache again, and that callback also binds it.
      if (currentTeam != null) {
        latestPresenter.loadTeam(currentTeam);
      } else {
        // restore team from cache
        DataCache.Callback<Team> callback = (key, team) -> {
          setTeam(team);

          // inform presenter.
          latestPresenter.loadTeam(team);
        };

        cache.read(getIntent().getStringExtra(TEAM_CACHE_KEY_EXTRA), Team.class, callback).load();
      }
    }
  }

  @Override public final void bindTeam(Team team) {
    // The list resets to the team and loads its news itself (its topic comes from its arguments).
    listFragment.onTeamSelected(team);
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Stored so that onSaveInstanceState can restore the spinner position.
    selectedSpinnerIndex = position;

    // get currently selected team
    currentTeam = teamAdapter.getItem(position);

    // fire selected team to presenter
    latestPresenter.loadTeam(currentTeam);
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override public final TeamId getFavoriteTeamId() {
    return getTeamId();
  }

  public final TeamId getTeamId() {
    return currentTeam != null ? currentTeam.getId() : null;
  }

  public final boolean isTeamLoaded() {
    return teamLoaded;
  }

  @Override public final io.reactivex.Observable<List<INewsModel>> getArticles() {
    return listFragment.getArticles();
  }

  @Override public final String getLandscapeTemplate() {
    return landArticleHtml;
  }

  @Override public final String getPortraitTemplate() {
    return articleHtml;
  }

  @Override public final int getFontSize() {
    return 0;
  }

  public final int getInitialTabIndex() {
    return 0;
  }

  public final void onArticleSelected(INewsModel article, int position) {
    // With no article fragment (single-pane layout), the article opens in NewsArticleActivity. The
    // team id is null when no team is set.
    if (articleFragment == null) {
      TeamId teamId = currentTeam != null ? currentTeam.getId() : null;

      // For example, createTopicIntent with "123" stores 123, and articles open by topic. With
      // "abc" it stores -1, and they open by club.
      if (articleSectionTopicId > 0) {
        NewsArticleActivity.startForTopic(this, article.getContentId(), articleSectionTopicId, false,
            teamId, getSectionSourceId());
      } else {
        NewsArticleActivity.startForClub(this, article.getContentId(), teamId, getSectionSourceId());
      }
    } else {
      // track article selected
      newsTracker.track(article, resolveSectionTeam(), position);

      // In two-pane mode, the selection is tracked and then shown in the existing article
      // fragment.
      articleFragment.configureArguments("", true, position);
      articleFragment.onArticleLoaded(article);
    }
  }

  @Override public NavViewType getNavViewType() {
    return NavViewTypeImp.LATEST;
  }

  public final boolean isSpinnerEnabled() {
    // The spinner is disabled on a fixed-team screen or when the source is WchPageActivity
    // (case-insensitive). A missing source id leaves it enabled.
    return !getIntent().hasExtra(TEAM_CACHE_KEY_EXTRA) && !WchPageActivity.TAG
        .equalsIgnoreCase(getIntent().getStringExtra(SOURCE_ID_EXTRA));
  }

  private void processIntent() {
    Intent intent = getIntent();

    // check for extras
    if (intent.hasExtra(TEAM_CACHE_KEY_EXTRA)) {
      // load from cache.
      loadTeamFromCache();
    } else {
      // clear current team.
      currentTeam = null;

      // setting selection index to 0.
      selectedSpinnerIndex = 0;
    }

    // The topic id changes only when the extra is present, so a new intent without it keeps the
    // previous value.
    if (intent.hasExtra(ARTICLE_SECTION_TOPIC_ID_EXTRA)) {
      articleSectionTopicId = intent.getIntExtra(ARTICLE_SECTION_TOPIC_ID_EXTRA, -1);
    }

    // In two-pane mode the list gets the requested article id, which is null when the intent has
    // none.
    if (articleFragment != null) {
      // pass the requested article to the list.
      listFragment.setArticleId(intent.getStringExtra(ARTICLE_ID_EXTRA));
    }

    // An intent carrying an article list loads that list instead of asking the presenter to
    // refresh.
    if (intent.hasExtra(ARTICLE_LIST_ID_EXTRA)) {
      loadArticleList();
    } else {
      latestPresenter.refresh();
    }

    // not a top level screen: enable up navigation.
    if (!intent.getBooleanExtra(IS_TOP_LEVEL_EXTRA, false)) {
      showUpNavigation();
    }
  }

  private void loadArticleList() {
    DataCache.Callback<List<NewsItemModel>> callback = this::onArticleListLoaded;

    // The anonymous TypeToken subclass captures List<NewsItemModel> as a full generic type, which
    // a plain class literal cannot express.
    Type type = new TypeToken<List<NewsItemModel>>() {

    }.getType();

    cache.read(getIntent().getStringExtra(ARTICLE_LIST_ID_EXTRA), type, callback).load();
  }

  private void loadTeamFromCache() {
    DataCache.Callback<Team> callback = this::onTeamCacheLoaded;

    cache.read(getIntent().getStringExtra(TEAM_CACHE_KEY_EXTRA), Team.class, callback).load();
  }

  private void onTeamCacheLoaded(String key, Team team) {
    setTeam(team);
  }

  /**
   * Title order: a non-empty custom title wins. Otherwise the formatted news title uses the team
   * name, and currentTeam must be non-null here.
   */
  private void setTeam(Team team) {
    // store team.
    currentTeam = team;

    // update title.
    if (!applyCustomTitle()) {
      setTitle(String.format(getString(R.string.activity_title_news_formatted), currentTeam.getTeamName()));
    }

    bindTeam(currentTeam);
  }

  /**
   * Returns true only when a non-empty custom title was applied. Up navigation is shown whenever
   * the extra is present, even if it is empty.
   */
  private boolean applyCustomTitle() {
    if (getIntent().hasExtra(CUSTOM_TITLE_EXTRA)) {
      // adjust appearance to a child activity
      showUpNavigation();
      // set custom title
      String title = getIntent().getStringExtra(CUSTOM_TITLE_EXTRA);
      if (!TextUtils.isEmpty(title)) {
        setTitle(title);
        return true;
      }
    }
    return false;
  }

  /**
   * Falls back to this activity's TAG when the intent names no source.
   */
  private String getSectionSourceId() {
    String sourceId = getIntent().getStringExtra(SOURCE_ID_EXTRA);
    if (sourceId == null) {
      return LatestActivity.TAG;
    } else {
      return sourceId;
    }
  }

  private Team resolveSectionTeam() {
    String id = getIntent().getStringExtra(SOURCE_ID_EXTRA);

    // A section team is resolved only for the two club-page sources, compared case-insensitively.
    // Every other source yields null.
    if (id == null) return null;

    if ("ClubPageVideoFragment".equalsIgnoreCase(id) || ClubPageActivity.TAG
        .equalsIgnoreCase(id)) {
      // getTeamId is null when no team is set, and then no section team is resolved.
      TeamId teamId = getTeamId();
      return teamId != null ? latestPresenter.getTeamWithId(teamId.getValue()) : null;
    }

    return null;
  }

  private void onArticleListLoaded(String key, List data) {
    // set list.
    articleList = new NewsList();
    articleList.setList(data);

    // The list fragment loads and shows the team's articles itself; the delivered list is kept.
  }

}
