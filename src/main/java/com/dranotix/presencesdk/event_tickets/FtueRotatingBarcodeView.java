/*
 * Runs a two-page first-time walkthrough for the rotating barcode: a ViewPager backed by
 * PageAdapter shows two FtuePageFragment pages, with a TabLayout drawing the page dots. Page
 * selection drives which of the three buttons are faded in or out: page one shows Next, page two
 * shows More info and All set. Next moves the pager to page two, All set closes the activity, and
 * More info opens SimpleWebView on a configured help URL. Button visibility before any page change
 * comes from the layout, since the fade helpers run only on selection.
 */
package com.dranotix.presencesdk.event_tickets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranotix.presencesdk.R;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.LocaleHelper;
import com.dranotix.tickets.util.SimpleWebView;

import java.util.ArrayList;
import java.util.List;

public final class FtueRotatingBarcodeView extends AppCompatActivity {
    private Button buttonMoreInfo, buttonNext, buttonAllSet;

    @Override
    protected final void attachBaseContext(final Context newBase) {
        // Wraps the base context before the activity attaches it, so resources this activity loads
        // come from the context that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.getLocalizedContextIfAvailable(newBase));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.presence_sdk_activity_ftue_barcode);

        ViewPager ftuePager = findViewById(R.id.presence_sdk_ftue_pager);
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager());
        ftuePager.setAdapter(adapter);

        TabLayout pageIndicator = findViewById(R.id.presence_sdk_ftue_pager_dots);
        // Passing false turns off auto-refresh, so the dots follow this adapter's fixed two pages
        // and don't rebuild when the adapter changes.
        pageIndicator.setupWithViewPager(ftuePager, false);

        ftuePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(final int position) {
                // Positions are matched against the enum values, so position 0 runs showPageOne
                // and position 1 runs showPageTwo; any other position changes nothing.
                if (position == FtuePageFragment.Page.ONE.getValue()) {
                    showPageOne();
                } else if (position == FtuePageFragment.Page.TWO.getValue()) {
                    showPageTwo();
                }
            }

            @Override
            public final void onPageScrollStateChanged(final int state) {
            }
        });

        buttonMoreInfo = findViewById(R.id.presence_sdk_ftue_button_more_info);
        buttonNext = findViewById(R.id.presence_sdk_ftue_button_next);
        buttonAllSet = findViewById(R.id.presence_sdk_ftue_button_all_set);

        buttonMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                openFtueUrl();
            }
        });

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Smooth-scrolls to index 1; the button swap happens in the page listener's
                // onPageSelected, not here.
                ftuePager.setCurrentItem(FtuePageFragment.Page.TWO.getValue(), true);
            }
        });

        buttonAllSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                finish();
            }
        });
    }

    /**
     * Page one leaves only Next visible, so the user must advance before More info and All set
     * appear.
     */
    private void showPageOne() {
        CommonUtils.fadeOut(buttonMoreInfo);
        CommonUtils.fadeIn(buttonNext);
        CommonUtils.fadeOut(buttonAllSet);
    }

    /**
     * Page two swaps the set: Next fades out while More info and All set fade in.
     */
    private void showPageTwo() {
        CommonUtils.fadeIn(buttonMoreInfo);
        CommonUtils.fadeOut(buttonNext);
        CommonUtils.fadeIn(buttonAllSet);
    }

    /**
     * Starts SimpleWebView with two extras: the barcode help URL from ConfigManager and a
     * localized title string.
     */
    private void openFtueUrl() {
        Intent intent = new Intent(this, SimpleWebView.class);
        intent.putExtra("simple_webView_URL", ConfigManager.getBarcodeV2HowToURL());
        intent.putExtra("simple_webView_TITLE", getString(R.string.presence_sdk_ftue_barcode_how_to_use));
        startActivity(intent);
    }

    /**
     * A page of the walkthrough; which texts and image it shows depends only on the page number in
     * its arguments.
     */
    public static class FtuePageFragment extends Fragment {
        private static final String PAGE_NUMBER_ARG = "page";

        /**
         * The page number goes into the arguments bundle rather than a field, so it survives when
         * the fragment manager re-creates the fragment.
         */
        public static Fragment getInstance(Page page) {
            final Fragment fragment = new FtuePageFragment();

            Bundle args = new Bundle();
            args.putInt(PAGE_NUMBER_ARG, page.getValue());
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
            View view = inflater.inflate(R.layout.presence_sdk_fragment_ftue_page, container, false);

            // Defaults to 0, page one, when no arguments are set; page one keeps the layout's own
            // texts and image, and only page two replaces them.
            int pageNumber = 0;
            if (getArguments() != null) {
                pageNumber = getArguments().getInt(PAGE_NUMBER_ARG);
            }

            if (pageNumber == Page.TWO.getValue()) {
                TextView title = view.findViewById(R.id.presence_sdk_ftue_title);
                title.setText(R.string.presence_sdk_ftue_page_2_title);

                TextView subtitle = view.findViewById(R.id.presence_sdk_ftue_subtitle);
                subtitle.setText(R.string.presence_sdk_ftue_page_2_subtitle);

                TextView description = view.findViewById(R.id.presence_sdk_ftue_description);
                description.setText(R.string.presence_sdk_ftue_page_2_description);

                ImageView image = view.findViewById(R.id.presence_sdk_ftue_image);
                image.setImageResource(R.drawable.presence_sdk_ftue_image_2);
            }

            return view;
        }

        /**
         * Each value equals its pager position, and the activity and adapter compare positions
         * against these values.
         */
        enum Page {
            ONE(0),
            TWO(1);

            private final int pageNumber;

            Page(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public final int getValue() {
                return pageNumber;
            }
        }
    }

    /**
     * Builds both fragments once in the constructor, so getCount is always 2 and getItem returns
     * null for any position of 2 or more.
     */
    static final class PageAdapter extends FragmentPagerAdapter {
        List<Fragment> pages;

        PageAdapter(final FragmentManager fm) {
            super(fm);
            pages = new ArrayList<>();
            pages.add(FtuePageFragment.getInstance(FtuePageFragment.Page.ONE));
            pages.add(FtuePageFragment.getInstance(FtuePageFragment.Page.TWO));
        }

        @Override
        public final Fragment getItem(final int position) {
            if (position < pages.size()) {
                return pages.get(position);
            }
            return null;
        }

        @Override
        public final int getCount() {
            return pages.size();
        }
    }
}
