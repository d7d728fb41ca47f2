/*
 * Shows one page of the TV feed as a vertical list and passes user actions to the injected
 * presenter, which reports back through the TvFeedView methods. onResume starts the presenter and
 * shows the spinner until showContent or showReload replaces it. onPause stops the presenter and
 * resets the app bar. The paywall and location flows keep the chosen item in pendingMedia or
 * pendingGame. The presenter plays or retries that item once the paywall activity returns request
 * code 382 with RESULT_OK, or once the location dialog reports back. The pending fields survive
 * recreation through onSaveInstanceState and onCreate.
 */
package com.obdezo.gc1112.free.video.tvfeed.list;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionArgs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AnalyticsTracker4;
import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.DividerItemDecoration;
import unnamed.BindableItem;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.PaywallResult;
import unnamed.TvFeedPresenter;
import unnamed.TvFeedView;

public class TvFeedFragment extends BaseContentFragment
    implements TvFeedView, LocationRequestDialogFragment.ResultListener {

    @BindView(R.id.episode_recycler_view) RecyclerView list;
    @BindView(R.id.get_transcript) ProgressBar progressBar;
    @BindView(R.id.loading_view) ReloadView reloadView;

    @Inject TvFeedPresenter presenter;
    @Inject StringProvider stringsProvider;

    @Inject PaywallIntentFactory contentPaywallIntents;
    @Inject PaywallIntentFactory paywallIntents;
    @Inject PaywallFactory paywallContextProvider;
    @Inject AnalyticsTracker4 epgAccessChecker;
    @Inject
    User user;

    /**
     * Selection waiting on a paywall or location result. Both fields are cleared after any
     * activity result, and pendingMedia is also cleared after a successful retry.
     */
    Game pendingGame;
    MediaData pendingMedia;

    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached to the list in every onViewCreated.
     */
    private final AudioListAdapter adapter = new AudioListAdapter();
    /**
     * Title applied by onContentResume and applied again by restoreTitle on pause. It stays null
     * until content first resumes, and until then restoreTitle does nothing.
     */
    private String savedTitle;

    public static TvFeedFragment newInstance(final LocalDate date, final boolean tvEverywhereBlackout,
                                             final int tabPosition, final ArrayList<String> gameTypes) {
        final TvFeedFragment tvFeedFragment = new TvFeedFragment();
        // The bundle carries the date, blackout flag, tab position and game types. setArguments
        // keeps them across fragment recreation, which constructor parameters would not.
        final Bundle arguments = TvFeedArgs.create(date, tvEverywhereBlackout, tabPosition, gameTypes);
        tvFeedFragment.setArguments(arguments);

        return tvFeedFragment;
    }

    private void clearPendingSelection() {
        pendingGame = null;
        pendingMedia = null;
    }

    private void restoreAppBar() {
        resetAppBarActions();
        restoreTitle();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the paywall request plays anything. When both fields are
        // set, pendingGame wins over pendingMedia.
        if (requestCode == 382 && resultCode == Activity.RESULT_OK) {
            if (presenter != null) {
                if (pendingGame != null) {
                    presenter.playGame(pendingGame);
                } else if (pendingMedia != null) {
                    presenter.playMedia(pendingMedia);
                }
            }
        }
        // Runs for every result, cancellations included, so a stale selection is never replayed by
        // a later result.
        clearPendingSelection();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the selections written in onSaveInstanceState. Bundle.getParcelable returns
        // null for a missing key, so a selection that was never stored stays null.
        if (savedInstanceState != null) {
            pendingGame = savedInstanceState.getParcelable("pending_game");
            pendingMedia = savedInstanceState.getParcelable("pending_media");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.tvfeed_list_fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.pause();
        restoreAppBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.resume();
        showLoading();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only non-null selections are written.
        if (pendingGame != null) {
            savedInstanceState.putParcelable("pending_game", pendingGame);
        }
        if (pendingMedia != null) {
            savedInstanceState.putParcelable("pending_media", pendingMedia);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Context context = this.getContext();
        final SmoothScrollLinearLayoutManager linearLayoutManager =
            new SmoothScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false, 0);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.list.setLayoutManager(linearLayoutManager);
        final int color = ContextCompat.getColor(requireContext(), R.color.media_divider_grey);
        this.list.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL, color));
        // With nested scrolling off, the list does not pass its scroll on to an enclosing
        // scrolling parent.
        this.list.setNestedScrollingEnabled(false);
        this.list.setAdapter(adapter);
        // The reload view starts hidden. showReload reveals it, and tapping it asks the presenter
        // to reload.
        reloadView.hide();

        this.reloadView.setOnClickListener(this::onReloadClicked);

        view.setTag(presenter.getViewTag());
    }

    // region View action listening

    private void onReloadClicked(final View view) {
        this.presenter.reload();
    }

    // endregion

    // region Navigate

    @Override
    public void showGamePaywall(final ContentItem media, final Game game, final EPGType type) {
        // Goes through contentPaywallIntents with the game, while launchPaywall uses
        // paywallIntents with no game. Both use request code 382, so onActivityResult handles
        // either one.
        final PayWallPresenter.UIContext paywallContext = paywallContextProvider.getPaywallContext(type);
        final Intent intent = contentPaywallIntents
                .createIntent(requireContext(), paywallContext, game, "NHLPaywallSourceVideoEPG", false);
        startActivityForResult(intent, 382);
    }

    @Override
    public void showMediaPaywall(final MediaData media, EPGType type) {
        // Stored before launching, so a successful paywall result can play this media through
        // onActivityResult.
        this.pendingMedia = media;
        launchPaywall(null, type);
    }

    @Override
    public void openFeedSelection(final Game game, final LocalDate date,  final String title) {
        final Intent launcherIntent = new Intent(getContext(), FeedSelectionActivity.class);

        final Bundle argumentsBundle = FeedSelectionArgs.create(game, date, title);
        launcherIntent.putExtras(argumentsBundle);

        // Started without asking for a result, so returning from feed selection never reaches
        // onActivityResult.
        requireContext().startActivity(launcherIntent);
    }

    // endregion

    // region ResultListener

    @Override
    public void onPaywallResult(final PaywallResult paywallResult) {
        // A skipped result leaves pendingMedia in place. Any other result retries it once and then
        // clears it.
        if (pendingMedia != null && paywallResult != PaywallResult.USER_SKIPPED) {
            presenter.retryMedia(pendingMedia);
            pendingMedia = null;
        }
    }

    @Override
    public void requestLocation(final MediaData mediaData) {
        // Kept so that onPaywallResult can retry the same media after the location dialog answers.
        pendingMedia = mediaData;
        final LocationRequestDialogFragment locationRequestDialogFragment = new LocationRequestDialogFragment();
        locationRequestDialogFragment.show(getChildFragmentManager(), "Location");
    }

    // endregion

    private void launchPaywall(final Game game, final EPGType epgType) {
        final PayWallPresenter.UIContext paywallContext = paywallContextProvider.getPaywallContext(epgType);
        final Intent intent = paywallIntents
                .createIntent(requireContext(), paywallContext, game, "NHLPaywallSourceVideoEPG", false);
        startActivityForResult(intent, 382);
    }

    // region TvFeedView

    @Override
    public void showItems(final List<BindableItem<? extends BaseBinding>> list) {
        this.adapter.setData(list);
    }

    public void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.list.setVisibility(View.GONE);
        this.reloadView.hide();
    }

    @Override
    public void showError(final String message) {
        // Changes neither the spinner nor the list visibility; only the reload view shows the
        // message.
        this.reloadView.showMessage(message, true, false);
    }

    @Override
    public void showContent() {
        this.progressBar.setVisibility(View.GONE);
        this.list.setVisibility(View.VISIBLE);
        this.reloadView.hide();
    }

    @Override
    public void showReload() {
        // Ignored when the fragment is not resumed, for example when a load fails after onPause.
        if (isResumed()) {
            this.progressBar.setVisibility(View.GONE);
            this.list.setVisibility(View.GONE);
            this.reloadView.show();
        }
    }

    @Override
    public void onContentResume() {
        final Activity activity = requireActivity();
        // Reads the current title before super.onContentResume runs. The value is overwritten
        // below by the chosen feed title.
        this.savedTitle = (String) activity.getTitle();
        super.onContentResume();
        final String title;
        // Title choice works as follows. If premium is available and the user check is true, the
        // premium variant for that group is used. If premium is available and the check is false,
        // the premium title is used. If premium is not available, the plain feed title is used.
        if (epgAccessChecker.isPremiumAvailable()) {
            if (user.isRogersUser()) {
                title = stringsProvider.getString(R.string.tvfeed_title_premium_rogers);
            } else {
                title = stringsProvider.getString(R.string.tvfeed_title_premium);
            }
        } else {
            title = stringsProvider.getString(R.string.tvfeed_title);
        }
        activity.setTitle(title);
        this.savedTitle = title;
    }

    public void resetAppBarActions() {
        // The cast requires the host to be the app bar activity type; onAppBarSetup rebuilds its
        // actions.
        final NHLAppBarActivity appBarActivity = (NHLAppBarActivity) requireActivity();
        appBarActivity.onAppBarSetup();
    }

    public void restoreTitle() {
        // Null until onContentResume has run, so a pause before then leaves the activity title
        // unchanged.
        if (savedTitle != null) {
            final NHLAppBarActivity appBarActivity = (NHLAppBarActivity) requireActivity();
            appBarActivity.setTitle(savedTitle);
        }
    }

    // endregion
}
