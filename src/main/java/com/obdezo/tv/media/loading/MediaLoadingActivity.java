/*
 * Shows a loading screen while a MediaLoadingController resolves what to play, and acts on the
 * controller's Listener callbacks by starting the player, opening a paywall, showing an error
 * fragment or closing. setupContent builds the controller and registers it as the loader's
 * callback. It also reads the intent extras into fields. onResume and onPause use the controller,
 * so setupContent must run before them. onResume starts exactly one load path, chosen by which
 * extra is present. A saved-state flag and a login snapshot decide whether a paywall may open
 * again or the screen closes instead.
 */
package com.obdezo.tv.media.loading;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.media.helpers.MediaHelper;
import com.obdezo.core.media.loading.Loader;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.core.viewcontrollers.MainActivity;
import com.obdezo.tv.media.error.MediaErrorFragment;
import com.obdezo.tv.paywall.PaywallActivity;
import com.obdezo.tv.paywall.PaywallHelper;
import com.obdezo.tv.paywall.model.PaywallUiContext;
import com.obdezo.tv.player.view.FeedPickerHeaderView;
import com.obdezo.tv.player.viewcontrollers.activities.PlayerActivity;

import java.util.Locale;

import javax.inject.Inject;

import android.content.SharedPreferences;
import com.obdezo.core.media.loading.MediaLoader;
import unnamed.SessionManager;
import com.calvetra.config.strings.StringProvider;
import unnamed.Tracker;
import unnamed.VideoRepository;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

public class MediaLoadingActivity extends BaseActivity implements MediaLoadingController.Listener {

    @BindView(R.id.media_loading_view)
    MediaLoadingView mediaLoadingVew;

    @BindView(R.id.feed_header_view)
    FeedPickerHeaderView feedPickerHeaderView;

    @BindView(R.id.container_media_error)
    ViewGroup errorContainer;

    @Inject
    StringProvider resourceProvider;

    @Inject
    MediaLoader mediaLoader;

    @Inject
    MediaHelper mediaHelper;

    @Inject
    PaywallHelper paywallHelper;

    @Inject
    Tracker tracker;

    @Inject
    User user;

    @Inject
    VideoRepository videoRepository;

    @Inject
    Loader loader;

    @Inject
    SessionManager sessionManager;

    @Inject
    SharedPreferences preferences;

    @Inject
    ConfigResourceManager configResourceManager;

    /**
     * Created in setupContent; onPause and onResume dereference it without a null check.
     */
    private MediaLoadingController presenter;
    private MediaData mediaData;
    private VideoAsset videoAsset;
    private MediaLoadingErrorBundle errorBundle;
    /**
     * Restored from the "HAS_SHOWN_PAYWALL" saved-state key, so a recreated activity still knows a
     * paywall was already opened.
     */
    private boolean hasShownPaywall;
    /**
     * Boxed so null can mean "no paywall opened by this instance". It is not saved in state, so
     * after recreation it is null, which makes showPaywall finish instead of reopening.
     */
    private Boolean wasLoggedIn;

    /**
     * Returns null when there is no intent or no "game" extra. Callers treat null as "no game":
     * default background, hidden header.
     */
    private Game getGame() {
        return this.getIntent() != null ? this.getIntent().getParcelableExtra("game") : null;
    }

    private PlaylistTopic getPlayListTopic() {
        return this.getIntent() != null ? this.getIntent().getParcelableExtra("playListTopic") : null;
    }

