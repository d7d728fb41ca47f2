/*
 * Screen callbacks for category detail: loading spinner, leader rows, or empty state.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.obdezo.core.model.stats.StatCategoryLeader;

import java.util.List;

public interface StatsCategoryDetailView {

    void showLoadingSpinner();

    void showLeaders(List<StatCategoryLeader> leaders);

    void showEmptyView();
}
