/*
 * Shows a vertical list of feed items. When the user picks a feed or a power-play clip, it parks
 * the choice in pending fields and opens a paywall screen for a result. The presenter fills the
 * list through setItems and calls back onFeedSelected or onPowerPlaySelected. On an OK result,
 * onActivityResult plays the parked item through the presenter and clears every pending field. The
 * pending fields are the only state shared between these callbacks, so they are written to the
 * saved-state bundle and read back in onCreate, which lets them survive the activity being
 * recreated while the paywall is open.
 */
package com.obdezo.gc1112.free.video.tvfeed.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.DividerItemDecoration;
import unnamed.FeedSelectionPresenter;
import unnamed.FeedSelectionView;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.PaywallResult;

public class FeedSelectionActivity extends NHLSimpleAppBarActivity implements FeedSelectionView {

    /**
     * Bundle keys for the pending fields; onSaveInstanceState writes each field under its key and
     * restorePendingState reads it back under the same key.
     */
    private static final String KEY_MEDIA = "pending_media";
    private static final String KEY_CONTENT = "pending_content";
    private static final String KEY_GAME = "pending_game";
    private static final String KEY_EPG = "pending_epg";
    private static final String KEY_LIVE = "pending_media_play_live";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult:
     * REQUEST_CODE_CONTENT plays the parked feed choice, REQUEST_CODE_MEDIA plays the parked media
     * item, and any other code is ignored.
     */
    public static final int REQUEST_CODE_CONTENT = 382;
    private static final int REQUEST_CODE_MEDIA = 383;

    private final AudioListAdapter adapter = new AudioListAdapter();

    @Inject
    PaywallFactory paywallFactory;

    @Inject
    PaywallIntentFactory paywallIntentFactory;

    @Inject
    FeedSelectionPresenter presenter;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * A choice awaiting the paywall result, where null means nothing is parked; pendingLive is a
     * boxed Boolean so that null can mark it unset.
     */
    private MediaData pendingMedia;
    private Game pendingGame;
    private EPGType pendingEpg;
    private ContentItem pendingContent;
    private Boolean pendingLive;

    private void playPendingContent() {
        // Plays only when content, game and live flag are all set; pendingEpg may be null and is
        // passed through as is.
        if (pendingContent != null && pendingGame != null && pendingLive != null) {
            presenter.playContent(pendingContent, pendingGame, pendingEpg, pendingLive);
        }
    }

    private void playPendingMedia() {
        if (pendingMedia != null) {
            presenter.playMedia(pendingMedia);
        }
    }

    private void clearPendingState() {
        pendingGame = null;
        pendingContent = null;
        pendingEpg = null;
        pendingMedia = null;
        pendingLive = null;
    }

    private void restorePendingState(Bundle savedState) {
        if (savedState == null) {
            return;
        }

        // getParcelable and getSerializable return null for a key that was never saved, so fields
        // that were null at save time come back null.
        pendingMedia = savedState.getParcelable(KEY_MEDIA);
        pendingContent = savedState.getParcelable(KEY_CONTENT);
        pendingGame = savedState.getParcelable(KEY_GAME);
        pendingEpg = (EPGType) savedState.getSerializable(KEY_EPG);
        // getBoolean returns false for a missing key, so after a restore pendingLive is false
        // rather than null when no flag was saved.
        pendingLive = savedState.getBoolean(KEY_LIVE);
    }

    /**
     * Builds the paywall intent from the UI context for the given EPG type and the currently
     * stored pendingGame, so pendingGame must already hold the wanted game; the outcome returns to
     * onActivityResult under requestCode.
     */
    private void startPaywall(EPGType epg, int requestCode) {
        PayWallPresenter.UIContext paywallContext = paywallFactory.getPaywallContext(epg);
        startActivityForResult(
                paywallIntentFactory.createIntent(this, paywallContext, pendingGame, "NHLPaywallSourceVideoEPG", false),
                requestCode);
    }

    @Override
    public void onFeedSelected(ContentItem content, Game game, EPGType epg, int requestCode, boolean isLive) {
        // The choice is stored before the paywall opens so that onActivityResult can play it once
        // the paywall returns OK.
        pendingContent = content;
        pendingGame = game;
        pendingEpg = epg;
        pendingLive = isLive;
        startPaywall(epg, requestCode);
    }

    @Override
    public void setItems(List<BindableItem<? extends BaseBinding>> items) {
        adapter.setData(items);
    }

    @Override
    public void showLocationDialog(MediaData media) {
        // Parked here; onPaywallResult later reports it completed unless the user skipped.
        pendingMedia = media;

        LocationRequestDialogFragment locationRequestDialogFragment = new LocationRequestDialogFragment();
        locationRequestDialogFragment.show(getSupportFragmentManager(), "Location");
    }

    @Override
    public void onPaywallResult(PaywallResult paywallResult) {
        // Any result other than USER_SKIPPED counts, and the media is cleared after reporting so
        // it is reported at most once.
        if (pendingMedia != null && paywallResult != PaywallResult.USER_SKIPPED) {
            presenter.onMediaCompleted(pendingMedia);
            pendingMedia = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed paywall leaves the pending fields as they are; the next selection
        // overwrites them.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_MEDIA:
                playPendingMedia();
                // Cleared right after playing so a repeated result cannot replay the same item.
                clearPendingState();
                break;
            case REQUEST_CODE_CONTENT:
                playPendingContent();
                clearPendingState();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tvfeed_selection_activity);
        LinearLayoutManager smoothLinearLayoutManager = new SmoothScrollLinearLayoutManager(this, RecyclerView.VERTICAL, false, 0);
        LinearLayoutManager linearLayoutManager = smoothLinearLayoutManager;
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(linearLayoutManager);
        int color = ContextCompat.getColor(this, R.color.media_divider_grey);
        list.addItemDecoration(new DividerItemDecoration(this, 1, color));
        list.setAdapter(adapter);

        // Restored after the list is set up; the list contents come from the presenter through
        // setItems, not from the bundle.
        restorePendingState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only non-null fields are written, so on restore each missing key yields null, or false
        // for the live flag.
        if (pendingMedia != null) {
            outState.putParcelable(KEY_MEDIA, pendingMedia);
        }

        if (pendingContent != null) {
            outState.putParcelable(KEY_CONTENT, pendingContent);
        }

        if (pendingGame != null) {
            outState.putParcelable(KEY_GAME, pendingGame);
        }

        if (pendingEpg != null) {
            outState.putSerializable(KEY_EPG, pendingEpg);
        }

        if (pendingLive != null) {
            outState.putBoolean(KEY_LIVE, pendingLive);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is started and stopped with the visible part of the activity lifecycle.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onPowerPlaySelected(final MediaData media) {
        // A power-play clip always goes through the POWER_PLAY paywall under REQUEST_CODE_MEDIA,
        // and startPaywall uses whatever pendingGame is currently stored.
        pendingMedia = media;
        startPaywall(EPGType.POWER_PLAY, REQUEST_CODE_MEDIA);
    }

    @Override
    public boolean isBackBlocked() {
        // Back navigation is never blocked on this screen.
        return false;
    }
}
