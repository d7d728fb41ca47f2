/*
 * Sits between a request to play video and the player. It reads a video asset or game media data
 * from its intent, and in onResume it does one of three things: replays a stored error, hands the
 * media to a connected cast session, or asks MediaLoadingPresenter to look up, load or play it.
 * The Listener callbacks act on the outcomes: playVideo opens a player or the cast controller and
 * finishes, and the error, entitlement, paywall and broadcaster-auth callbacks replace the
 * fragment container or start another screen. Which of mediaData and videoAsset is set decides the
 * path taken. hasShownPaywall is saved across re-creation so the paywall opens at most once.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.config.CountryEntitlement;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.video.presenters.MediaLoadingPresenter;
import com.obdezo.gc1112.free.video.views.MediaLoadingView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.CastHandler;
import unnamed.CastMediaInfoFactory;
import unnamed.DismissListener;
import unnamed.Logger;
import unnamed.PaywallIntentFactory;

public class MediaLoadingActivity extends NHLSimpleAppBarActivity implements MediaLoadingPresenter.Listener,
    DismissListener, DirectToPlaystoreFragment.PlaystoreListener {

  /**
   * Used only to localize the entitlement error title and message.
   */
  @Inject
  ConfigResourceManager configResourceManager;

  @BindView(R.id.mediaLoadingVew)
  MediaLoadingView mediaLoadingVew;
  @Inject
  MediaLoader mediaLoader;
  @Inject
  MediaLoadingPresenter presenter;
  @Inject
  PaywallIntentFactory paywallIntentFactory;
  @Inject
  CastMediaInfoFactory chromecastIntentFactory;
  @Inject
  CastHandler castHandler;

  /**
   * When both mediaData and videoAsset are set, onResume uses videoAsset; the cast branch of
   * playVideo sets exactly one of them before handing over.
   */
  private MediaData mediaData;
  private VideoAsset videoAsset;
  /**
   * While non-null, onResume sends it to presenter.handleError instead of loading, and this
   * happens again on each resume because the field is never cleared.
   */
  private MediaLoadingErrorBundle mediaErrorBundle;
  /**
   * True once the paywall has been launched; after that, a further paywall request finishes the
   * activity.
   */
  private boolean hasShownPaywall;
  private LocalDate scoreboardDate;
  /**
   * When this is set, local playback goes to VodPlayerActivity with the playlist topics and
   * selected id, and casting sends a single video asset instead of game media data.
   */
  private VodPlayerActivity.VideoTopicSet videoTopicSet;
  private List<PlaylistTopic> playlistTopics;
  private String selectedTopicId;

  /**
   * Same as the three-argument form, with playback controls left enabled.
   */
  public static Intent createIntent(Context context, String contentId) {
    return createIntent(context, contentId, false);
  }

  /**
   * Plays the video of that content id once its media is looked up; a live look-in plays without
   * playback controls.
   */
  public static Intent createIntent(Context context, String contentId, boolean liveLook) {
    VideoAsset videoAsset = VideoAsset.videoAssetFromContentId(contentId);
    videoAsset.setDisablePlaybackControls(liveLook);
    return new Intent(context, MediaLoadingActivity.class).putExtra("videoAsset", videoAsset);
  }

  /**
   * Plays a video asset: its media is looked up or loaded first where it needs it.
   */
  public static void startActivity(Context context, VideoAsset videoAsset) {
    context.startActivity(new Intent(context, MediaLoadingActivity.class).putExtra("videoAsset", videoAsset));
  }

  /**
   * Plays a video asset that leads a list of next videos (the list the caller handed to the
   * CustomVideoListManager), the next videos announced with the insertion string; the extras are
   * the ones the preroll screen's starter of the same form sets.
   */
  public static void startActivity(Context context, VideoAsset videoAsset, boolean useNextVideoList, String nextVideoType) {
    context.startActivity(new Intent(context, MediaLoadingActivity.class).putExtra("videoAsset", videoAsset)
        .putExtra("useCustomList", useNextVideoList).putExtra("nextVideoType", nextVideoType));
  }

  /**
   * Plays a game's broadcast (or the content the media data names).
   */
  public static void startActivity(Context context, MediaData mediaData) {
    context.startActivity(new Intent(context, MediaLoadingActivity.class).putExtra("mediaData", mediaData));
  }

  /**
   * Falls back to "NHLPaywallSourceUnknown" when the extra is absent; requireNonNull throws if the
   * extra is present but holds null.
   */
  private String getPaywallLaunchSource() {
    Intent intent = getIntent();
    return intent.hasExtra("paywallLaunchSource") ? Objects
        .requireNonNull(intent.getStringExtra("paywallLaunchSource"))
        : "NHLPaywallSourceUnknown";
  }

  /**
   * Attempt to transfer the data to the Google Cast viewcontroller
   *
   * @return True if the MediaLoadingActivity has been killed
   */
  private boolean startChromecastIfConnected() {
    if (chromecastBridge.isConnectedOrConnecting()) {
      // These defaults stay in place when neither a video asset nor media data is set: a generic
      // title, no media URL, and images taken from string resources below.
      String title = "Video";
      String description = "";
      String thumbnailUrl = null;
      String imageUrl = null;
      String mediaUrl = null;
      GamePk gamePk = GamePk.DEFAULT;
      MediaPlaybackId popcornId = null;
      int type = 0;
      long startPosition = 0;
      boolean isLive = false;

      if (videoAsset != null) {
        title = videoAsset.getMediaTitle();
        description = videoAsset.getBlurb();
        mediaUrl = videoAsset.getMediaUrl();
        imageUrl = videoAsset.getLargeImageUrl();
        // The thumbnail falls back to the large image URL when the asset has none.
        thumbnailUrl = videoAsset.getThumbnailImageUrl() != null ? videoAsset.getThumbnailImageUrl()
            : imageUrl;
        popcornId = new MediaPlaybackId(videoAsset.getContentId());
        // type goes to the expanded controller with the start position: 10 in the video-asset
        // branch and 30 in the game branch below.
        type = 10;
      } else if (mediaData != null) {

        ContentItem content = mediaData.getContentToPlay();

        // If no content has been chosen yet, the presenter resolves it here; a failure is only
        // logged, content stays null, and so popcornId stays null and isLive false.
        if (content == null) {
          try {
            presenter.resolveContentToPlay(mediaData);
            content = mediaData.getContentToPlay();
          } catch (Exception e) {

            Logger.error(e, "tryToCastMedia error");
          }
        }

        Team awayTeam = mediaData.getAwayTeam();
        Team homeTeam = mediaData.getHomeTeam();

        // The matchup title puts the away team first and the home team second.
        title = String.format(stringsProvider.getString(R.string.nhlAudioMatchupFormat),
            awayTeam.getTeamName(), homeTeam.getTeamName());

        popcornId = content == null ? null : content.getMediaPlaybackId();
        gamePk = mediaData.getGamePk();
        isLive = content != null && content.isLive();
        startPosition = mediaData.getPlaybackPosition();
        type = 30;

        // The first editorial preview image serves as both thumbnail and large image; a failure
        // anywhere in that chain is caught, and the resource defaults below fill in.
        try {
          thumbnailUrl = mediaData.getGame().getContent().getEditorial().getPreviews().get(0)
              .getImageUrl();
          imageUrl = thumbnailUrl;
        } catch (Exception ex) {
          Logger.warn("Unable to find preview image to use with Chromecast.");
        }
      }

      // Null or empty image URLs from either branch are replaced with the image URLs stored in
      // string resources.
      if (TextUtils.isEmpty(thumbnailUrl)) {
        thumbnailUrl = stringsProvider.getString(R.string.chromecast_small_image);
      }
      if (TextUtils.isEmpty(imageUrl)) {
        imageUrl = stringsProvider.getString(R.string.chromecast_large_image);
      }

      // After launching the controller this activity finishes, and the true result tells onResume
      // to skip local loading.
      ChromecastExpandedControllerActivity.launch(this,
          chromecastIntentFactory.create(
              user.getUserAccessToken(),
              title,
              description,
              gamePk,
              popcornId,
              mediaUrl,
              thumbnailUrl,
              imageUrl,
              isLive,
              startPosition,
              false,
              user.getIpLocationCountry()),
          startPosition, type);
      finish();
      return true;
    }
    return false;
  }

  private boolean hasVideoTopicSet() {
    return videoTopicSet != null;
  }

  /**
   * commitAllowingStateLoss lets the error replace the container even after state has been saved,
   * at the cost of that change not being restored.
   */
  public void showErrorFragment(String errorTitle, String errorMessage) {
    MediaErrorFragment mediaErrorFragment = MediaErrorFragment
        .newInstanceWithTitle(errorTitle, errorMessage);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragmentContainer, mediaErrorFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void onPaywallRequested() {
    showPaywall();
  }

  /**
   * The flag is set before the paywall starts, so it is already true if state is saved while the
   * paywall is in front; request code 3 is the one onActivityResult matches.
   */
  public void launchPaywall(PayWallPresenter.UIContext paywallContext) {
    if (hasShownPaywall) {
      finish();
    } else {
      String paywallSource = getPaywallLaunchSource();
      Game game = mediaData != null ? mediaData.getGame() : null;
      hasShownPaywall = true;
      startActivityForResult(
          paywallIntentFactory.createIntent(this, paywallContext, game, paywallSource, false),
          3);
    }
  }

  /**
   * Unlike the error screens, this uses commit(), which throws IllegalStateException if the
   * activity's state has already been saved.
   */
  @Override
  public void onBroadcasterAuthRequested(final String navKey, final String returnUrl) {
    WebViewFragment fragment =
        BroadcasterAuthorizationFragment.newInstance(stringsProvider.getString(R.string.media_loading_broadcaster_auth_url), user, returnUrl);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragmentContainer, fragment)
        .commit();
  }

  @Override
  public void showLoadingMessage(String msg) {
    mediaLoadingVew.setMessage(msg);
  }

  /**
   * Game type and audio availability come only from mediaData; with a video asset alone, the
   * fragment gets null and false.
   */
  @Override
  public void showGenericError(String errorMessage) {
    String gameType = null;
    boolean playableAudioContent = false;
    if (mediaData != null) {
      gameType = mediaData.getGameType();
      playableAudioContent = mediaData.hasPlayableAudioContent();
    }
    MediaErrorFragment mediaErrorFragment = MediaErrorFragment
        .newInstanceWithMessage(errorMessage, gameType, playableAudioContent);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragmentContainer, mediaErrorFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void showError(MediaLoadingErrorBundle bundle) {
    String gameType = null;
    boolean playableAudioContent = false;
    if (mediaData != null) {
      gameType = mediaData.getGameType();
      playableAudioContent = mediaData.hasPlayableAudioContent();
    }
    MediaErrorFragment mediaError = MediaErrorFragment.newInstance(bundle, gameType, playableAudioContent);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragmentContainer, mediaError)
        .commitAllowingStateLoss();
  }

  /**
   * The external id for the entitlement's event name comes from the chosen content, or failing
   * that from the presenter's EPG item, and stays null when neither exists. If castHandler handles
   * that id, the activity finishes. Otherwise a non-empty Play Store URL opens
   * DirectToPlaystoreFragment with this activity as its listener, and an empty URL shows the
   * localized error title and message.
   */
  @Override
  public void handleEntitlement(CountryEntitlement entitlement) {
    String eventName = entitlement.getEntitlement().name();
    String externalId = null;
    if (mediaData.getContentToPlay() != null) {
      externalId = mediaData.getContentToPlay().getExternalId(eventName);
    } else if (mediaData.getElectronicProgramGuide() != null &&
        presenter.getEpgItem(mediaData) != null
    ) {
      externalId = presenter.getEpgItem(mediaData)
          .getExternalId(eventName);
    }

    if (castHandler.handle(this, externalId)) {
      finish();
    } else {
      if (!entitlement.getPlayStoreURL().isEmpty()) {
        DirectToPlaystoreFragment directToPlaystoreFragment = DirectToPlaystoreFragment
            .newInstance(entitlement.getPlayStoreTitle(), entitlement.getPlayStoreBody(), false);
        directToPlaystoreFragment.setListener(this);
        directToPlaystoreFragment.show(getSupportFragmentManager(), "playstoreFragment");
      } else {
        showErrorFragment(configResourceManager.getLocalizedString(entitlement.getErrorTitle()),
            configResourceManager.getLocalizedString(entitlement.getErrorMessage()));
      }
    }
  }

  @Override
  public void showPaywall() {
    launchPaywall(presenter.getPaywallContext(mediaData));
  }

  @Override
  public void playVideo(VideoAssetBundle bundle) {
    if (chromecastBridge.isConnected()) {
      // A topic set, or a bundle with no media data, is cast as a single asset that prefers the HQ
      // URL and falls back to the media URL; nulling mediaData makes startChromecastIfConnected
      // take its asset branch.
      if (hasVideoTopicSet() || bundle.getMediaData() == null) {
        String urlToPlay = bundle.getVideoAssetToPlay().getHqVideoUrl();

        if (urlToPlay == null) {
          urlToPlay = bundle.getVideoAssetToPlay().getMediaUrl();
        }

        videoAsset = bundle.getVideoAssetToPlay();
        videoAsset.setMediaUrl(urlToPlay);
        mediaData = null;
      } else {
        // Nulling videoAsset makes the cast hand-off take its game branch, which builds the
        // matchup title from this media data.
        videoAsset = null;
        mediaData = bundle.getMediaData();
      }
      // The cast hand-off (the expanded controller) plays what is set above.
      startChromecastIfConnected();

    } else {
      // For local playback, a topic set opens the VOD player with the playlist context and the
      // dark-mode flag from the intent; otherwise the regular player gets the scoreboard date.
      if (hasVideoTopicSet()) {
        VodPlayerActivity.start(this, bundle, playlistTopics, videoTopicSet, selectedTopicId,
            getIntent().getBooleanExtra("extra_dark_mode_enabled", false));
      } else {
        VideoPlayerActivity.start(this, bundle, scoreboardDate);
      }
    }
    // Finishing on every path keeps this loading screen out of the back stack once the player or
    // cast controller is open.
    finish();
  }

  /**
   * Any result finishes this activity; only a successful result for request code 3 first asks the
   * presenter to load the media data.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 3 && resultCode == RESULT_OK) {
      presenter.loadMedia(mediaData);
    }
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.media_loading_activity);
    ButterKnife.bind(this);

    // The presenter becomes the loader's listener before any loading begins; this class starts
    // loading only from onResume and the callbacks.
    mediaLoader.setListener(presenter);
    Intent intent = getIntent();
    if (intent != null) {
      mediaData = intent.getParcelableExtra("mediaData");
      videoAsset = intent.getParcelableExtra("videoAsset");
      mediaErrorBundle = intent.getParcelableExtra("mediaErrorBundle");
      videoTopicSet = (VodPlayerActivity.VideoTopicSet) intent.getSerializableExtra("extra_video_topic_set");
      playlistTopics = intent.getParcelableArrayListExtra("extra_playlist_topic_list");
      selectedTopicId = intent.getStringExtra("extra_selected_topic_id");

      // The error extra is removed after being read, so later getIntent calls no longer carry it;
      // the field keeps the bundle.
      if (mediaErrorBundle != null) {
        intent.removeExtra("mediaErrorBundle");
      }

      Game game = intent.getParcelableExtra("game");
      if (game != null) {
        mediaLoadingVew.setGame(game);
      }
      scoreboardDate = (LocalDate) intent.getSerializableExtra("scoreboardDate");
    }
    // The saved value overrides the default false, so a paywall shown before re-creation is not
    // launched again.
    hasShownPaywall = false;
    if (savedInstanceState != null) {
      hasShownPaywall = savedInstanceState.getBoolean("HAS_SHOWN_PAYWALL");
    }

    // Hides the app bar; requireNonNull throws if there is no action bar.
    Objects.requireNonNull(getSupportActionBar()).hide();
  }

  @Override
  public void onDismiss() {
    finish();
  }

  @Override
  protected void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override
  protected void onResume() {
    // This runs on every resume, not only the first, so coming back to this screen repeats the
    // error handling, the cast check or the load.
    super.onResume();
    if (mediaErrorBundle != null) {
      presenter.handleError(mediaErrorBundle, mediaData);
    } else {
      // If casting did not start, continue loading
      if (!startChromecastIfConnected()) {
        // An asset flagged for lookup is looked up, an asset without a URL is loaded, and an asset
        // with a URL is played directly; media data is loaded only when there is no asset.
        if (videoAsset != null) {
          if (videoAsset.isRequiresMediaLookupReq()) {
            presenter.lookUpMedia(videoAsset);
          } else if (TextUtils.isEmpty(videoAsset.getMediaUrl())) {
            presenter.loadVideoAsset(videoAsset);
          } else {
            presenter.playVideoAsset(videoAsset);
          }
        } else if (mediaData != null) {
          presenter.loadMedia(mediaData);
        }
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("HAS_SHOWN_PAYWALL", hasShownPaywall);
  }

  @Override
  public void onPlaystoreConfirmed() {
    castHandler.launch(this, null);
    finish();
  }

  @Override
  protected boolean isUpNavigationEnabled() {
    return true;
  }

  @Override
  protected boolean isBackBlocked() {
    return false;
  }

  @Override
  public void onPlaystoreCancelled() {
    finish();
  }

  @Override
  public void onListenOptionsRequested() {
    // This activity is not finished here, so it stays behind the audio screen.
    NHLAudioActivity.launchForGame(this, null, mediaData.getGamePk());
  }

  @Override
  public void onAuthFailed() {
    finish();
  }

  @Override
  public void onAuthSucceeded() {
    // After broadcaster sign-in, loading restarts from the same media data; onAuthFailed finishes
    // instead.
    presenter.loadMedia(mediaData);
  }
}
