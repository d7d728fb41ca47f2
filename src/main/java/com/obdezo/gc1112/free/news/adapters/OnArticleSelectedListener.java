/*
 * Callbacks for choosing an article, with its list position, or sharing one.
 */
package com.obdezo.gc1112.free.news.adapters;

import com.obdezo.core.model.news.INewsModel;

public interface OnArticleSelectedListener {
    void onArticleSelected(INewsModel articleModel, int position);

    void onShareArticleClicked(INewsModel articleModel);
}
