/*
 * Fills one game row of the audio list: a matchup title built from the away and home team names, a
 * status line and colors derived from the game's audio media state and status, an equalizer image
 * for the selected row, and whether the row accepts taps. bindData runs these steps on every bind
 * of a recycled row and installs a click listener that forwards the row's game to the
 * AudioListener set by the adapter.
 */
package com.obdezo.gc1112.free.audio.adapters;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.models.NHLAudioListItem;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaState;

public class NHLAudioViewHolder extends BaseViewHolder {

  @BindView(R.id.nhlAudioItemTitle) TextView nhlAudioTitleTextView;

  @BindView(R.id.audioEqualizerImage) ImageView audioEqualizerImage;

  @BindView(R.id.nhlAudioItemStatus) TextView nhlAudioStatusTextView;

  private AudioListener audioListener;

  private OverrideStrings strings;

  public NHLAudioViewHolder(final View view, final OverrideStrings strings) {
    super(view);
    this.strings = strings;
  }

  public void bindData(final NHLAudioListItem nhlAudioListItem) {
    setTitle(nhlAudioListItem.getGame());
    setStateText(nhlAudioListItem.getGame());
    // All of these dereference getGame, so the item must be a game row, not a header.
    setTextColor(nhlAudioListItem.getGame(), nhlAudioListItem.isCurrentlySelected());

    // A row is enabled only when the game has audio and is not already selected; a disabled view
    // delivers no taps, so tapping the selected game or a game without audio does nothing.
    if (nhlAudioListItem.getGame().hasAudioMedia()) {
      if (nhlAudioListItem.isCurrentlySelected()) {
        itemView.setEnabled(false);
      } else {
        itemView.setEnabled(true);
      }
    } else {
      itemView.setEnabled(false);
    }

    setPlayIcon(nhlAudioListItem);
    // A new listener is made on each bind so it captures this bind's item; with no listener set
    // the tap is ignored.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        if (audioListener != null) {
          audioListener.onAudioSelected(nhlAudioListItem.getGame());
        }
      }
    });
  }

  private void setTitle(final Game game) {
    final String awayTeamName = game.getAwayTeam().getTeam().getTeamName();
    final String homeTeamName = game.getHomeTeam().getTeam().getTeamName();
    // The format string receives the away team first, then the home team.
    final String title = String.format(strings.getString(R.string.nhlAudioMatchupFormat), awayTeamName, homeTeamName);
    nhlAudioTitleTextView.setText(title);
  }

  private void setStateText(final Game game) {
    final MediaState mediaState = game.getAudioMediaState();
    // Archived audio shows the final label; audio that is on shows the live label only while the
    // game is pre-game or live, and every other case falls back to the game's own status text.
    if (mediaState == MediaState.MEDIA_ARCHIVE) {
      nhlAudioStatusTextView.setText(strings.getString(R.string.nhlMediaStateFinal));
    } else if (mediaState == MediaState.MEDIA_ON) {
      if (game.getStatus().isPreGameOrLive()) {
        nhlAudioStatusTextView.setText(strings.getString(R.string.nhlMediaStateLive));
      } else {
        nhlAudioStatusTextView.setText(game.getStatusString());
      }
    } else {
      nhlAudioStatusTextView.setText(game.getStatusString());
    }
  }

  private void setTextColor(final Game game, final boolean isSelected) {
    final MediaState mediaState = game.getAudioMediaState();
    final int gray = itemView.getContext().getResources().getColor(R.color.grey);
    final int blackHeaders = itemView.getContext().getResources().getColor(R.color.black_headers);
    final int liveOrange = itemView.getContext().getResources().getColor(R.color.live_orange);
    final int disabledColor = itemView.getContext().getResources().getColor(R.color.epgGameDisabled);

    // The title is reset to the default color first because a recycled row may still hold the gray
    // or disabled color from an earlier bind.
    nhlAudioTitleTextView.setTextColor(blackHeaders);

    if (mediaState == MediaState.MEDIA_ON && game.getStatus().isPreGameOrLive()) {
      nhlAudioStatusTextView.setTextColor(liveOrange);
    } else {
      nhlAudioStatusTextView.setTextColor(blackHeaders);
    }

    // Runs after the live check so a game without audio shows both texts in the disabled color
    // even when it would be live; a selected game with audio keeps its status color and only grays
    // the title.
    if (!game.hasAudioMedia()) {
      nhlAudioStatusTextView.setTextColor(disabledColor);
      nhlAudioTitleTextView.setTextColor(disabledColor);
    } else if (isSelected) {
      nhlAudioTitleTextView.setTextColor(gray);
    }
  }

  private void setPlayIcon(final NHLAudioListItem nhlAudioListItem) {
    if (nhlAudioListItem.isCurrentlySelected()) {
      // Loads a fresh drawable on each bind and assumes audio_equalizer is an AnimationDrawable;
      // the animation runs only while the selected game is playing.
      final AnimationDrawable equalizer =
          (AnimationDrawable) itemView.getResources().getDrawable(R.drawable.audio_equalizer);
      audioEqualizerImage.setImageDrawable(equalizer);
      audioEqualizerImage.setVisibility(View.VISIBLE);
      if (nhlAudioListItem.isCurrentlyPlaying()) {
        equalizer.start();
      } else {
        equalizer.stop();
      }
    } else {
      // Hiding and clearing the image keeps a recycled row from showing an earlier row's
      // equalizer.
      audioEqualizerImage.setVisibility(View.GONE);
      audioEqualizerImage.setImageDrawable(null);
    }
  }

  /**
   * Implemented by NHLAudioRecyclerAdapter to receive the game of a tapped row.
   */
  interface AudioListener {

    void onAudioSelected(final Game game);
  }

  /**
   * Set by the adapter on each bind.
   */
  public void setAudioListener(final AudioListener audioListener) {
    this.audioListener = audioListener;
  }
}
