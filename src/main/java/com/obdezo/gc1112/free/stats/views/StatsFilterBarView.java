/*
 * Shows the current stat filter as a bar with a display name, a team logo and a bookmark icon, and
 * keeps it in step with other screens through local broadcasts. While attached to a window it
 * listens for the set, saved and removed actions. A filter that is set is first matched against
 * the stored saved filters by season id, season type and team id, so an equivalent saved filter
 * shows as bookmarked. The bookmark button saves or removes the filter in the store, broadcasts
 * the change and syncs it. The options button opens the filter screen with the listener's stats
 * type, and the filter survives recreation through the instance state bundle.
 */
package com.obdezo.gc1112.free.stats.views;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsFilterActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryNames;
import unnamed.ImageLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.SavedFilterSync;
import unnamed.SeasonsStore;
import unnamed.StatsFilterListener;

public class StatsFilterBarView extends LinearLayout {

    /**
     * Supplies the saved filters used for matching, and receives the save and remove calls when
     * the bookmark is toggled.
     */
    @Inject
    SeasonsStore filterStore;

    @Inject
    ClubListManager clubListManager;

    @BindView(R.id.txtFilterName)
    TextView filterName;

    @BindView(R.id.btn_favorite)
    ImageView filterFavoriteImgView;

    @BindView(R.id.team_logo_view)
    ImageView filterTeamLogo;

    @Inject
    CategoryNames categoryNames;

    @Inject
    ImageLoader imageLoader;

    @Inject
    SavedFilterSync savedFilterSync;

    /**
     * Receives filter changes and supplies the stats type when the options screen opens;
     * releaseViews sets it to null.
     */
    private StatsFilterListener filterListener;
    /**
     * Filter currently shown; while it is null, updateViews leaves every view untouched.
     */
    private StatFilter filter;

    /**
     * Holds the view only weakly, so a registered receiver does not keep a discarded view alive;
     * once the view is collected, broadcasts are ignored.
     */
    private static class FilterReceiver extends BroadcastReceiver {
        WeakReference<StatsFilterBarView> viewRef;

        public FilterReceiver(StatsFilterBarView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            StatsFilterBarView view = viewRef.get();
            if (view != null) {
                StatFilter filter = intent.getParcelableExtra("filter");
                String action = intent.getAction();
                if ("statsFilterSet".equals(action)) {
                    // An unsaved incoming filter is replaced by an equal saved one so the bookmark
                    // shows as filled, but the listener is still given the filter exactly as
                    // broadcast, not the resolved one.
                    view.filter = view.resolveSavedFilter(filter);
                    view.updateViews();
                    if (view.filterListener != null) view.filterListener.onFilterChanged(filter);
                } else if ("statsFilterSaved".equals(action)) {
                    view.filter = filter;
                    view.updateViews();

                } else if ("statsFilterRemoved".equals(action) && view.filter.getId() == filter.getId()) {
                    // A removal applies only when its id matches the shown filter; that filter
                    // keeps its settings and only its id is reset to 0.
                    view.filter.setId(0L);
                    view.updateViews();

                }
            }

        }
    }

    /**
     * Created with the view and reused across attach and detach, so the same instance is
     * registered and later unregistered.
     */
    private FilterReceiver filterReceiver = new FilterReceiver(this);

    public StatsFilterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatsFilterBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    private void init(Context context) {
        // Injection is skipped in the layout editor preview, so the injected fields stay null
        // there.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        // init layout
        View.inflate(context, R.layout.stats_filter_bar_view, this);
        // Binding must follow inflation, because the bound views only exist once the layout is
        // inflated into this view.
        ButterKnife.bind(this);
    }

