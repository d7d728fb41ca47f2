/*
 * Shows a day-by-day schedule in a ViewPager, one page per date in the app config's date ranges,
 * opening on the date closest to the scoreboard calendar date. The header title follows the
 * selected page. The back and forward buttons and a date picker move the pager, and all three
 * reuse the ranges field to map dates to page indices. On tablets it is a dialog with no title,
 * positioned from the xpos argument and resized on each resume. An upsell banner is shown only to
 * unpaid users, and tapping it opens the paywall.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.video.adapters.NHLTvPagerAdapter;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.DateSelectionListener;

public class NHLTvPagerFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener, DateSelectionListener {

    /**
     * Bundle key for the horizontal dialog offset: newInstance writes it, and onCreateView reads
     * it on tablets.
     */
    private static final String BUNDLE_KEY_XPOS = "XPOS";

    @Inject
    ConfigManager configManager;
    @Inject
    ControlPlane controlPlane;
    @Inject
    OverrideStrings strings;
    @Inject
    Platform platform;
    @Inject
    User user;
    @Inject
    AdobeTracker adobeTracker;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.dateTitle)
    TextView dateTitle;
    @BindView(R.id.epgUpsell)
    ImageView epgUpsellImage;

    private NHLTvPagerAdapter adapter;
    private DateRangeList ranges;

    public static NHLTvPagerFragment newInstance(int xpos) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_XPOS, xpos);
        NHLTvPagerFragment fragment = new NHLTvPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only tablets get the no-title dialog style, and platform must already be injected at
        // this point.
        if (platform == Platform.Tablet) {
            setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState, R.layout.nhltv_pager_fragment);
        if (platform == Platform.Tablet) {
            // The vertical offset is the action bar height dimension truncated to int.
            // getArguments() is non-null only when the fragment was built through newInstance.
            int y = (int) getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
            setDialogPosition(getArguments().getInt(BUNDLE_KEY_XPOS), y);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept in a field because openDatePicker and onDateSelected reuse the same list to turn
        // dates into page indices.
        ranges = configManager.getAppConfig().getRanges();
        LocalDate date = new ScoreboardCalendar(configManager.getAppConfig()).getCalendar();
        // The same closest-date index goes to the adapter and to the pager, so the first page
        // shown matches the calendar date.
        int position = ranges.findClosestDateIndex(date);
        adapter = new NHLTvPagerAdapter(getChildFragmentManager(), ranges, position);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        // Rogers users get a different banner image here, but whether it is visible is decided in
        // onResume.
        if (user.isRogersUser()) {
            epgUpsellImage.setImageResource(R.drawable.banner_rogers);
        }

        // Called directly so the title is set for the first page, whether or not the pager reports
        // that selection itself. It must come after the adapter is created, because onPageSelected
        // reads it.
        onPageSelected(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (platform == Platform.Tablet) {
            // The window size is set again on every resume, from the epg width and height
            // dimensions.
            int width = getResources().getDimensionPixelSize(R.dimen.epg_width);
            int height = getResources().getDimensionPixelSize(R.dimen.epg_height);
            getDialog().getWindow().setLayout(width, height);
        }

        // upsell state
        if (user.isPaidUser()) {
            // Paid users have the banner hidden and get no click listener.
            epgUpsellImage.setVisibility(View.GONE);
        } else {
            epgUpsellImage.setVisibility(View.VISIBLE);
            epgUpsellImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adobeTracker.trackAction("Upsell Click");
                    // The paywall context is ROGERS_DEFAULT for a Canadian location and NHL_TV for
                    // any other location.
                    PayWallActivity.startActivity(getContext(),
                            user.getUserLocationType() == UserLocationType.CANADA ? PaywallUIConfig.UIContext.ROGERS_DEFAULT : PaywallUIConfig.UIContext.NHL_TV,
                            true);
                }
            });
        }

        // Screen state is tracked on every resume, labelled by the Rogers flag.
        adobeTracker.trackState(user.isRogersUser() ? "Video EPG : Rogers" : "Video EPG : NHL");
    }

    @OnClick(R.id.back)
    public void back(View v) {
        // Moves back one page with a smooth scroll. On page 0, ViewPager clamps -1 to 0, yet the
        // click is still tracked.
        viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
        adobeTracker.trackAction("Previous Day Click");
    }

    @OnClick(R.id.forward)
    public void forward(View v) {
        viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
        adobeTracker.trackAction("Next Day Click");
    }

    @Override
    public void injectDaggerMembers() {
        // Fills the @Inject fields from the shared component. onCreate reads platform, so this
        // must happen before then.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The title text comes from the adapter's page title, so this only works after
        // onViewCreated has built the adapter.
        String date = adapter.getPageTitle(position).toString();
        dateTitle.setText(date);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.dateTitle)
    public void openDatePicker(View v) {
        adobeTracker.trackAction("Calendar Date Picker Click");
        // The picker gets this fragment as its listener, the same ranges and today's date, and the
        // chosen date comes back through onDateSelected.
        ScoreboardDatePickerFragment datePickerFrag = ScoreboardDatePickerFragment.newInstance(this, ranges, new LocalDate());
        datePickerFrag.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSelected(LocalDate date) {
        int index = ranges.findClosestDateIndex(date);
        // Jumps to the closest index without animation. A real page change then updates the title
        // through onPageSelected.
        viewPager.setCurrentItem(index, false);
    }
}
