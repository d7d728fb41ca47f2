/*
 * A RelativeLayout that inflates its own end-card layout into itself, binds the child views, and,
 * outside the layout editor, gets its dependencies from the application component. It shows a
 * preview image and a formatted "watch next" line. Each of its three button handlers stops the
 * presenter's countdown, records a pending action on the presenter and then calls the presenter's
 * listener. setPresenter must be called before any button is clicked, because the handlers use the
 * presenter without a null check.
 */
package com.obdezo.gc1112.free.media.video.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.media.video.presenter.VideoPlayerEndCardPresenter;

import javax.inject.Inject;

import unnamed.EndCardView;
import com.bumptech.glide.Glide;

public class VideoPlayerEndCardView extends RelativeLayout implements EndCardView {

  @Inject public OverrideStrings overrideStrings;

  @BindView(R.id.previewImageView) ImageView previewImageView;
  @BindView(R.id.watchNextTextView) TextView watchNextTextView;

  private String watchNextMessage;
  private VideoPlayerEndCardPresenter presenter;

  public VideoPlayerEndCardView(Context context) {
    super(context);
    init(context);
  }

  public VideoPlayerEndCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public VideoPlayerEndCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * All three constructors end here, so the same setup runs whichever one the framework uses.
   */
  private void init(Context context) {
    inflate(context, R.layout.video_player_end_card_view, this);
    ButterKnife.bind(this);

    // The layout editor has no NHLApplication, so injection is skipped there.
    if (!isInEditMode()) {
      NHLApplication app = (NHLApplication) context.getApplicationContext();
      app.getApplicationComponent().inject(this);
    }

    // The message is read once and reused by every showWatchNext call.
    watchNextMessage = overrideStrings.getString(R.string.watch_next_video_message);
  }

  @Override public void setPreviewImage(String imageUrl) {
    // Clears any earlier request on this ImageView before loading, so an older image cannot
    // replace the new one.
    Glide.with(getContext()).clear(previewImageView);

    Glide.with(getContext())
        .load(imageUrl)
        .into(previewImageView);
  }

  @Override public final void showWatchNext(String title, int seconds) {
    // The title fills the first format argument and seconds the second.
    watchNextTextView.setText(String.format(watchNextMessage, title, seconds));
  }

  @OnClick(R.id.closeButton) void onCloseClicked() {
    presenter.stopCountdown();
    // Closing records no pending action, unlike the two play buttons.
    presenter.pendingAction = null;
    presenter.listener.onClose();
  }

  @OnClick(R.id.playAgainImage) void onPlayAgainClicked() {
    presenter.stopCountdown();
    presenter.pendingAction = VideoPlayerEndCardPresenter.PendingActionType.PLAY_AGAIN;
    // hideEndCard is called with false after the choice is stored, so the listener can act on
    // pendingAction.
    presenter.listener.hideEndCard(false);
  }

  @OnClick(R.id.watchNextImage) void onWatchNextClicked() {
    presenter.stopCountdown();
    presenter.pendingAction = VideoPlayerEndCardPresenter.PendingActionType.PLAY_NEXT;
    presenter.listener.hideEndCard(false);
  }

  public void setPresenter(VideoPlayerEndCardPresenter presenter) {
    this.presenter = presenter;
  }

}
