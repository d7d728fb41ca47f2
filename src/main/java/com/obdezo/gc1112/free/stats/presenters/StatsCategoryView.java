package com.obdezo.gc1112.free.stats.presenters;

import android.support.v4.app.Fragment;

/**
 * Builds the fragment showing leaders for the named category.
 */
public interface StatsCategoryView {
    Fragment buildCategoryLeadersView(String categoryName);
}
