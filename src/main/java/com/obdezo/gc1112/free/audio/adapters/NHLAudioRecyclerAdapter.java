/*
 * Turns a list of games into the rows of the audio game list, mixing section headers with game
 * rows and tracking which game is selected and whether it is playing. setGames sorts the games,
 * inserts a header whenever the section changes (only when the list holds more than one game type)
 * and reapplies the remembered selection; getItemViewType tells rows apart by whether the item has
 * a game. Taps arrive through onAudioSelected from NHLAudioViewHolder, and toggleState applies
 * playback changes, both by updating the flags of the current items.
 */
package com.obdezo.gc1112.free.audio.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.models.NHLAudioListItem;
import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioView;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.views.AbstractRecyclerViewAdapter;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Note: This adapter uses 2 different ViewHolders:
 * 1. {@link NHLAudioViewHolder} for games
 * 2. {@link NHLAudioHeaderViewHolder} for headers
 * This is so the adapter can handle both kinds of information
 * suitably. Any modifications to this class need to
 * take into account all these ViewHolders
 **/
public class NHLAudioRecyclerAdapter extends AbstractRecyclerViewAdapter<NHLAudioListItem, RecyclerView.ViewHolder>
    implements NHLAudioViewHolder.AudioListener {

  /**
   * View type ids returned by getItemViewType and checked in onCreateViewHolder; any value other
   * than TYPE_HEADER gets a game row.
   */
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_ITEM = 1;

  private OverrideStrings overrideStrings;

  /**
   * Last playback state passed to toggleState; reapplied to the selected game whenever setGames
   * rebuilds the list.
   */
  private boolean isPlaying;

  private NHLAudioView nhlAudioView;

  // For maintaining state when bind is called again
  private GamePk currentlySelectedGamePk;

  private AdobeTracker adobeTracker;

  private ScoreboardGameComparator scoreboardGameComparator;

  public NHLAudioRecyclerAdapter(final OverrideStrings overrideStrings, final AdobeTracker adobeTracker,
                                 final ScoreboardGameComparator scoreboardGameComparator, final NHLAudioView nhlAudioView) {
    this.overrideStrings = overrideStrings;
    this.scoreboardGameComparator = scoreboardGameComparator;
    // Starts at GamePk.DEFAULT until a game is tapped or setCurrentlySelectedGamePk is called.
    this.currentlySelectedGamePk = GamePk.DEFAULT;
    this.nhlAudioView = nhlAudioView;
    this.adobeTracker = adobeTracker;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    BaseViewHolder baseViewHolder;

    if (viewType == TYPE_HEADER) {
      final View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.nhl_audio_header_gameview, parent, false);
      baseViewHolder = new NHLAudioHeaderViewHolder(view);
    } else {
      final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nhl_audio_gameview, parent, false);
      baseViewHolder = new NHLAudioViewHolder(view, overrideStrings);
    }

    return baseViewHolder;
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final NHLAudioListItem nhlAudioListItem = getItem(position);

    if (holder instanceof NHLAudioViewHolder) {
      final NHLAudioViewHolder viewHolder = (NHLAudioViewHolder) holder;
      viewHolder.bindData(nhlAudioListItem);
      // The listener is set on every bind because holders are reused across positions; it routes
      // taps back to onAudioSelected.
      viewHolder.setAudioListener(this);
    } else {
      final NHLAudioHeaderViewHolder viewHolder = (NHLAudioHeaderViewHolder) holder;
      viewHolder.bindData(nhlAudioListItem);
    }
  }

  @Override public int getItemViewType(final int position) {
    // An item with no game is treated as a header; every other item is a game row.
    return getItem(position).getGame() == null ? TYPE_HEADER : TYPE_ITEM;
  }

  public void setGames(final List<Game> games) {
    // Sorts the caller's list in place with the scoreboard comparator, so the list passed in must
    // be modifiable and is left reordered.
    Collections.sort(games, scoreboardGameComparator);

    // -1 never equals a resource id, so when headers are on the first game always gets a header.
    int currentHeader = -1;
    final List<NHLAudioListItem> itemList = new ArrayList<>();
    final boolean hasHeaders = shouldShowSectionHeaders(games);
    for (final Game game : games) {
      if (hasHeaders) {
        final int newHeader = getSectionHeaderId(game);
        // A header is added only when the section differs from the previous game's, e.g. for
        // sorted games whose isWCoH is false, false, true, headers go before the first and third
        // games.
        if (newHeader != currentHeader) {
          itemList.add(new NHLAudioListItem(overrideStrings.getString(newHeader)));
        }
        currentHeader = newHeader;
      }
      final NHLAudioListItem listItem = new NHLAudioListItem(game);
      // Each item here is built fresh, so the selected and playing flags must be restored from the
      // adapter's own state after every rebuild.
      if (game.getGamePk().equals(currentlySelectedGamePk)) {
        listItem.setCurrentlySelected(true);
        listItem.setCurrentlyPlaying(isPlaying);
      }
      itemList.add(listItem);
    }
    super.setItems(itemList);
  }

  @Override public void onAudioSelected(final Game game) {
    // Tracks the tap first, then stores the new key so later setGames and toggleState calls use
    // it, marks the items, and finally tells the view which game to play.
    adobeTracker.trackAction(adobeTracker.getActionPath().addPath("Game Select Click"), game);
    currentlySelectedGamePk = game.getGamePk();
    // Only the selected flags change here; playing flags keep their values until toggleState runs.
    setSelectedState(currentlySelectedGamePk);
    nhlAudioView.onGameSelected(game);
  }

  private int getSectionHeaderId(final Game game) {
    // Any game where isWCoH is false falls into the preseason section.
    return game.isWCoH() ? R.string.score_header_wcoh : R.string.score_header_preseason;
  }

  private boolean shouldShowSectionHeaders(final List<Game> games) {
    // Counts changes between consecutive game types rather than distinct types, e.g. types A, B, A
    // count 3 and A, A, B count 2, both giving true; an empty list or a single type gives false. A
    // null first type is not counted because TextUtils.equals treats two nulls as equal.
    int numUniqueGameTypes = 0;
    String currentGameType = null;
    for (final Game game : games) {
      if (!TextUtils.equals(currentGameType, game.getGameType())) {
        numUniqueGameTypes++;
      }
      currentGameType = game.getGameType();
    }
    return numUniqueGameTypes > 1;
  }

  /**
   * Called when a game is selected to sync the selected state of the list items
   *
   * @param gamePk - to be selected
   */
  private void setSelectedState(final GamePk gamePk) {
    // Marks only the item whose game key equals gamePk; headers and all other games are cleared.
    for (final NHLAudioListItem item : getItems()) {
      final Game game = item.getGame();
      item.setCurrentlySelected(game != null && game.getGamePk().equals(gamePk));
    }
  }

  /**
   * Called when the playback state changes to sync the UI
   * states i.e selected/playing of the list items
   *
   * @param gamePk - to be selected
   * @param isPlaying - whether playing or not
   */
  private void setCurrentlyPlayingState(final GamePk gamePk, final boolean isPlaying) {
    if (getItemCount() > 0) { // To be safe
      for (final NHLAudioListItem item : getItems()) {
        final Game game = item.getGame();
        // The matching game takes the given playing flag; every other item, headers included, is
        // unselected and not playing.
        if (game != null && game.getGamePk().equals(gamePk)) {
          item.setCurrentlySelected(true);
          item.setCurrentlyPlaying(isPlaying);
        } else {
          item.setCurrentlySelected(false);
          item.setCurrentlyPlaying(false);
        }
      }
    }
  }

  public void toggleState(final PlaybackState playbackState) {
    // Only PLAYING counts as playing; every other PlaybackState sets isPlaying to false.
    switch (playbackState) {
      case PLAYING:
        isPlaying = true;
        break;
      default:
        isPlaying = false;
        break;
    }
    setCurrentlyPlayingState(currentlySelectedGamePk, isPlaying);
  }

  public Game getGame(final GamePk gamePk) {
    // Linear search over the current items; returns null when no game row has this key, which
    // includes an empty list.
    for (final NHLAudioListItem item : getItems()) {
      final Game game = item.getGame();
      if (game != null && game.getGamePk().equals(gamePk)) {
        return game;
      }
    }
    return null;
  }

  public void setCurrentlySelectedGamePk(final GamePk currentlySelectedGamePk) {
    // Only stores the key; the items are not updated until the next setGames or toggleState.
    this.currentlySelectedGamePk = currentlySelectedGamePk;
  }
}
