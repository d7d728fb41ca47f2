/*
 * Creates a fragment per article on demand, configured with that article's content id and its
 * index, and records which page the pager makes primary. The current fragment and article stay
 * null until the pager first sets a primary page.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;

import java.util.List;

/**
 * Pages NewsArticleActivity's articles, one NewsArticleFragment each (the fragment reads its
 * article from the activity's list by index). The page on screen is the current one; the listener
 * hears when it changes so the menu can follow it.
 */
public class NewsArticlePagerAdapter extends FragmentStatePagerAdapter {

    public interface Listener {
        void invalidateMenu();
    }

    private final Listener listener;
    private final List<NewsItemModel> articles;
    private Fragment currentFragment;
    private NewsItemModel currentArticle;

    public NewsArticlePagerAdapter(Listener listener, FragmentManager fragmentManager, List<NewsItemModel> articles) {
        // Only the page on screen is resumed; the neighbouring pages the pager keeps around go no
        // further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
        this.articles = articles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        NewsArticleFragment fragment = new NewsArticleFragment();
        fragment.configureArguments(articles.get(position).getContentId(), true, position);
        return fragment;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        // Looks the given object up in the article list by equals; no match returns POSITION_NONE,
        // which makes the pager drop that page and build it again.
        int index = articles.indexOf(item);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly for the same page, so the identity check invalidates the
        // menu only when the primary page actually changes.
        if (object != currentFragment) {
            currentFragment = (Fragment) object;
            currentArticle = articles.get(position);
            listener.invalidateMenu();
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public NewsItemModel getCurrentArticle() {
        return currentArticle;
    }
}
