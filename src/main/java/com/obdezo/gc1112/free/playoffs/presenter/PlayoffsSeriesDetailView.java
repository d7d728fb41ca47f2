/*
 * Callbacks the series detail presenter drives: three visibility toggles, two data setters, and
 * opening the game center for a chosen game.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;

public interface PlayoffsSeriesDetailView {
  void showProgress(boolean display);
  void showEmptyMessage(boolean display);
  void showDetailDisplay(boolean display);
  void setHeaderData(PlayoffsSeriesDetail data);
  void setSeriesDetailData(PlayoffsSeriesDetail data);
  void launchGameCenterForGame(Game game);
}
