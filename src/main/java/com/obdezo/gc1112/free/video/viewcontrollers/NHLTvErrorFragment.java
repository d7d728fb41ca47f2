/*
 * Shows a playback error screen built from arguments that newInstance packs and onActivityCreated
 * reads back. For French feeds that carry both a network override and broadcasters, it swaps in a
 * blackout message and shows an authorize button that passes those two values to the host, which
 * must implement MediaLoadingFragmentListener. When the app config enables the blackout deeplink,
 * the user is in the United States and WchUtil.isGameTypeWch accepts the game type, it checks
 * whether a specific external app is installed and offers to open it or get it from the store.
 * Each click is recorded as "<action> Deeplink Click", and each resume records a "Blackout" state.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.request.DeterminedLocation;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.gc1112.free.wch.util.WchUtil;

import java.util.List;

import javax.inject.Inject;

public class NHLTvErrorFragment extends BaseContentFragment {

    private static final String TAG = NHLTvErrorFragment.class.getSimpleName();

    /**
     * Bundled asset page loaded by showMap; it reads coordinates through the JavaScript interface
     * registered under the name "android".
     */
    private static final String URL_BLACKOUT_MAP = "file:///android_asset/blackout_map.html";

    /**
     * These keys are shared by newInstance and onActivityCreated; renaming one side makes the
     * other read null.
     */
    private static final String BUNDLE_KEY_ERRORMESSAGE = "errorMessage";
    private static final String BUNDLE_KEY_NETWORKOVERRIDE = "networkOverride";
    private static final String BUNDLE_KEY_BROADCASTERS = "broadcasters";
    private static final String BUNDLE_KEY_CALL_LETTERS = "callLetters";
    private static final String BUNDLE_KEY_MEDIATYPE = "mediaType";
    private static final String BUNDLE_KEY_GAMETYPE = "gameType";

    @BindView(R.id.errorTextView)
    TextView errorTextView;

    @BindView(R.id.blackoutMapWebView)
    WebView blackoutMap;

    @BindView(R.id.broadcasterAuthorizeButton)
    Button authorizeButton;

    @BindView(R.id.espnPromoBlock)
    View espnPromoBlock;

    @BindView(R.id.getOpenTextView)
    TextView getOpenTextView;

    @Inject
    ConfigManager configManager;

    @Inject
    OverrideStrings overrideStrings;

    @Inject
    User user;

    @Inject
    AdobeTracker adobeTracker;

    /**
     * Set only when the package lookup succeeds and decides whether a click opens the app or goes
     * to the store. It stays false when the check never runs, but the promo block stays hidden in
     * that case.
     */
    private boolean espnInstalled = false;

    private String networkOverride;
    private String broadcasters;
    private String callLetters;
    private MediaFeedType mediaFeedType;
    private String gameType;
    private MediaLoadingFragmentListener loadingFragmentListener;

    /**
     * Values go into the fragment's arguments so they survive recreation; the feed type is stored
     * as a Serializable and cast back on read.
     */
    public static NHLTvErrorFragment newInstance(String errorMessage, String networkOverride, String broadcasters, String callLetters, MediaFeedType mediaFeedType, String gameType) {
        final Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_ERRORMESSAGE, errorMessage);
        args.putString(BUNDLE_KEY_NETWORKOVERRIDE, networkOverride);
        args.putString(BUNDLE_KEY_BROADCASTERS, broadcasters);
        args.putString(BUNDLE_KEY_CALL_LETTERS, callLetters);
        args.putSerializable(BUNDLE_KEY_MEDIATYPE, mediaFeedType);
        args.putString(BUNDLE_KEY_GAMETYPE, gameType);

        NHLTvErrorFragment fragment = new NHLTvErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; attaching to any other context fails at
        // once instead of on the first click.
        if (context instanceof MediaLoadingFragmentListener) {
            loadingFragmentListener = (MediaLoadingFragmentListener) context;
        } else {
            throw new IllegalStateException("Need MediaLoadingFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.nhltv_error_fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() is used without a null check, so this fragment must be created through
        // newInstance.
        String errorMessage = getArguments().getString(BUNDLE_KEY_ERRORMESSAGE);
        networkOverride = getArguments().getString(BUNDLE_KEY_NETWORKOVERRIDE);
        broadcasters = getArguments().getString(BUNDLE_KEY_BROADCASTERS);
        callLetters = getArguments().getString(BUNDLE_KEY_CALL_LETTERS);
        mediaFeedType = (MediaFeedType) getArguments().getSerializable(BUNDLE_KEY_MEDIATYPE);
        gameType = getArguments().getString(BUNDLE_KEY_GAMETYPE);

        // With override "x", broadcasters "y" and a FRENCH feed, the button shows and the message
        // is replaced. An empty or null value, or any other feed type, hides the button and keeps
        // the passed message.
        if (!TextUtils.isEmpty(networkOverride) && !TextUtils.isEmpty(broadcasters) && mediaFeedType == MediaFeedType.FRENCH) {
            authorizeButton.setVisibility(View.VISIBLE);
            errorMessage = overrideStrings.getString(R.string.mediaErrorBlackoutRogers);
        } else {
            authorizeButton.setVisibility(View.GONE);
        }

        errorTextView.setText(errorMessage);

        if (configManager.getAppConfig().isBlackoutEspnDeeplinkEnabled()
                && UserLocationType.UNITED_STATES.equals(user.getUserLocationType())) {

            if (WchUtil.isGameTypeWch(gameType)) {
                PackageManager pm = getActivity().getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. That
                    // exception is the not-installed branch, which sets the "get" label and leaves
                    // the flag false.
                    pm.getPackageInfo("com.espn.score_center", PackageManager.GET_ACTIVITIES);
                    espnInstalled = true;
                    getOpenTextView.setText(overrideStrings.getString(R.string.open));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    getOpenTextView.setText(overrideStrings.getString(R.string.get));
                }

                // The block is shown whether or not the app is installed; only the label and the
                // click target differ.
                espnPromoBlock.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the store or the other app records the state
        // again.
        adobeTracker.trackState("Blackout");
    }

    @OnClick(R.id.broadcasterAuthorizeButton)
    public void showBroadcasterAuth() {
        // The listener is set in onAttach; the action is tracked even when no listener is present.
        if (loadingFragmentListener != null) {
            loadingFragmentListener.onAuthorizeButtonClicked(networkOverride, broadcasters);
        }
        trackAction(getString(R.string.authorize));
    }

    /**
     * Geocodes the location's country and postal code, hands the coordinates to the page and shows
     * the WebView. If geocoding yields null, the map stays hidden.
     */
    private void showMap(DeterminedLocation determinedLocation) {
        Address address = getLocationFromPostal(determinedLocation.getCountryCode(), determinedLocation.getPostalCode());
        if (address != null) {
            BlackoutMapJavaScriptInterface bmjsi = new BlackoutMapJavaScriptInterface(address.getLatitude(), address.getLongitude());

            blackoutMap.addJavascriptInterface(bmjsi, "android");
            blackoutMap.getSettings().setJavaScriptEnabled(true);
            blackoutMap.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            blackoutMap.loadUrl(URL_BLACKOUT_MAP);
            blackoutMap.setVisibility(View.VISIBLE);
        }
    }

    private Address getLocationFromPostal(String countryCode, String postal) {
        Geocoder coder = new Geocoder(getContext());
        List<Address> address;

        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(postal)) {
            try {
                // The query puts the postal code first and then the country, and asks for at most
                // one result. For example, "10001" and "US" become "10001 US". An empty list or
                // any exception both end in null.
                address = coder.getFromLocationName(postal + " " + countryCode, 1);
                if (!address.isEmpty()) {
                    return address.get(0);
                }
            } catch (Exception e) {
                LogHelper.e(TAG, "unable to get lat long from zip and country", e);
                return null;
            }
        }

        return null;
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
    }

    class BlackoutMapJavaScriptInterface {
        private double latitude;
        private double longitude;

        public BlackoutMapJavaScriptInterface(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @JavascriptInterface
        public double getLatitude() {
            return latitude;
        }

        @JavascriptInterface
        public double getLongitude() {
            return longitude;
        }
    }

    @OnClick(R.id.getOpenTextView)
    void textViewClick() {
        openOrGetLiveExtra();
    }

    @OnClick(R.id.nbcSportsLiveAppIcon)
    void openOrGetLiveExtra() {
        // The flag set during the package check in onActivityCreated picks the action.
        if (espnInstalled) {
            openLiveExtra();
        } else {
            getLiveExtra();
        }
    }

    private void getLiveExtra() {
        trackAction(getString(R.string.get));
        try {
            // Opens the store listing for the package; if no app handles it, the exception is
            // swallowed and nothing happens.
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.espn.score_center")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void openLiveExtra() {
        trackAction(getString(R.string.open));
        try {
            // Deep link into the installed app. If no activity handles it, the code falls back to
            // getLiveExtra, so both "open" and "get" are tracked for that click.
            Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sportscenter://x-callback-url/showClubhouse?uid=content:watch"));
            getActivity().startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            getLiveExtra();
        }
    }

    private void trackAction(String action) {
        // With action "Open" the name becomes "Open Deeplink Click". Actions come from getString,
        // so the tracked name follows the device's resource locale.
        String trackingName = String.format("%s Deeplink Click", action);

        adobeTracker.trackAction(trackingName);
    }
}
