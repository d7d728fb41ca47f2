/*
 * Declares a factory returning a Fragment for one named stats category.
 */
package com.obdezo.gc1112.free.stats.presenters;

import androidx.fragment.app.Fragment;

public interface StatsCategoryView {
    Fragment buildCategoryLeadersView(String categoryName);
}
