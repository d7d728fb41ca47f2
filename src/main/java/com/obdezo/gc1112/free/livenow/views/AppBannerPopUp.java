/*
 * Shows a frameless dialog pinned to the top of the screen that promotes one game with team logos
 * or a muted preview, a score subtitle and a call-to-action. The game, content item, optional
 * verified media response and authorization flag travel in the arguments Bundle from newInstance
 * to onCreateView. There the layout is bound and the presenter decides whether the preview is
 * playable. As the AppBannerView, the dialog receives the presenter's decisions as calls that
 * change text, swap logos for video, or launch a paywall and dismiss. Lifecycle callbacks forward
 * start, stop and destroy to the presenter, and dismissal notifies the hosting BaseActivity's
 * listener.
 */
package com.obdezo.gc1112.free.livenow.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.livenow.presenters.AppBannerPopUpPresenter;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.AppBannerView;
import dagger.android.support.AndroidSupportInjection;
import unnamed.ImageLoader;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;

public class AppBannerPopUp extends DialogFragment implements AppBannerView {

    /**
     * Gives the presenter the bound surface as the player's video view. It reads the field on each
     * call, so it returns a view only after ButterKnife.bind has run.
     */
    private class PlayerViewProvider implements com.fentatia.player.PlayerView {
        @Override
        public View getVideoView() {
            return surfaceView;
        }
    }

    @BindView(R.id.app_banner_call_to_action)
    TextView callToAction;
    @BindView(R.id.app_banner_content)
    View banner;
    @BindView(R.id.app_banner_away_team)
    ImageView awayTeam;
    @BindView(R.id.app_banner_home_team)
    ImageView homeTeam;
    @BindView(R.id.app_banner_versus)
    TextView versus;
    @BindView(R.id.app_banner_video_surface)
    View surfaceView;
    @BindView(R.id.app_banner_subtitle)
    TextView subTitleText;
    @Inject
    ImageLoader logoLoader;
    @Inject
    AppBannerPopUpPresenter presenter;
    @Inject
    PaywallIntentFactory paywallLauncher;
    @Inject
    PaywallFactory userSession;
    @Inject
    PaywallIntentBuilder intentFactory;

    /**
     * Both click handlers ignore the clicked view and only forward to the presenter.
     */
    private void onPowerPlayClicked(Game eventContentGame, ContentItem contentItem, View v) {
        presenter.playContent(eventContentGame, contentItem);
    }

    private void onBannerClicked(Game eventContentGame, View v) {
        presenter.onGameBannerClicked(eventContentGame);
    }

    @NonNull
    public static AppBannerPopUp newInstance(Game game, ContentItem contentItem, @Nullable UserVerifiedMediaResponse userVerifiedMediaResponse, boolean isAuthorized) {
        AppBannerPopUp instance = new AppBannerPopUp();
        Bundle bundle = new Bundle();
        bundle.putParcelable("game", game);
        bundle.putParcelable("item", contentItem);
        bundle.putParcelable("mediaRes", userVerifiedMediaResponse);
        bundle.putBoolean("exception", isAuthorized);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setCallToActionText(String stringText) {
        callToAction.setText(stringText);
    }

    @Override
    public void openPaywall(MediaData mediaData) {
        // Both paywall intents use the same source tag, start from the host activity and then
        // close this banner.
        Intent paywallIntent = intentFactory
                .forSource("NHLPaywallSourceLiveNow")
                .withMedia(mediaData)
                .build();
        requireActivity().startActivity(paywallIntent);

        dismiss();
    }

    @Override
    public void openGamePaywall(Game eventContentGame) {
        paywallLauncher.startPaywall(requireContext(), userSession.getSession(), eventContentGame, "NHLPaywallSourceLiveNow");
        dismiss();
    }

    @Override
    public void openVideoPaywall(VideoAsset videoAsset) {
        Intent paywallIntent = intentFactory
                .forSource("NHLPaywallSourceLiveNow")
                .setVideoAsset(videoAsset)
                .build();
        requireActivity().startActivity(paywallIntent);

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that the presenter, loaders and factories exist before
        // onCreateView uses them.
        AndroidSupportInjection.inject(this);
        // Gets rid of the inset that allowed for the background to show
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A tap outside dismisses the dialog, which runs onDismiss and notifies the banner
        // listener.
        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.AppBannerPopUpAnimation;
        }
        View view = inflater.inflate(R.layout.app_banner_pop_up, container, false);
        ButterKnife.bind(this, view);

        // Arguments are required, so a banner created without newInstance fails here.
        Bundle bundle = Objects.requireNonNull(getArguments());

        final Game eventContentGame = bundle.getParcelable("game");
        final ContentItem contentItem = bundle.getParcelable("item");
        final UserVerifiedMediaResponse userVerifiedMediaResponse = bundle.getParcelable("mediaRes");
        final boolean isAuthorized = bundle.getBoolean("exception");
        // Without both a game and an item, the layout is returned unpopulated and with no click
        // listeners.
        if (eventContentGame != null && contentItem != null) {
            subTitleText.setText(presenter.formatScoreText(eventContentGame));

            logoLoader.loadTeamImage(homeTeam, eventContentGame.getHomeTeam().getTeam());
            logoLoader.loadTeamImage(awayTeam, eventContentGame.getAwayTeam().getTeam());

            // A playable preview makes the whole root view open the content paywall. Otherwise
            // only the banner area is clickable, and it opens the game paywall.
            if (presenter.handleAuthAndPlay(requireActivity(), getLifecycle(), new PlayerViewProvider(), userVerifiedMediaResponse, contentItem, isAuthorized)) {
                view.setOnClickListener(v -> onPowerPlayClicked(eventContentGame, contentItem, v));
            } else {
                banner.setOnClickListener(v -> onBannerClicked(eventContentGame, v));
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a BaseActivity host with a non-null listener hears about the dismissal.
        if (getActivity() instanceof BaseActivity) {
            BannerDismissListener listener = ((BaseActivity) getActivity()).getBannerDismissListener();

            if (listener != null) {
                listener.onBannerDismissed();
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The width follows the activity's content view, the dialog keeps its own height, and
            // the window is pinned to the top edge.
            window.setLayout(requireActivity().findViewById(android.R.id.content).getWidth(), window.getAttributes().height);
            window.setGravity(Gravity.TOP);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void setVideoVisible(boolean show) {
        // Logos and the versus label trade places with the video surface. INVISIBLE rather than
        // GONE keeps their space, so the banner keeps its size either way.
        int preRollViewVisibility = show ? View.VISIBLE : View.INVISIBLE;
        int logosVisibility = !show ? View.VISIBLE : View.INVISIBLE;
        homeTeam.setVisibility(logosVisibility);
        awayTeam.setVisibility(logosVisibility);
        versus.setVisibility(logosVisibility);
        surfaceView.setVisibility(preRollViewVisibility);
    }
}
