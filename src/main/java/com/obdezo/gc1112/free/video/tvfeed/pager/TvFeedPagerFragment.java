/*
 * Pages TV feed lists by date and shows a premium upsell image above them. onViewCreated loads the
 * scoreboard config and the external UI config on an IO thread and handles both on the main
 * thread. The scoreboard config builds dateRanges and the pager adapter; the external UI config
 * picks and loads the upsell image. The back and forward buttons and the date picker all move the
 * pager, and onPageSelected writes the page title into the calendar text. Every subscription goes
 * into disposables, which onDestroyView clears.
 */
package com.obdezo.gc1112.free.video.tvfeed.pager;

import com.obdezo.gc1112.free.R;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.CountryEntitlement;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExUiModel;
import com.obdezo.core.model.exui.ExternalUiConfig;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AnalyticsTracker4;
import unnamed.CastHandler;
import unnamed.DateProvider;
import unnamed.DateSelectionListener;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ImageLoader;
import unnamed.BaseObserver;
import unnamed.Logger;
import unnamed.PaywallIntentFactory;
import unnamed.PaywallResult;
import unnamed.Tracker;

public class TvFeedPagerFragment extends BaseContentFragment
    implements ViewPager.OnPageChangeListener, DateSelectionListener, LocationRequestDialogFragment.ResultListener {

    @Inject
    ConfigManager configManager;
    @Inject
    Tracker analytics;
    @Inject
    DateProvider dateProvider;
    @Inject
    PaywallIntentFactory paywallLauncher;
    @Inject
    AnalyticsTracker4 epgAccessChecker;
    @Inject
    CastHandler countryEntitlementHandler;
    @Inject
    User user;
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.calendar_text) TextView dateTitle;
    @BindView(R.id.epg_upsell_btn) ImageView epgUpsellImage;

    /**
     * Set when the scoreboard config arrives; the date picker and onDateSelected both read it.
     */
    private DateRangeList dateRanges;
    private DatePagerAdapter datePagerAdapter;
    /**
     * Holds the config and image loads. onDestroyView calls clear rather than dispose, so the
     * container can take new loads when the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void loadExternalUiConfig() {
        disposables.add(
            this.configManager.getExternalUIConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExternalUiConfigReady, Logger::logError));
    }

    private void onExternalUiConfigReady(final ExternalUiConfig exUiConfig) {
        final ExUiModel epgRegXGModel;

        // The user check picks which of two image sets in the external UI config is used.
        if (user.isRogersUser()) {
            epgRegXGModel = (ExUiModel) exUiConfig.get(ExternalUiConfig.ExUi.premiumImagesRogers.toString());
        } else {
            epgRegXGModel = (ExUiModel) exUiConfig.get(ExternalUiConfig.ExUi.premiumImagesUS.toString());
        }

        final ExUiImageModel epgImagesModel = epgRegXGModel.getPremiumEPGImage();

        // Only a clickable image gets a listener; otherwise tapping the image does nothing.
        if (epgImagesModel.getIsClickable()) {
            epgUpsellImage.setOnClickListener(view -> onUpsellClicked(epgImagesModel, view));
        }

        if (TextUtils.isEmpty(epgImagesModel.getUrl())) {
            // When the fragment has no context, the load is skipped and only a debug line is
            // logged.
            if (getContext() != null) {
                // No URL to load: the bundled drawable of the asset key shows.
                imageLoader.loadBitmap(null, epgImagesModel.getAssetKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(imageLoader.createObserver(epgUpsellImage));
            } else {
                Logger.logDebug("Context=null in onExternalUIConfigReady hasActivity=" + (getActivity() != null));
            }
        } else {
            // With a URL, the image loads from that URL and the asset key is passed as well.
            // doOnSubscribe puts the subscription into disposables, so onDestroyView can stop the
            // load.
            final BaseObserver<Bitmap> imageTarget = imageLoader.createObserver(epgUpsellImage);

            imageLoader.loadBitmap(epgImagesModel.getUrl(), epgImagesModel.getAssetKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(imageTarget);
        }
    }

    private void onUpsellClicked(final ExUiImageModel model, final View v) {
        analytics.trackUpsellClick();

        // When an entitlement is given, the handler requests it only if the user is not yet
        // entitled. For an entitled user, the tap only tracks the click.
        if (model.getCountryEntitlement() != null) {
            final CountryEntitlement countryEntitlement = model.getCountryEntitlement();
            if (!countryEntitlementHandler.isEntitled(requireContext(), countryEntitlement)) {
                countryEntitlementHandler.requestEntitlement(requireContext(), countryEntitlement);
            }
        } else {
            // No country entitlement given: ask for the location instead
            new LocationRequestDialogFragment().show(getChildFragmentManager(), null);
        }
    }

    private void onScoreboardLoaded(final int position, final ScoreboardConfig config) throws Exception {
        dateRanges = dateProvider.getDateRanges(config);
        final LocalDate dates = dateProvider.getDefaultDate(config);
        // Ranges and the default date come from the config, and findClosestDateIndex maps that
        // date to a page index.
        final int closestDateIndex = dateRanges.findClosestDateIndex(dates);

        // The pager is built only while the fragment is attached, because the child fragment
        // manager and the host activity are needed.
        if (isAdded() && !isDetached()) {
            // Game types come from an extra in the host activity's intent and are handed to the
            // adapter.
            final ArrayList<String> gameTypes = requireActivity().getIntent().getStringArrayListExtra("game_types");

            datePagerAdapter = new DatePagerAdapter(getChildFragmentManager(), dateRanges, closestDateIndex, gameTypes);
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(datePagerAdapter);
            // A position of -1 means there is no saved page. A fresh start therefore opens at the
            // closest date index, and recreation returns to the saved page.
            viewPager.setCurrentItem(position == -1 ? closestDateIndex : position);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the scoreboard load fails, only this log runs, and the pager never gets an adapter.
     */
    private static void logScoreboardError(Throwable error) throws Exception {
        Logger.logException(error, "onViewCreated Error");
    }

    @OnClick(R.id.back) public void back(final View view) {
        // ViewPager clamps the index, so back on the first page and forward on the last leave the
        // pager in place. The analytics event is still sent.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        analytics.trackBack();
    }

    @OnClick(R.id.forward) public void forward(final View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        analytics.trackForward();
    }

    @OnClick(R.id.calendar_text) void openDatePicker(View view) {
        analytics.trackDatePicker();
        // Opens the picker over the current ranges with today as the given date, using the
        // activity's fragment manager.
        ScoreboardDatePickerFragment.newInstance(this, dateRanges, new LocalDate())
            .show(requireActivity().getSupportFragmentManager(),
                "datePicker");
    }

    @Override public void onDateSelected(LocalDate newDate) {
        // Jumps without animation to the page closest to the picked date.
        int newDateIndex = dateRanges.findClosestDateIndex(newDate);
        viewPager.setCurrentItem(newDateIndex, false);
    }

    // region LocationRequestDialogFragment ResultListener

    @Override
    public void onPaywallResult(final PaywallResult paywallResult) {
        // Any result from the location dialog opens the paywall, with its context chosen by the
        // user check.
        paywallLauncher.startPaywall(requireContext(), user.isRogersUser() ? PayWallPresenter.UIContext.NHLPaywallContextRogers : PayWallPresenter.UIContext.NHLPaywallContextTV, null, "NHLPaywallSourceVideoEPG");
    }

    // endregion

    // region Lifecycle Events

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.tvfeed_pager_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onPageSelected(int position) {
        final CharSequence title = datePagerAdapter.getPageTitle(position);
        // Fails at once if the adapter gives no title for the page.
        Objects.requireNonNull(title);
        dateTitle.setText(title.toString());

        viewPager.requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The upsell shows only to users without TV access, and only while premium is available.
        if (!user.hasTvAccess() && epgAccessChecker.isPremiumAvailable()) {
            epgUpsellImage.setVisibility(View.VISIBLE);
        } else {
            epgUpsellImage.setVisibility(View.GONE);
        }
        analytics.trackPageView(user.isRogersUser());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back as the start page in onViewCreated.
        outState.putInt("position", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -1 marks the case where no page was saved.
        final int position = savedInstanceState != null ? savedInstanceState.getInt("position", -1) : -1;

        disposables.add(
            configManager.getScoreboardConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> onScoreboardLoaded(position, config),
                    error -> logScoreboardError(error)));

        loadExternalUiConfig();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    // endregion
}