    /**
     * Without a game the root view gets the default drawable at once. With a game the background
     * only changes in onResourceReady, once Glide delivers the team logo image.
     */
    private void applyBackground() {
        Game game = this.getGame();
        final View rootView = this.getWindow().getDecorView().getRootView();
        if (game == null) {
            rootView.setBackgroundResource(R.drawable.top_bg_default);
        } else {
            // Assumes the home team, its team and abbreviation are all non-null. For example "TOR"
            // becomes "tor" and is substituted into the logo URL format string.
            String teamAbbrev = game.getHomeTeam().getTeam().getAbbreviation().toLowerCase();
            String format = this.resourceProvider.getString(R.string.scores_logo_url_large);
            String url = String.format(Locale.getDefault(), format, teamAbbrev);

            Glide
                    .with(this)
                    .load(url)
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.top_bg_default)
                            .error(R.drawable.top_bg_default)
                    )
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                            rootView.setBackground(resource.getCurrent());
                        }
                    });
        }
    }

    /**
     * Replaces whatever error fragment is already in the container, so repeated errors show only
     * the latest. commitAllowingStateLoss lets a late controller callback arrive after
     * onSaveInstanceState without throwing, at the risk of losing the transaction on restore.
     */
    private void showErrorFragment(MediaErrorFragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_media_error, fragment).commitAllowingStateLoss();
        errorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMediaError(MediaLoadingErrorBundle errorBundle) {
        // When the screen was started with only a video asset, mediaData is null, so the event id
        // is null and the audio flag is false.
        String eventId = this.mediaData != null ? this.mediaData.getGameType() : null;
        showErrorFragment(MediaErrorFragment.newInstanceFromBundle(errorBundle, eventId, this.mediaData != null && this.mediaData.hasPlayableAudioContent()));
    }

    @Override
    public void playVideo(VideoAssetBundle videoAssetBundle) {
        PlayerActivity.start(this, videoAssetBundle, this.getPlayListTopic());
    }

    @Override
    public void openPaywall(PaywallUiContext paywallUiContext, String contentId) {
        // Finishing means leaving the paywall goes back past this loading screen rather than to
        // it.
        PaywallActivity.startWithAlert(this, paywallUiContext, "NHLPaywallSourceVideoEPG", contentId);
        finish();
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_media_loader);

        applyBackground();

        presenter = new MediaLoadingController(this, loader, user, videoRepository, resourceProvider, mediaLoader, mediaHelper, tracker, paywallHelper, sessionManager, preferences, configResourceManager);
        // Routes the loader's results to the controller, which then calls this activity's Listener
        // methods.
        loader.setCallback(presenter);

        Intent intent = getIntent();
        if (intent != null) {
            mediaData = intent.getParcelableExtra("mediaData");
            videoAsset = intent.getParcelableExtra("videoAsset");

            // Removed from the intent after reading so later reads of this intent no longer see
            // it. The field keeps its own reference.
            errorBundle = intent.getParcelableExtra("mediaErrorBundle");
            if (errorBundle != null) {
                intent.removeExtra("mediaErrorBundle");
            }

            Game game = this.getGame();

            // The header is populated only for a game; otherwise it is hidden, since there is
            // nothing to pick from.
            if (game != null) {
                mediaLoadingVew.setGame(game);
            } else {
                feedPickerHeaderView.setVisibility(View.GONE);
            }
        }

        hasShownPaywall = false;

        if (savedInstanceState != null) {
            hasShownPaywall = savedInstanceState.getBoolean("HAS_SHOWN_PAYWALL");
        }
    }

    @Override
    public void showErrorMessage(String title, String message) {
        showErrorFragment(MediaErrorFragment.newInstance(title, message));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openMainActivity() {
        MainActivity.startWithVariant(this, 1);
    }

    @Override
    public void showPaywall(PaywallUiContext paywallUiContext) {
        // The paywall is shown again only if the user has logged in since it was last shown
        boolean userLoggedInFlag = this.hasShownPaywall && this.user.isLoggedIn() && wasLoggedIn != null && !wasLoggedIn;
        if (this.hasShownPaywall && !userLoggedInFlag) {
            finish();
        } else {
            PaywallActivity.start(this, paywallUiContext, "NHLPaywallSourceVideoEPG");
            hasShownPaywall = true;
            this.wasLoggedIn = user.isLoggedIn();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Priority is error bundle, then video asset, then media data. Because the fields persist,
        // every resume repeats the chosen load, including replaying the error bundle.
        if (this.errorBundle != null) {
            presenter.loadErrorBundle(this.errorBundle);
        } else if (this.videoAsset != null) {
            // An asset flagged for media lookup is looked up first. One with an empty or null
            // media URL only needs its URL resolved. Otherwise it plays directly.
            if (videoAsset.isRequiresMediaLookupReq()) {
                presenter.lookupMedia(videoAsset);
            } else if (TextUtils.isEmpty(videoAsset.getMediaUrl())) {
                presenter.lookupVideoUrl(this.videoAsset);
            } else {
                presenter.loadVideo(this.videoAsset);
            }

        } else if (this.mediaData != null) {
            presenter.loadMediaData(this.mediaData);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only this flag is persisted; wasLoggedIn is deliberately left to reset to null.
        outState.putBoolean("HAS_SHOWN_PAYWALL", hasShownPaywall);
    }

    @Override
    public void setUserMessage(String message) {
        mediaLoadingVew.setUserMessage(message);
    }

    @Override
    public void showMediaErrorMessage(String message) {
        String eventId = this.mediaData != null ? this.mediaData.getGameType() : null;
        showErrorFragment(MediaErrorFragment.newInstanceWithAudio(message, eventId, mediaData != null && mediaData.hasPlayableAudioContent()));
    }
}
