/*
 * Abstract base for stats screens: subclasses supply a stats type and category, and this class
 * binds the shared filter bar, relays filter changes to a listener found at attach time and fills
 * the sponsor area. Tapping the sponsor text records the click and opens an in-app web page. That
 * page's URL is built from the type, the category and the filter bar's current filter. The
 * listener is held only from onAttach to onDetach, and the filter bar's views are released when
 * the view is destroyed.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.views.StatsFilterBarView;

import javax.inject.Inject;

import unnamed.CategoryNames;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.FilterChangeListener;
import dagger.android.support.AndroidSupportInjection;
import com.bumptech.glide.request.RequestOptions;
import unnamed.StatsTracker;

public abstract class StatsBaseFragment extends BaseContentFragment {

    @BindView(R.id.stats_filter_bar) StatsFilterBarView statsFilterBar;

    @Inject CategoryNames statsRepository;
    @Inject StringProvider stringProvider;
    @Inject StatsTracker statsTracker;
    @Inject ConfigManager configManager;
    @Inject Platform statsSettings;

    /**
     * Either the parent fragment or, when there is none, the host activity; null outside the
     * attach–detach window.
     */
    private FilterChangeListener filterListener;

    public abstract int getStatsType();

    public abstract String getStatsCategory();

    @Override public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment, or the activity when there is no parent, must implement
        // FilterChangeListener, otherwise this cast throws ClassCastException.
        filterListener = (FilterChangeListener) getParentFragment();
        if (filterListener == null) {
            filterListener = (FilterChangeListener) getActivity();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The field can be null, for example after the binding is cleared, so it is checked before
        // releasing the bar's views.
        if (statsFilterBar != null) {
            statsFilterBar.releaseViews();
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Clearing the listener turns later notifyFilterChanged calls into no-ops.
        filterListener = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindSponsor(view);
    }

    /**
     * Returns null when the view is not bound, so callers must handle a missing filter.
     */
    public StatFilter getStatFilter() {
        return statsFilterBar != null ? statsFilterBar.getFilter() : null;
    }

    void notifyFilterChanged(StatFilter filter) {
        if (filterListener != null) {
            filterListener.onFilterChanged(filter);
        }
    }

    protected String buildStatsUrl() {
        // Unlike getStatFilter there is no null check, so call this only while the view is bound,
        // as the sponsor click does.
        return statsRepository.buildUrl(getStatsType(), getStatsCategory(), statsFilterBar.getFilter());
    }

    private void openWebPage(View v) {
        statsTracker.trackLinkClick();
        WebViewActivity
            .startWebView(requireContext(),
                buildStatsUrl(),
                stringProvider.getString(R.string.stats_sponsor_text),
                false, null);
    }

    private void bindSponsor(View v) {
        final ImageView sponsorImageView = v.findViewById(R.id.statsSponsorLogo);
        TextView sponsorTextView = v.findViewById(R.id.statsSponsorText);
        // Both sponsor views come from findViewById, so a layout may omit either one and that part
        // is skipped.
        if (sponsorImageView != null) {
            String imageUrl = configManager.getAppConfig().getStatsSponsorConfig().getLogoUrl();
            // A null or empty logo URL from the app config falls back to the bundled placeholder;
            // otherwise Glide loads the URL bound to this fragment's lifecycle and caches the
            // fetched data on disk.
            if (TextUtils.isEmpty(imageUrl)) {
                sponsorImageView.setImageResource(R.drawable.stats_sponsor_placeholder);
            } else {
                Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .into(sponsorImageView);
            }
        }
        
        if (sponsorTextView != null) {
            sponsorTextView.setText(stringProvider.getString(R.string.stats_sponsor_text));
            sponsorTextView.setOnClickListener(this::openWebPage);
        }
    }
}
