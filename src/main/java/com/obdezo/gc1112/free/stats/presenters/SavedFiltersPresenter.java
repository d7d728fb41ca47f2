package com.obdezo.gc1112.free.stats.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.stats.StatFilter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.SeasonsStore;
import unnamed.StatFilterListener;

/**
 * The saved stats filters screen: lists the filters kept on the device, deletes one, keeps the
 * order a drag leaves, and closes the screen once a filter is picked.
 */
public class SavedFiltersPresenter {

    private final StatFilterListener view;
    private final SeasonsStore filterStore;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public SavedFiltersPresenter(StatFilterListener view, SeasonsStore filterStore) {
        this.view = view;
        this.filterStore = filterStore;
    }

    public void loadFilters() {
        disposables.add(Single.fromCallable(filterStore::getSavedFilters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFilters,
                        error -> LogHelper.e("SavedFiltersPresenter", "Saved filters failed to load", error)));
    }

    public void selectFilter(StatFilter filter) {
        view.finish();
    }

    public void deleteFilter(StatFilter filter) {
        filterStore.removeFilter(filter);
        loadFilters();
    }

    /**
     * The filters are stored again in the order the list now shows.
     */
    public void updateFilters(List<StatFilter> filters) {
        for (StatFilter filter : filters) {
            filterStore.removeFilter(filter);
        }
        for (StatFilter filter : filters) {
            filterStore.saveFilter(filter);
        }
    }

    public void onDestroy() {
        disposables.clear();
    }

    private void showFilters(List<StatFilter> filters) {
        if (filters.isEmpty()) {
            view.showEmptyView();
        } else {
            view.showFilters(filters);
        }
    }
}
