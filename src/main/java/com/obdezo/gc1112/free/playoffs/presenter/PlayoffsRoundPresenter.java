/*
 * Polls the playoff data manager for one round's games, once at once and then every 15 seconds,
 * and drives a passive view through progress, empty and list states. Each response is filtered to
 * games with a header, filled in with team names, ids and conference from the club list, then
 * ordered by round-specific rules before it reaches the view on the main thread. The first
 * response decides whether polling continues: it keeps going only if some game in that response is
 * live, and the decision is cached in a field. startPresenter replaces any running poll, and
 * stopPresenter ends it.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.core.model.playoffs.RoundGameViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PlayoffsRoundPresenter {
    private static final String TAG = "PlayoffsRoundPresenter";

    /**
     * Every callback is made on the Android main thread; getContext is only used to build logos
     * for team codes that contain a slash.
     */
    public interface PlayoffsRoundPresenterView {
        void showProgress(boolean active);

        void showCurrentGames(List<RoundGameViewModel> games);

        void showEmptyMessage(boolean active);

        Context getContext();
    }

    private PlayOffsDataManager playOffsDataManager;
    private PlayoffsRoundPresenterView view;
    private ClubListManager clubListManager;
    private OverrideStrings overrideStrings;
    private NHLImageUtil nhlImageUtil;

    private final int INTERVAL_VALUE = 15;
    private final TimeUnit INTERVAL_TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Null until the first response arrives, then holds the cached live decision for the rest of
     * this instance's life, including later startPresenter calls.
     */
    private Boolean shouldPoll = null;

    /**
     * The active polling chain, held so a restart or stopPresenter can cancel it.
     */
    private Subscription viewModelSubscription;

    public PlayoffsRoundPresenter(final PlayOffsDataManager playOffsDataManager, PlayoffsRoundPresenterView view,
                                  final ClubListManager clubListManager,
                                  OverrideStrings overrideStrings, NHLImageUtil nhlImageUtil) {
        this.playOffsDataManager = playOffsDataManager;
        this.view = view;
        this.clubListManager = clubListManager;
        this.overrideStrings = overrideStrings;
        this.nhlImageUtil = nhlImageUtil;
    }

    /**
     * Rounds 2, 3 and 4 have their own ordering in sortGames; any other round value uses the
     * four-bucket series ordering.
     */
    public void startPresenter(final int round) {
        view.showProgress(true);

        // Cancels the previous poll so an earlier chain stops updating the view.
        if (viewModelSubscription != null) {
            viewModelSubscription.unsubscribe();
        }

        // Start polling the service on a regular schedule
        viewModelSubscription = Observable.interval(0, INTERVAL_VALUE, INTERVAL_TIME_UNIT)
            .flatMap(new Func1<Long, Observable<List<RoundGameViewModel>>>() {
                @Override
                public Observable<List<RoundGameViewModel>> call(Long aLong) {
                    // Each tick sends a fresh request for the same round.
                    return playOffsDataManager.getRound(round);
                }
            })
            .observeOn(Schedulers.computation())
            .takeUntil(new Func1<List<RoundGameViewModel>, Boolean>() {
                @Override
                public Boolean call(List<RoundGameViewModel> roundGameViewModels) {
                    // takeUntil passes on the list that makes this true and then completes. So
                    // when the first response has no live game, it is still shown once and polling
                    // stops. If a live game was seen, the stream runs until it is unsubscribed.
                    return !shouldSubscriptionPoll(roundGameViewModels);
                }
            })
            .map(new Func1<List<RoundGameViewModel>, List<RoundGameViewModel>>() {
                @Override
                public List<RoundGameViewModel> call(List<RoundGameViewModel> playoffsSeriesHeaders) {
                    // Games with an empty header are dropped; kept models are changed in place by
                    // checkTeamData before sorting.
                    List<RoundGameViewModel> validModels = new ArrayList<>();
                    for (RoundGameViewModel model : playoffsSeriesHeaders) {
                        if (!TextUtils.isEmpty(model.getGameHeader())) {
                            checkTeamData(model);
                            validModels.add(model);
                        }
                    }

                    return sortGames(validModels, round);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<List<RoundGameViewModel>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // An error ends the Rx stream, so polling stops here as well and the view
                    // falls back to the empty message.
                    LogHelper.e(TAG, "PRESENTER FAILED TO LOAD DATA", throwable);
                    view.showProgress(false);
                    view.showEmptyMessage(true);
                }

                @Override
                public void onNext(List<RoundGameViewModel> games) {
                    view.showProgress(false);
                    // A null or empty list after filtering shows the empty message instead of
                    // games.
                    if (games != null && games.size() > 0) {
                        view.showEmptyMessage(false);
                        view.showCurrentGames(games);
                    } else {
                        view.showEmptyMessage(true);
                    }
                }
            });

    }

    /**
     * Does nothing when no poll was started, and leaves the cached shouldPoll as it is.
     */
    public void stopPresenter() {
        if (viewModelSubscription != null) {
            viewModelSubscription.unsubscribe();
        }
    }

    /**
     * Decides once, from the first list it sees, whether any game is live; every later call
     * returns that cached answer without reading its argument. A null or empty first list yields
     * false.
     */
    private boolean shouldSubscriptionPoll(List<RoundGameViewModel> roundGames) {
        //we don't need to check if we've already determined to poll
        if (shouldPoll != null) {
            return shouldPoll;
        }

        //set the initial boolean so we don't keep rerunning the determination
        shouldPoll = false;

        if (roundGames != null && roundGames.size() > 0) {
            //we're live if any game is live...
            for (RoundGameViewModel viewModel : roundGames) {
                if (viewModel.isLive()) {
                    shouldPoll = true;
                    break;
                }
            }
        }

        return shouldPoll;
    }

    /**
     * A single game or round 4 comes back unchanged. Round 3 gets one comparator sort, round 2 is
     * grouped by conference id, and other rounds are paired into series buckets. The returned list
     * may be a new list.
     */
    private List<RoundGameViewModel> sortGames(List<RoundGameViewModel> gameList, int round) {
        if (gameList.size() == 1 || round == 4) {
            return gameList;
        }

        // Only round 2 uses this value. It stays 0 unless every game is final; then it takes the
        // conference of the top favorite team, or else the top followed team. A value of 0 means
        // order by the lead game of each group.
        int currentFavoriteConference;

        if (checkRoundIsComplete(gameList)) {
            if (clubListManager.getFavoriteCount() > 0) {
                currentFavoriteConference = clubListManager.getTopFavoriteTeams(1).get(0).getConference().getId();
            } else if (clubListManager.getFollowedCount() > 0) {
                currentFavoriteConference = clubListManager.getTopPreferredTeams(1).get(0).getConference().getId();
            } else {
                currentFavoriteConference = 0;
            }
        } else {
            currentFavoriteConference = 0;
        }

        if (round == 3) {
            Collections.sort(gameList, new RoundGameComparator());
        } else if (round == 2) {
            List<RoundGameViewModel> easternGames = new ArrayList<>();
            List<RoundGameViewModel> westernGames = new ArrayList<>();

            for (RoundGameViewModel game : gameList) {
                // Conference id 6 goes to easternGames; every other id, including 0, goes to
                // westernGames.
                if (game.getConferenceId() == 6) {
                    easternGames.add(game);
                } else {
                    westernGames.add(game);
                }
            }

            RoundGameComparator c = new RoundGameComparator();

            Collections.sort(easternGames, c);
            Collections.sort(westernGames, c);

            // With no favorite conference, the first game of each sorted group decides which group
            // leads.
            if (currentFavoriteConference == 0) {
                //the west goes first if its next game starts before the east's
                if (easternGames.size() == 0
                        || westernGames.size() > 0 && !westernGames.get(0).isFinal() && westernGames.get(0).getGameTime() != null
                            && westernGames.get(0).getGameTime().isBefore(easternGames.get(0).getGameTime())) {
                    // Because && binds tighter than ||, an empty easternGames alone puts
                    // westernGames first. Otherwise the west leads only when its first game is not
                    // final, has a time and starts earlier. For example, west 19:00 and east 20:00
                    // puts west first.
                    gameList = mergeConferenceArrays(westernGames, easternGames);
                } else {
                    gameList = mergeConferenceArrays(easternGames, westernGames);
                }
            } else if (currentFavoriteConference == 5) {
                // A favorite conference id of 5 puts westernGames first; any other non-zero id
                // puts easternGames first.
                gameList = mergeConferenceArrays(westernGames, easternGames);
            } else {
                gameList = mergeConferenceArrays(easternGames, westernGames);
            }
        } else {
            // Sorting by series id first makes the two games of each series adjacent before they
            // are bucketed.
            Collections.sort(gameList, new Comparator<RoundGameViewModel>() {
                @Override
                public int compare(RoundGameViewModel lhs, RoundGameViewModel rhs) {
                    return lhs.getSeriesId().compareTo(rhs.getSeriesId());
                }
            });

            // Assumes eight models sorted by series id, two per series, filling four buckets in
            // order. With fewer than eight, the remaining buckets stay short or empty.
            List<List<RoundGameViewModel>> seriesArrays = new ArrayList<>(4);
            int i;
            int c = 0;
            // The list starts empty, so each pass appends a new bucket and fills it with up to two
            // consecutive games.
            for (i = 0; i < 4; i++) {
                if (seriesArrays.size() == i || seriesArrays.get(i) == null) {
                    seriesArrays.add(new ArrayList<RoundGameViewModel>());
                }
                if (gameList.size() > 0) {
                    for (int j = 0; j < 2 && c < gameList.size(); j++) {
                        seriesArrays.get(i).add(gameList.get(c++));
                    }
                }
            }

            RoundGameComparator comparator = new RoundGameComparator();

            for (List<RoundGameViewModel> seriesArray : seriesArrays) {
                Collections.sort(seriesArray, comparator);
            }

            // Swaps buckets 0 and 1 when bucket 1's lead game sorts earlier, e.g. bucket 0 leads
            // with a final game and bucket 1 with one that is not final.
            if (seriesArrays.get(0).size() > 0 && seriesArrays.get(1).size() > 0) {
                if (comparator.compare(seriesArrays.get(0).get(0), seriesArrays.get(1).get(0)) > 0) {
                    seriesArrays.add(0, seriesArrays.remove(1));
                }
            }

            // Same swap for the second pair, buckets 2 and 3.
            if (seriesArrays.get(2).size() > 0 && seriesArrays.get(3).size() > 0) {
                if (comparator.compare(seriesArrays.get(2).get(0), seriesArrays.get(3).get(0)) > 0) {
                    seriesArrays.add(2, seriesArrays.remove(3));
                }
            }

            // If the second pair's lead sorts earlier, both its buckets move ahead: [A,B,C,D]
            // becomes [C,A,B,D] after the first move and [C,D,A,B] after the second.
            if (seriesArrays.get(0).size() > 0 && seriesArrays.get(2).size() > 0) {
                if (comparator.compare(seriesArrays.get(0).get(0), seriesArrays.get(2).get(0)) > 0) {
                    seriesArrays.add(0, seriesArrays.remove(2));
                    seriesArrays.add(1, seriesArrays.remove(3));
                }
            }

            // Flattens the buckets in their new order; short or empty buckets add only what they
            // hold.
            List<RoundGameViewModel> orderedGameList = new ArrayList<>();
            for (i = 0; i < 4; i++) {
                for (int j = 0; j < 2; j++) {
                    if (j < seriesArrays.get(i).size()) {
                        orderedGameList.add(seriesArrays.get(i).get(j));
                    }
                }
            }
            gameList = orderedGameList;
        }
        return gameList;
    }

    /**
     * Builds a new list with the primary games first; neither input list is changed.
     */
    private List<RoundGameViewModel> mergeConferenceArrays(List<RoundGameViewModel> primaryArray, List<RoundGameViewModel> secondaryArray) {
        List<RoundGameViewModel> returnArray = new ArrayList<>();
        returnArray.addAll(primaryArray);
        returnArray.addAll(secondaryArray);
        return returnArray;
    }

    /**
     * True only if every game is final; an empty list counts as complete.
     */
    private boolean checkRoundIsComplete(List<RoundGameViewModel> gameList) {
        boolean roundComplete = true;
        for (RoundGameViewModel gameViewModel : gameList) {
            if (!gameViewModel.isFinal()) {
                roundComplete = false;
                break;
            }
        }
        return roundComplete;
    }

    /**
     * Puts games that are not final before final ones. Among games with the same final state, a
     * game with no time goes before a timed one, and timed games run earliest first.
     */
    static class RoundGameComparator implements Comparator<RoundGameViewModel> {
        private RoundGameComparator() {
        }

        @Override
        public int compare(RoundGameViewModel lhs, RoundGameViewModel rhs) {
            int comparison = 1;
            //a final game sorts after one that isn't final
            if (lhs.isFinal() && !rhs.isFinal()) {
                return comparison;
            }

            //if the right side is final and the left side is not, the left side sorts first
            if (rhs.isFinal() && !lhs.isFinal()) {
                return -1;
            }

            // From here both sides share a final state. The result is -1 (lhs first) when lhs has
            // no time but rhs does, or when rhs is not earlier than lhs; otherwise it stays 1.
            // Example: lhs 19:00 and rhs 20:00 gives -1, while lhs 21:00 and rhs 20:00 gives 1.
            if (rhs.getGameTime() != null) {

                if (lhs.getGameTime() == null) {
                    comparison = -1;
                } else if (!rhs.getGameTime().isBefore(lhs.getGameTime())) {
                    comparison = -1;
                }
            }

            return comparison;
        }
    }

    //fills in team names, ids and conference from the club list
    private void checkTeamData(RoundGameViewModel game) {
        // The teams found for each side are kept for the shared-conference check at the end.
        Team homeTeam = null;
        Team awayTeam = null;
        if (game.getTeamCodeA() != null) {
            // A code containing a slash is not looked up in the club list; it only gets a TbdLogoA
            // built from the code and the override strings.
            if (game.getTeamCodeA().contains("/")) {
                game.setTbdLogoA(nhlImageUtil.parsePlayoffsLogoImg(view.getContext(),
                        game.getTeamCodeA(), overrideStrings));
            } else {
                // A positive home team id takes precedence over the code for the lookup.
                if (game.getHomeTeamId() > 0) {
                    homeTeam = clubListManager.getTeamWithId(game.getHomeTeamId());
                } else {
                    homeTeam = clubListManager.getTeamWithCode(game.getTeamCodeA());
                }

                if (homeTeam != null) {
                    game.setHomeTeamName(homeTeam.getTeamName());
                    // An id or conference already on the model is kept; only zero values are
                    // filled from the club team.
                    if (game.getHomeTeamId() == 0) {
                        game.setHomeTeamId(homeTeam.getId().getValue());
                    }
                    if (game.getConferenceId() == 0) {
                        game.setConferenceId(homeTeam.getConference().getId());
                        game.setConferenceName(homeTeam.getConference().getName());
                    }
                }
                // The abbreviation is set from the code even when no team was found.
                game.setHomeTeamAbbreviation(game.getTeamCodeA());
            }
        }

        if (game.getTeamCodeB() != null) {
            if (game.getTeamCodeB().contains("/")) {
                game.setTbdLogoB(nhlImageUtil.parsePlayoffsLogoImg(view.getContext(), game.getTeamCodeB(), overrideStrings));
            } else {
                // The away side fills name and id the same way but never sets the conference
                // itself.
                if (game.getAwayTeamId() > 0) {
                    awayTeam = clubListManager.getTeamWithId(game.getAwayTeamId());
                } else {
                    awayTeam = clubListManager.getTeamWithCode(game.getTeamCodeB());
                }

                if (awayTeam != null) {
                    game.setAwayTeamName(awayTeam.getTeamName());
                    if (game.getAwayTeamId() == 0) {
                        game.setAwayTeamId(awayTeam.getId().getValue());
                    }
                }
                game.setAwayTeamAbbreviation(game.getTeamCodeB());
            }
        }

        // Falls back to a shared conference only when both teams resolved and agree. A mixed pair
        // leaves the id at 0, which sortGames then places in westernGames for round 2.
        if (game.getConferenceId() == 0 && homeTeam != null && awayTeam != null) {
            if (homeTeam.getConference().getId() == awayTeam.getConference().getId()) {
                game.setConferenceId(homeTeam.getConference().getId());
                game.setConferenceName(awayTeam.getConference().getName());
            }
        }

    }
}