    /**
     * Returns the first saved filter whose season id, season type and team id all equal those of
     * an unsaved filter, otherwise the filter itself. The loop stops at the first match and leaves
     * it in matchingFilter; with no match, the last element left there is discarded by the
     * hasSavedFilter check. TextUtils.equals treats two nulls as equal, so a filter with no team
     * id matches a saved filter with no team id.
     */
    private StatFilter resolveSavedFilter(StatFilter newFilter) {
        if (newFilter.isSaved()) {
            return newFilter;
        }

        List<StatFilter> savedFilters = filterStore.getSavedFilters();
        if (savedFilters != null) {
            StatFilter matchingFilter = null;
            boolean hasSavedFilter = false;
            Iterator<StatFilter> iter = savedFilters.iterator();

            while (!hasSavedFilter && iter.hasNext()) {
                matchingFilter = iter.next();
                if (matchingFilter.getSeasonId() == newFilter.getSeasonId() &&
                    TextUtils.equals(matchingFilter.getSeasonType(), newFilter.getSeasonType()) &&
                    TextUtils.equals(matchingFilter.getTeamId(), newFilter.getTeamId())) {
                    hasSavedFilter = true;
                }
            }

            if (hasSavedFilter) {
                return matchingFilter;
            }
        }
        return newFilter;
    }

    private void updateViews() {
        if (filter != null) {
            filterName.setText(filter.toDisplayName(getContext(), clubListManager));

            // When the filter has no logo URL, the image loader is asked for the "NHL" team image
            // instead.
            if (filter.getTeamLogoUrl() != null) {
                Glide.with(getContext()).load(filter.getTeamLogoUrl()).into(filterTeamLogo);
            } else {
                imageLoader.loadTeamImage(filterTeamLogo, "NHL");
            }
            if (filter.isSaved()) {

                filterFavoriteImgView.setBackgroundResource(R.drawable.ic_bookmark);
            }  else {
                filterFavoriteImgView.setBackgroundResource(R.drawable.ic_bookmark_empty);
            }
        }
    }

    /**
     * Clears the listener, the click listener of the filter button and the team logo.
     */
    public void releaseViews() {
        filterListener = null;
        // clean onclick listeners for views defined in this class
        if (findViewById(R.id.btnFilterOptions) != null) {
            findViewById(R.id.btnFilterOptions).setOnClickListener(null);
        }
        // Cancels any pending Glide load into the logo before the field is dropped.
        Glide.with(getContext()).clear(filterTeamLogo);
        filterTeamLogo = null;
    }

    public StatFilter getFilter() {
        return filter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so the bar reacts to broadcasts only
        // while it is in a window.
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction("statsFilterSet");
        myFilter.addAction("statsFilterRemoved");
        myFilter.addAction("statsFilterSaved");

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(filterReceiver, myFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(filterReceiver);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; the superclass gets its own nested
        // state back from it.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable("superState");
        super.onRestoreInstanceState(superState);
        StatFilter savedFilter = bundle.getParcelable("currentFilter");
        // A restored filter that differs from the current one replaces it, and the views are
        // refreshed from it.
        if (savedFilter != null && !savedFilter.equals(filter)) {
            filter = savedFilter;
            updateViews();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putParcelable("currentFilter", filter);
        return bundle;
    }

    public void setFilterListener(StatsFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setStatFilter(StatFilter filter) {
        this.filter = filter;
        filterListener.onFilterChanged(filter);
        updateViews();
    }

    /**
     * Writes the listener's stats type onto the shown filter instance itself, since getFilter
     * returns the field rather than a copy, then starts the filter screen. The view's context must
     * be an Activity.
     */
    @OnClick(R.id.btnFilterOptions)
    public void showFilterView() {
        StatFilter newFilter = getFilter();
        newFilter.setStatsType(filterListener.getStatsType());
        StatsFilterActivity.start((Activity) getContext(), newFilter);
    }

    /**
     * Branches on isSaved before the store call. The broadcast lets other attached bars follow the
     * change, and updateViews then refreshes this bar from its filter.
     */
    @OnClick(R.id.btn_favorite)
    public void toggleSave() {
        if (filter.isSaved()) {
            filterStore.removeFilter(filter);
            categoryNames.broadcastFilter(filter, "statsFilterRemoved");
            savedFilterSync.syncRemoval(filter);
        } else {
            filterStore.saveFilter(filter);
            categoryNames.broadcastFilter(filter, "statsFilterSaved");
            savedFilterSync.syncSave(filter);
        }
        updateViews();
    }
}
