/*
 * Fills the pager and progress bar fields of a NewsArticleActivity from its content view and
 * clears them on unbind. It extends the superclass binding, which handles the inherited views. The
 * lookups run in the constructor after the superclass binding, so a layout missing either id fails
 * there.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class NewsArticleActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
    private NewsArticleActivity target;

    public NewsArticleActivity_ViewBinding(NewsArticleActivity newsArticleActivity, View view) {
        super(newsArticleActivity, view);
        this.target = newsArticleActivity;
        newsArticleActivity.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        newsArticleActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewsArticleActivity newsArticleActivity = this.target;
        if (newsArticleActivity != null) {
            this.target = null;
            newsArticleActivity.pager = null;
            newsArticleActivity.progressBar = null;
            // The superclass unbind runs only after this class's fields are cleared; a second
            // unbind finds target null and throws IllegalStateException.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
