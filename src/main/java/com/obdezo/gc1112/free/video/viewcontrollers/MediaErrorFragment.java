/*
 * Shows why media could not play and offers the ways out that fit the error: broadcaster
 * authorization, listening options, a paywall, dismissal, or a partner app for blacked-out games.
 * The factories put either an error message or a MediaLoadingErrorBundle, plus the game type and
 * an audio flag, into the arguments. onActivityCreated reads these, sets the text, shows or hides
 * each control, and then fetches the ad marketing config asynchronously. If that config offers a
 * matching blackout option, configureDeeplink replaces the error view with a block that opens the
 * partner app or its store URL. Each action reports to the host's DismissListener, which onAttach
 * requires.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.bumptech.glide.Glide;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.BlackoutDeeplinkOption;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import unnamed.AnalyticsTracker4;
import unnamed.DismissListener;
import unnamed.Logger;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.Tracker;

public class MediaErrorFragment extends BaseContentFragment {
    @BindView(R.id.errorTextView)
    TextView errorTextView;

    @BindView(R.id.blackout_map)
    WebView blackoutMap;

    @BindView(R.id.authorize_button)
    Button authorizeButton;

    @BindView(R.id.view_error_show_paywall_button)
    Button showPaywallButton;

    @BindView(R.id.dismiss_view_button)
    Button dismissViewButton;

    @BindView(R.id.listen_block)
    View listenBlock;

    @BindView(R.id.deeplink_block)
    View deeplinkBlock;

    @BindView(R.id.deeplink_message)
    OverrideTextView deeplinkMessage;

    @BindView(R.id.get_open_mlb_at_bat)
    TextView getOpenTextView;

    @BindView(R.id.errorHeaderView)
    TextView errorHeaderView;

    @BindView(R.id.deeplink_application_icon)
    ImageView deeplinkAppIcon;

    @Inject
    User user;

    @Inject
    StringProvider stringProvider;

    @Inject
    ConfigManager configManager;

    @Inject
    Tracker tracker;

    @Inject
    AnalyticsTracker4 analyticsTracker4;

    /**
     * Set in onAttach; showPaywall and dismissView rely on it being present.
     */
    private DismissListener dismissListener;
    private String networkOverride;
    private String gameType;
    private String broadcasters;
    private String callLetters;
    private MediaFeedType mediaFeedType;
    /**
     * The option last passed to configureDeeplink; the open and get handlers read its package name
     * and store URL.
     */
    private BlackoutDeeplinkOption blackoutDeeplinkOption;
    /**
     * Set only in configureDeeplink, from the result of the package lookup; it picks opening the app
     * over opening its store URL.
     */
    private boolean deeplinkAppInstalled = false;
    /**
     * Kept so that onDestroyView can dispose the config request.
     */
    private DisposableSingleObserver<AdMarketingConfig> adMarketingConfigObserver;

    /**
     * Message-only error: with no bundle, the network and broadcaster fields stay null and the
     * authorize button is hidden.
     */
    public static MediaErrorFragment newInstanceWithMessage(final String errorMessage, final String gameType, final boolean hasAudio) {
        final Bundle args = new Bundle();
        args.putString("errorMessage", errorMessage);
        args.putString("gameType", gameType);
        args.putBoolean("hasAudio", hasAudio);
        final MediaErrorFragment frag = new MediaErrorFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Title variant: it sets the header text but stores no audio flag, so getBoolean yields false
     * and the listen block is hidden.
     */
    public static MediaErrorFragment newInstanceWithTitle(final String errorTitle, final String errorMessage) {
        final Bundle args = new Bundle();
        args.putString("errorTitle", errorTitle);
        args.putString("errorMessage", errorMessage);
        final MediaErrorFragment frag = new MediaErrorFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Full variant: the bundle supplies the message, the network and broadcaster data, the call
     * letters and the feed type, and its unauthorized flag can show the paywall button.
     */
    public static MediaErrorFragment newInstance(final MediaLoadingErrorBundle errorBundle, final String gameType, final boolean hasAudio) {
        final Bundle args = new Bundle();
        args.putParcelable("errorBundle", errorBundle);
        args.putString("gameType", gameType);
        args.putBoolean("hasAudio", hasAudio);
        final MediaErrorFragment frag = new MediaErrorFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Passes the network override and broadcasters from the bundle so the host can start
     * authorization for them, then records the tap.
     */
    @OnClick(R.id.authorize_button)
    public void showBroadcasterAuth() {
        if (dismissListener != null) {
            dismissListener.onBroadcasterAuthRequested(networkOverride, broadcasters);
        }

        tracker.trackEvent(getString(R.string.authorize));
    }

    @OnClick(R.id.listen_block_1)
    public void showListenOptions() {
        if (dismissListener != null) {
            dismissListener.onListenOptionsRequested();
        }
        tracker.trackListenOptions();
    }

    @OnClick(R.id.view_error_show_paywall_button)
    public void showPaywall() {
        dismissListener.onPaywallRequested();
    }

    @OnClick(R.id.dismiss_view_button)
    public void dismissView() {
        dismissListener.onDismiss();
    }


    @OnClick(R.id.deeplink_application_icon)
    void openOrGetDeeplinkApplication() {
        // An installed app is launched, and otherwise its store URL is opened;
        // openDeeplinkApplication still falls back to the URL if launching fails.
        if (deeplinkAppInstalled) {
            openDeeplinkApplication();
        } else {
            openDeeplinkUrl();
        }
    }

    @OnClick(R.id.get_open_mlb_at_bat)
    void textViewClick() {
        // text view clicks go through the same deeplink handling as the button
        openOrGetDeeplinkApplication();
    }

    /**
     * Open deeplink to get application
     */
    private void openDeeplinkUrl() {
        tracker.trackEvent(getString(R.string.get));

        // If no activity can view the URL, the tap is only logged and the screen does not change.
        try {
            final Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(blackoutDeeplinkOption.getDeeplinkUrl()));
            getActivity().startActivity(playStoreIntent);
        } catch (final ActivityNotFoundException e) {
            Logger.error(e, "getDeeplinkApplication error");
        }
    }

    /**
     * Open installed deeplink application
     */
    private void openDeeplinkApplication() {
        tracker.trackEvent(getString(R.string.open));
        try {
            final Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(blackoutDeeplinkOption.getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launch intent or is
            // not installed, so the store URL is opened instead.
            if (intent == null) {
                openDeeplinkUrl();
                return;
            }
            getActivity().startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Logger.error(e, "openDeeplinkApplication error");
            openDeeplinkUrl();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        String errorMessage = "";

        MediaLoadingErrorBundle errorBundle = args.getParcelable("errorBundle"); // can be null

        // Only the bundle path fills the network, broadcaster, call-letter and feed-type fields;
        // the message path leaves them null.
        if (errorBundle != null) {
            errorMessage = errorBundle.getErrorMessage();
            networkOverride = errorBundle.getNetworkOverride();
            broadcasters = errorBundle.getBroadcasters();
            this.callLetters = errorBundle.getCallLetters();
            this.mediaFeedType = errorBundle.getMediaFeedType();
        } else {
            errorMessage = getArguments().getString("errorMessage");
        }

        gameType = args.getString("gameType");
        final boolean hasAudio = args.getBoolean("hasAudio");

        // Example: a FRENCH feed with a non-empty override and non-empty broadcasters shows the
        // button and replaces the bundle's message with a fixed prompt; if either value is empty,
        // or the feed type differs, the button is hidden and the message is kept.
        if (!TextUtils.isEmpty(networkOverride) && !TextUtils.isEmpty(broadcasters) && mediaFeedType == MediaFeedType.FRENCH) {
            authorizeButton.setVisibility(View.VISIBLE);
            errorMessage = stringProvider.getString(R.string.media_error_french_feed_authorize);
        } else {
            authorizeButton.setVisibility(View.GONE);
        }

        if (hasAudio) {
            listenBlock.setVisibility(View.VISIBLE);
        } else {
            listenBlock.setVisibility(View.GONE);
        }

        final String errorTitle = args.getString("errorTitle");
        // Without a non-empty title, the header keeps whatever the layout set.
        if (errorTitle != null && !errorTitle.isEmpty()) {
            errorHeaderView.setText(errorTitle);
        }
        errorTextView.setText(errorMessage);

        dismissViewButton.setText(stringProvider.getString(R.string.media_error_dismiss));

        // The paywall button shows for an unauthorized bundle, or for a logged-out user who is
        // paywall eligible, and its label picks a variant by user type; in every other case it is
        // hidden.
        if ((errorBundle != null && errorBundle.isUnAuthorized()) ||
                (!user.isLoggedIn() && analyticsTracker4.isPaywallEligible())) {
            showPaywallButton.setText(stringProvider.getString(user.isRogersUser() ? R.string.media_error_paywall_button_rogers : R.string.media_error_paywall_button));
        } else {
            showPaywallButton.setVisibility(View.GONE);
        }

        // The request is observed on the main thread, so these callbacks may update views.
        final DisposableSingleObserver<AdMarketingConfig> getAdMarketingConfig = new DisposableSingleObserver<AdMarketingConfig>() {
            @Override
            public void onSuccess(final AdMarketingConfig adMarketingConfig) {
                // Partner-app offers apply only when the entitlement country is "us", ignoring
                // case. Each enabled option whose call letters contain this error's call letters
                // is configured in turn, so with several matches the last one's settings stay on
                // screen.
                if (user.getEntitlementCountryCode().equalsIgnoreCase("us")) {
                    final List<BlackoutDeeplinkOption> blackoutDeeplinkOptions = adMarketingConfig.getBlackoutDeeplinkOptions();
                    if (blackoutDeeplinkOptions != null && !blackoutDeeplinkOptions.isEmpty()) {
                        for (final BlackoutDeeplinkOption blackoutDeeplinkOption : blackoutDeeplinkOptions) {
                            if (blackoutDeeplinkOption.getBlackoutEnabled() && blackoutDeeplinkOption.getCallLetters().contains(callLetters)) {
                                configureDeeplink(blackoutDeeplinkOption);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(final Throwable throwable) {
                Logger.error(throwable, "NHLTvErrorFragment error");
            }
        };

        adMarketingConfigObserver = getAdMarketingConfig;
        // The config is fetched on the io scheduler and delivered on the main thread.
        configManager.getAdMarketingConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getAdMarketingConfig);

        setActionBarVisible(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement DismissListener, and any other context throws.
        if (!(context instanceof DismissListener)) {
            throw new IllegalStateException("Need MediaLoadingFragmentListener");
        }
        dismissListener = (DismissListener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.media_error_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreenView();
    }

    @Override
    public void onDestroyView() {
        // Disposing before the views are released keeps a late config result from calling
        // configureDeeplink on views that are gone.
        if (adMarketingConfigObserver != null) {
            adMarketingConfigObserver.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Process deeplink information stored in the application configuration
     *
     * @param blackoutDeeplinkOption includes data about application and flags like blackoutEnabled from the application configuration
     */
    private void configureDeeplink(final BlackoutDeeplinkOption blackoutDeeplinkOption) {
        this.blackoutDeeplinkOption = blackoutDeeplinkOption;
        // Reset first so that an option whose package is missing cannot inherit true from an
        // earlier match.
        deeplinkAppInstalled = false;
        final PackageManager packageManager = getActivity().getPackageManager();

        // Without a package name, the open/get label is left as it was and the installed flag
        // stays false.
        if (blackoutDeeplinkOption.getPackageName() != null && !blackoutDeeplinkOption.getPackageName().isEmpty()) {
            try {
                final int flags = PackageManager.GET_ACTIVITIES;
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which decides the label: found gives open, not found gives get.
                packageManager.getPackageInfo(blackoutDeeplinkOption.getPackageName(), flags);
                deeplinkAppInstalled = true;
                getOpenTextView.setText(stringProvider.getString(R.string.open));
            } catch (final PackageManager.NameNotFoundException e) {
                Logger.error(e, "Error retrieving package name: %s", blackoutDeeplinkOption.getPackageName());
                getOpenTextView.setText(stringProvider.getString(R.string.get));
            }
            getOpenTextView.setVisibility(View.VISIBLE);
        }

        // The image URL is a format pattern filled with the lowercase call letters; for example, a
        // pattern ending in %s.png with call letters ABCD loads a file ending in abcd.png.
        Glide.with(this).load(String.format(blackoutDeeplinkOption.getImageUrl(), callLetters.toLowerCase())).into(deeplinkAppIcon);

        errorTextView.setText(stringProvider.getString(R.string.media_error_blackout_partner_app));

        if (blackoutDeeplinkOption.getMessage() != null && !blackoutDeeplinkOption.getMessage().isEmpty()) {
            deeplinkMessage.setText(stringProvider.getString(blackoutDeeplinkOption.getMessage()));
            deeplinkMessage.setVisibility(View.VISIBLE);
        }
        // The partner-app block takes over the screen, so the paywall and dismiss buttons are
        // hidden whatever onActivityCreated chose for them.
        showPaywallButton.setVisibility(View.GONE);
        dismissViewButton.setVisibility(View.GONE);
        deeplinkBlock.setVisibility(View.VISIBLE);
    }
}
