/*
 * Polls one playoff series' detail and pushes it to the view, deciding once whether the series
 * needs ongoing refreshes. startPresenter builds an RxJava chain: a timer tick triggers a fetch
 * from the data manager, shouldSubscriptionPoll decides whether the stream ends after that item, a
 * main-thread map step fills in team names from the club list, and the subscriber toggles the
 * progress, empty and detail displays. The poll decision is cached in shouldPoll and shared by
 * every tick. stopPresenter must be called to end polling, since a series with a live game keeps
 * the timer running.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import com.obdezo.core.model.club.ClubListManager;
import javax.inject.Inject;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetailGame;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PlayoffsSeriesDetailPresenter {
  /**
   * The first tick comes at once and later ones every 15 seconds; each tick starts a new fetch.
   */
  public final int INTERVAL_VALUE = 15;
  public final TimeUnit INTERVAL_TIME_UNIT = TimeUnit.SECONDS;

  private PlayOffsDataManager dataManager;
  private ClubListManager clubListManager;
  private PlayoffsSeriesDetailView view;
  private Subscription detailSubscription;

  /**
   * Stays null until the first detail is judged; after that the cached answer is reused for every
   * later detail, because nothing resets it.
   */
  private Boolean shouldPoll = null;

  @Inject
  public PlayoffsSeriesDetailPresenter(PlayOffsDataManager dataManager, ClubListManager clubListManager, PlayoffsSeriesDetailView view) {
    this.dataManager = dataManager;
    this.clubListManager = clubListManager;
    this.view = view;
  }

  public void startPresenter(final int oneBasedRoundNum, final String seriesCode) {
    view.showProgress(true);

    // Cancelling the previous chain keeps at most one polling loop per presenter.
    if (detailSubscription != null) {
      detailSubscription.unsubscribe();
    }

    detailSubscription = Observable.interval(0, INTERVAL_VALUE, INTERVAL_TIME_UNIT)
            .flatMap(new Func1<Long, Observable<PlayoffsSeriesDetail>>() {
              @Override
              public Observable<PlayoffsSeriesDetail> call(Long aLong) {
                return dataManager.getSeriesDetail(oneBasedRoundNum, seriesCode);
              }
            })
            .observeOn(Schedulers.computation())
            .takeUntil(new Func1<PlayoffsSeriesDetail, Boolean>() {
              @Override
              public Boolean call(PlayoffsSeriesDetail detail) {
                return !shouldSubscriptionPoll(detail);
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .map(new Func1<PlayoffsSeriesDetail, PlayoffsSeriesDetail>() {
              @Override
              public PlayoffsSeriesDetail call(PlayoffsSeriesDetail detail) {
                // Throwing here goes to onError, which shows the empty message and ends the
                // stream, so polling stops.
                if (detail == null || detail.getGameList() == null || detail.getGameList().isEmpty()) {
                  throw new RuntimeException("No Useful Series Data Found");
                }

                // Holds only the home and away teams, keyed by id; a zero id is skipped, so
                // lookups for it find nothing.
                Map<Integer, Team> teamMap = new HashMap<>();
                int id = detail.getHomeTeamId();
                if (id != 0) { // should never be 0, but just in case
                  teamMap.put(id, clubListManager.getTeamWithId(id));
                  if (teamMap.get(id) != null) {
                    detail.setHomeTeamName(teamMap.get(id).getTeamName());
                  }
                }

                id = detail.getAwayTeamId();
                if (id != 0) { // should never be 0, but just in case
                  teamMap.put(id, clubListManager.getTeamWithId(id));
                  if (teamMap.get(id) != null) {
                    detail.setAwayTeamName(teamMap.get(id).getTeamName());
                  }
                }

                // Example: if home id 10 resolves to a team, a game with home id 10 gets that
                // team's name, while an away id missing from the map falls back to the game's own
                // away name.
                for (PlayoffsSeriesDetailGame game : detail.getGameList()) {
                  // should almost never fail to find a match, but just in case
                  if (teamMap.get(game.getAwayTeamId()) != null) {
                    game.setAwayTeamShortName(teamMap.get(game.getAwayTeamId()).getTeamName());
                  } else {
                    game.setAwayTeamShortName(game.getAwayTeamName());
                  }
                  if (teamMap.get(game.getHomeTeamId()) != null) {
                    game.setHomeTeamShortName(teamMap.get(game.getHomeTeamId()).getTeamName());
                  } else {
                    game.setHomeTeamShortName(game.getHomeTeamName());
                  }
                }

                return detail;
              }
            })
            .subscribe(new Subscriber<PlayoffsSeriesDetail>() {
              @Override
              public void onCompleted() {
                // intentional no-op
              }

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
                view.showProgress(false);
                view.showEmptyMessage(true);
                view.showDetailDisplay(false);
              }

              @Override
              public void onNext(PlayoffsSeriesDetail detail) {
                // Runs on the main thread because of the observeOn before map.
                view.showProgress(false);
                view.showEmptyMessage(false);
                view.showDetailDisplay(true);
                view.setHeaderData(detail);
                view.setSeriesDetailData(detail);
              }
            });
  }

  public void onGameSelected(PlayoffsSeriesDetailGame data) {
    if (data.getGame() != null) {
      view.launchGameCenterForGame(data.getGame());
    }
  }

  /**
   * Only cancels the current chain; shouldPoll keeps its cached value.
   */
  public void stopPresenter() {
    if (detailSubscription != null) {
      detailSubscription.unsubscribe();
    }
  }

  /**
   * Returns true only when the first judged detail has a game whose status is pre-game or live; a
   * null or empty detail gives false.
   */
  public boolean shouldSubscriptionPoll(PlayoffsSeriesDetail detail) {
    if (shouldPoll != null) {
      return shouldPoll;
    } else {
      shouldPoll = false;
      if (detail != null && detail.getGameList() != null && !detail.getGameList().isEmpty()) {
        // Decided once: keep polling if any game in the series is pre-game or live.
        for (PlayoffsSeriesDetailGame game : detail.getGameList()) {
          if (game.getStatus() != null && game.getStatus().isPreGameOrLive()) {
            shouldPoll = true;
            break;
          }
        }
      }

      return shouldPoll;
    }
  }
}
