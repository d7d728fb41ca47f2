/*
 * Pages through news articles as NewsArticleFragment pages and keeps the hosting screen in step
 * with the page being shown. The context passed in must implement NewsFragmentAdapterListener. The
 * adapter asks it for the font size after each update. When the primary page changes, the adapter
 * tells it to refresh the options menu and gives it a new action bar title. Two lists are kept: a
 * copy that drives paging, and the original list. Each article is numbered by its index in the
 * original list out of the original list's size.
 */
package com.obdezo.gc1112.free.news.adapters;

import android.content.Context;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String TAG = NewsFragmentPagerAdapter.class.getSimpleName();

    private List<NewsItemModel> articles;
    private List<NewsItemModel> originalArticles;

    private Fragment currentFragment;
    private INewsModel currentArticle;
    private Context context;
    private NewsFragmentAdapterListener adapterListener;

    private String templatePortrait;
    private String templateLand;

    public NewsFragmentPagerAdapter(Context context, FragmentManager fm, List<NewsItemModel> articles,
                                    String templatePortrait, String templateLand) {
        super(fm);
        // The working list is a copy, so later structural changes to the caller's list don't
        // change the page count; the original reference is kept only for numbering.
        this.articles = new ArrayList<>(articles);
        this.originalArticles = articles;
        this.context = context;
        // Throws ClassCastException at construction if the context does not implement the listener
        // interface.
        this.adapterListener = (NewsFragmentAdapterListener) context;
        this.templatePortrait = templatePortrait;
        this.templateLand = templateLand;
    }

    @Override
    public int getItemPosition(Object object) {
        if (articles != null) {
            // The object is whatever instantiateItem returned for a page; when it is not found,
            // indexOf gives -1, which PagerAdapter treats as POSITION_UNCHANGED.
            return articles.indexOf(object);
        }

        return -1;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Reapplies the listener's current font size to the primary fragment after each update
        // batch, so a font change reaches the article on screen.
        if (currentFragment instanceof NewsArticleFragment) {
            ((NewsArticleFragment) currentFragment).setFontSize(adapterListener.getFontSize());
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        if (object instanceof NewsArticleFragment) {
            // The pager reports the primary item repeatedly, so returning when the same object
            // comes back avoids refreshing the menu and title each time.
            if (currentFragment == object) {
                return;
            }

            currentFragment = (Fragment) object;
        } else {
            if (currentFragment == object) {
                return;
            }

            currentFragment = (Fragment) object;
            currentArticle = null;
        }

        // getArticle returns null for a position past the end of the working list.
        currentArticle = getArticle(position);
        adapterListener.invalidateMyOptionsMenu();

        String title;
        if (object instanceof NewsArticleFragment) {
            // Example: if the working list holds the original's third item at position 0 and the
            // original has 5 items, the title shows 3 of 5; a single-article list gets the plain
            // article title instead.
            int updatedPosition = originalArticles.indexOf(articles.get(position));

            if (originalArticles.size() == 1) {
                title = context.getString(R.string.activity_title_news_article);
            } else {
                title = String.format(Locale.getDefault(),
                        context.getString(R.string.article_num_of_total_formatted),
                        updatedPosition + 1,
                        originalArticles.size());
            }
        } else {
            title = context.getString(R.string.activity_title_sponsor);
        }
        adapterListener.updateActionBarTitle(title);
    }

    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public Fragment getItem(int position) {
        NewsArticleFragment frag = new NewsArticleFragment();
        frag.setTemplates(templatePortrait, templateLand);

        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, and
        // each new fragment gets the same numbered label as the title plus its pager position.
        int updatedPosition = originalArticles.indexOf(articles.get(position));
        frag.configureArguments(String.format(Locale.getDefault(),
                context.getString(R.string.article_num_of_total_formatted),
                updatedPosition + 1,
                originalArticles.size()),
                true, position);

        return frag;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    public INewsModel getArticle(int position) {
        if (articles != null && articles.size() > position) {
            return articles.get(position);
        } else {
            return null;
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public INewsModel getCurrentArticle() {
        return currentArticle;
    }

    public interface NewsFragmentAdapterListener {
        void invalidateMyOptionsMenu();

        void updateActionBarTitle(String title);

        int getFontSize();
    }
}
