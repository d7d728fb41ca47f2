/*
 * Shows a section's news articles in a horizontal snapping list, with an optional ad view above
 * it. onActivityCreated takes the section's articles into newsItems. onResume creates the adapter
 * once, attaches it to a new view, and places or creates the ad view. showNewsItems later adds
 * further articles. Item taps open the news list on tablets and a single article elsewhere, and
 * taps and snaps are tracked with their adapter position. The ad view follows the fragment's
 * pause, resume and destroy.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.SnapRecyclerView;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.wch.adapters.WchPageNewsAdapter;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.util.List;

import javax.inject.Inject;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

public class WchPageNewsMediaFragment extends WchPageMediaFragment<ArticleSection> {

    @Inject
    StringProvider stringConfig;

    /**
     * Created in the first onResume that finds ads enabled, then kept across view recreation and
     * moved into the new root layout.
     */
    private AdManagerAdView adView;

    /**
     * Created in the first onResume and kept for the fragment's life, so it survives view
     * recreation.
     */
    private WchPageNewsAdapter adapter;

    /**
     * The adapter gets this same list, so an addAll here changes its data in place before
     * notifyDataSetChanged.
     */
    private List<NewsItemModel> newsItems;

    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            tracker.trackNewsMoreClick();

            // Based on the section's original articles, not on items added later through
            // showNewsItems.
            boolean hasNewsArticles = section.getArticles() != null && !section.getArticles().isEmpty();

            Intent intent = NavViewActivity.createIntent(requireContext(), NavDestination.News.INSTANCE, NewsListFragment.buildArguments(null, section.getTitle(), section.getTopicId(), hasNewsArticles, null));

            requireActivity().startActivity(intent);
        }
    };

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // The adapter sets the article as each item's tag.
            INewsModel article = (INewsModel) v.getTag();

            tracker.trackNewsItemClick(article, adapter.indexOfNewsModel(article));

            Intent intent;
            boolean hasNewsArticles = section.getArticles() != null && !section.getArticles().isEmpty();
            // A tablet opens the news list for the topic with this article's content id passed in.
            // Other devices open the article screen for the topic directly.
            if (deviceType == Platform.Tablet) {
                intent = NavViewActivity.createIntent(requireContext(), NavDestination.News.INSTANCE, NewsListFragment.buildArguments(null, section.getTitle(), section.getTopicId(), hasNewsArticles, article.getContentId()));
                requireActivity().startActivity(intent);
            } else
                NewsArticleActivity.startForTopic(getActivity(), article.getContentId(), section.getTopicId(), hasNewsArticles, null, WchPageActivity.TAG);
        }
    };

    private SnapRecyclerView.SnapListener snapListener = new SnapRecyclerView.SnapListener() {
        @Override public void onSnap(int position) {
            // Looks up the model at the snapped position so that the event carries both the
            // article and its index.
            tracker.trackNewsItemSnap(adapter.getNewsModel(position), position);
        }
    };

    public static WchPageNewsMediaFragment newInstance(ArticleSection section) {
        WchPageNewsMediaFragment wchPageNewsMediaFragment = new WchPageNewsMediaFragment();
        Bundle args = WchPageContentFragment.createArguments(section);
        wchPageNewsMediaFragment.setArguments(args);

        return wchPageNewsMediaFragment;
    }

    @Override
    protected View.OnClickListener getSectionMoreClickListener() {
        return moreClickListener;
    }

    /**
     * The first call with no list adopts the passed list as is. Later calls append: a section with
     * 3 articles plus a call with 2 gives 5, then a redraw. The adapter and view must exist, so
     * call after the first onResume and while the view is alive.
     */
    public void showNewsItems(List<NewsItemModel> newsItems) {
        if (this.newsItems == null) {
            this.newsItems = newsItems;
            adapter.setNewsModels(newsItems);
        } else {
            this.newsItems.addAll(newsItems);
            adapter.notifyDataSetChanged();
        }

        // The section view is hidden when no articles remain and shown otherwise.
        getView().setVisibility(this.newsItems == null || this.newsItems.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before onResume, so the adapter built there sees the section's articles.
        newsItems = section.getArticles();
    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            // The listener is dropped before destroy so that no ad callback reaches a destroyed
            // fragment.
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override public void onPause() {
        super.onPause();

        if (adView != null)
            adView.pause();
    }

    @Override public void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();

        // Built only once; later resumes reuse it along with its data.
        if (adapter == null) {
            adapter = new WchPageNewsAdapter();
            adapter.setItemClickListener(itemClickListener);

            if (newsItems != null)
                adapter.setNewsModels(newsItems);
        }

        // A recreated view gets the kept adapter and snap listener again.
        if (teamMediaRecyclerView.getAdapter() != adapter) {
            teamMediaRecyclerView.setAdapter(adapter);
            teamMediaRecyclerView.setSnapListener(snapListener);

            // Only a null list hides the view here; an empty list leaves it visible until
            // showNewsItems runs.
            if (newsItems == null)
                getView().setVisibility(View.GONE);
        }

        // After view recreation the ad still sits in the old root. A view may have only one
        // parent, so it is removed before addView.
        if (adView != null && adView.getParent() != rootLinearLayout) {
            if (adView.getParent() != null)
                ((ViewGroup) adView.getParent()).removeView(adView);
            // Index 0 puts the ad above the list.
            rootLinearLayout.addView(adView, 0);
        }

        // The ad view is made only once; later resumes just re-parent it above.
        if (section.isAdUnitEnabled() && adView == null) {
            adView = new AdManagerAdView(getContext());
            rootLinearLayout.addView(adView, 0);

            // targeting extras are built but not applied to the ad view
            Bundle extras = new Bundle();
            extras.putString(stringConfig.getString(R.string.wch_ad_key), stringConfig.getString(R.string.wch_ad_news_prefix) + section.getTopicId());
        }
    }
}
