/*
 * Shows a club page's news section as a snapping list with an optional sponsorship ad, and routes
 * taps to article screens. The adapter is kept in a field across view recreation. onViewCreated
 * seeds it from the section's bundled articles and fetches news from clubInteractor only when it
 * is still empty. A news load lives in newsDisposable, so onPause can cancel it and onResume can
 * restart it while the list is empty. The ad view is built in onResume, its config and ad request
 * run in disposables, and onDestroyView tears both down.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.ClubPageNewsAdapter;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdLoader;
import unnamed.AdListenerAdapter;
import com.google.android.gms.ads.AdSize;
import unnamed.ClubPageAnalyticsTracker;
import io.reactivex.disposables.Disposable;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.disposables.CompositeDisposable;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.ItemClickListener;
import unnamed.Logger;
import io.reactivex.SingleSource;

public class ClubPageNewsMediaFragment extends ClubPageMediaFragment<ArticleSection> implements ClubPageNewsAdapter.TeamNewsViewHolder.NewsItemListener {

    @Inject
    AdLoader adLoader;
    @Inject
    StringProvider stringsProvider;
    @Inject
    Platform deviceType;
    @Inject
    ConfigManager configManager;
    @Inject
    ClubPageAnalyticsTracker tracker;
    @Inject
    ShareHelper articleLauncher;

    /**
     * Holds only the ad-config request chain; clearing it in onDestroyView stops a late ad result
     * from running onAdLoaded.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ClubPageNewsAdapter newsAdapter;
    private AdManagerAdView adView;
    /**
     * The news request in flight; null when none is pending, which is how onResume decides whether
     * to reload.
     */
    private Disposable newsDisposable;

    /**
     * Touch listener that only reports the tapped position to analytics; opening an article goes
     * through onItemClicked from the adapter's view holders.
     */
    private final ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            INewsModel video = newsAdapter.getNewsItem(position);
            tracker.trackItemSelected(video, team, position);
        }
    };

    /**
     * Disposing the earlier request first keeps at most one news load running; the fetch runs on
     * the io scheduler and the result comes back on the main thread, where onNewsLoaded touches
     * views.
     */
    private void loadNews() {
        if (newsDisposable != null) {
            newsDisposable.dispose();
        }

        newsDisposable = clubInteractor
                .getNews(section.getTopicId(), team.getAbbreviation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewsLoaded, ClubPageNewsMediaFragment::onNewsLoadError);
    }

    /**
     * The adapter gets the application context, so keeping it in the field across view recreation
     * does not keep a reference to the activity.
     */
    private void createAdapter() {
        newsAdapter =
                new ClubPageNewsAdapter(
                        requireContext().getApplicationContext(),
                        team,
                        teamColorProvider.getColor(team.getAbbreviation()),
                        getColumnCount(),
                        deviceType,
                        section.getColumn());
    }

    /**
     * Label sent to analytics: a null type gives "Article", any other type is run through the
     * inherited capitalize helper.
     */
    private String getItemTypeLabel(INewsModel article) {
        if (article.getType() == null) {
            return "Article";
        } else {
            return capitalize(article.getType());
        }
    }

    /**
     * Replaces the adapter's items with the fetched list, creating and attaching the adapter first
     * if none exists; a null or empty result hides the whole fragment view, a non-empty one shows
     * it again.
     */
    private void onNewsLoaded(@Nullable List<NewsItemModel> news) throws Exception {
        if (newsAdapter == null) {
            createAdapter();
            recyclerView.setAdapter(newsAdapter);
        }

        newsAdapter.setNewsItems(news);

        View view = getView();
        if (view != null) {
            view.setVisibility(news == null || news.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Errors are only logged, and the list keeps what it showed before.
     */
    private static void onNewsLoadError(Throwable error) throws Exception {
        Logger.error(error, "addExtraArticles error");
    }

    /**
     * Requests the sponsorship ad for the team with the sponsor id string, the extras built in
     * onResume and the fetched marketing config.
     */
    private SingleSource<AdLoader.Result> requestAd(Bundle adExtras, AdMarketingConfig config) throws Exception {
        return adLoader.fetchAd(team, stringsProvider.getString(R.string.namedImpliedIdSponsor), null, true, adExtras, config);
    }

    /**
     * An empty result leaves the ad view unloaded and the container as it was; otherwise the size
     * comes from the ad_size integer resources and the unit id and request come from the result.
     */
    private void onAdLoaded(AdLoader.Result result) throws Exception {
        if (!result.isEmpty()) {
            final Resources res = requireContext().getResources();

            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
            adView.setAdSizes(
                    new AdSize(res.getInteger(R.integer.ad_size_width),
                            res.getInteger(R.integer.ad_size_height)));
            adView.setAdUnitId(result.adUnitId);
            adView.setAdListener(new AdListenerAdapter(adView, "Sponsorship"));
            adView.loadAd(result.request);
            adView.setVisibility(View.GONE);
        }
    }

    private static void onAdLoadError(Throwable error) throws Exception {
        Logger.error(error, "Failed to Load Ad");
    }

    /**
     * Team and section go into the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static ClubPageNewsMediaFragment newInstance(Team team, ArticleSection section) {
        Bundle args = ClubPageContentFragment.createArguments(team, section);

        ClubPageNewsMediaFragment fragment = new ClubPageNewsMediaFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Opens the full news list for this section's topic with no article preselected; hasArticles
     * tells the list whether the section came with bundled articles.
     */
    @Override
    protected void onMoreClicked() {
        super.onMoreClicked();

        tracker.trackMoreClick(section.getTitle(), team);

        final boolean hasArticles = section.getArticles() != null && !section.getArticles().isEmpty();
        final Intent intent = NavViewActivity.createIntentWithSource(
                requireContext(),
                NavDestination.News.INSTANCE,
                NewsListFragment.buildArguments(
                        team,
                        section.getTitle(),
                        section.getTopicId(),
                        hasArticles,
                        null),
                ClubPageFragment.TAG);
        requireActivity().startActivity(intent);
    }

    @Override
    protected void setupRecycler() {
        super.setupRecycler();

        // The snap helper makes a scroll settle on a single item.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void onShareClicked(INewsModel item) {
        articleLauncher.shareArticle(requireActivity(), item);
    }

    /**
     * Tracks the click with the item's index in the adapter, then on tablets opens the news list
     * with this article's content id preselected, and on any other device opens the article screen
     * directly for the section's topic.
     */
    @Override
    public void onItemClicked(INewsModel item) {
        tracker.trackArticleClick(item, section.getTitle(), getItemTypeLabel(item), team, newsAdapter.indexOfNews(item));

        final boolean hasArticles = section.getArticles() != null && !section.getArticles().isEmpty();

        if (deviceType == Platform.Tablet) {
            final Intent intent = NavViewActivity.createIntentWithSource(
                    requireContext(),
                    NavDestination.News.INSTANCE,
                    NewsListFragment.buildArguments(
                            team,
                            section.getTitle(),
                            section.getTopicId(),
                            hasArticles,
                            item.getContentId()),
                    ClubPageFragment.TAG);
            requireActivity().startActivity(intent);
        } else {
            NewsArticleActivity.startForTopic(
                    getActivity(),
                    item.getContentId(),
                    section.getTopicId(),
                    hasArticles,
                    team.getId(),
                    "ClubPageVideoFragment");
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing disposables first stops a pending ad request from reaching the ad view
        // destroyed below; the adapter leaves the recycler but stays in its field for the next
        // view.
        disposables.clear();
        // the adapter may hold the ad view created in onResume
        newsAdapter.setAdView(null);
        recyclerView.setAdapter(null);
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The news load is dropped on pause and nulled so loadNews does not dispose it twice. It
        // restarts in onResume when the adapter is still empty.
        if (newsDisposable != null) {
            newsDisposable.dispose();
            newsDisposable = null;
        }
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when nothing is pending and the adapter exists but is empty, so a list
        // already filled by bundled articles or an earlier load is not fetched again.
        if (newsDisposable == null && newsAdapter != null && newsAdapter.getItemCount() == 0) {
            loadNews();
        }
        // An existing ad view is only resumed; otherwise, when the section enables ads, a new one
        // is placed in adContainer on phones or handed to the adapter on tablets, and attached
        // nowhere in any other case.
        if (adView != null) {
            adView.resume();
        } else if (section.isAdUnitEnabled()) {
            adView = new AdManagerAdView(getContext());
            if (deviceType == Platform.Phone && adContainer != null) {
                adContainer.addView(adView);
            } else if (deviceType == Platform.Tablet) {
                newsAdapter.setAdView(adView);
            }

            // The extras map one configured key to the news-sponsor string with the topic id
            // appended, so topic 42 adds "42" to its end.
            final Bundle adExtras = new Bundle();
            adExtras.putString(
                    stringsProvider.getString(R.string.extraIsInlineVideoEnabled),
                    stringsProvider.getString(R.string.extraIsInlineVideoEnabledNewsSponsor) + section.getTopicId());

            // The config and ad request run on the computation scheduler, and onAdLoaded runs on
            // the main thread because it changes views.
            disposables.add(
                    configManager.getAdMarketingConfig()
                            .flatMap(adConfig -> requestAd(adExtras, adConfig))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onAdLoaded, ClubPageNewsMediaFragment::onAdLoadError)
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This block runs only for the first view: bundled articles fill the new adapter, and with
        // none the view starts hidden until onNewsLoaded shows it.
        if (newsAdapter == null) {
            createAdapter();

            List<NewsItemModel> articles = section.getArticles();
            if (articles != null && !articles.isEmpty()) {
                newsAdapter.setNewsItems(articles);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        newsAdapter.setClickListener(this);
        // A network fetch happens only when the adapter is still empty after seeding.
        if (newsAdapter.getItemCount() == 0) {
            loadNews();
        }
        recyclerView.setAdapter(newsAdapter);
    }
}
