/*
 * Loads one kind of standings table, reshapes its rows and gives them, with section headers, to a
 * list view. startPresenter first asks the interactor whether it is game day. It then feeds either
 * one load, or a load every REFRESH_INTERVAL seconds, into a single data pipeline. The pipeline
 * flags favorite and followed teams, records whether any clinch indicator exists, and reorders
 * rows by StandingsType on a computation thread. Each result replaces the shared data list on the
 * main thread, where getRow, getCount and getSections read it.
 */
package com.obdezo.gc1112.free.standings.presenter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.gc1112.free.standings.adapters.StandingsPlayoffsAdapter;
import com.obdezo.gc1112.free.standings.model.StandingsInteractor;
import com.obdezo.core.model.standings.StandingsRowModel;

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

/**
 * The type Standings presenter.
 */
public class StandingsPresenter {

    private static final String TAG = "StandingsPresenter";
    /**
     * Polling period, used only when the game-day check answers true; the first tick fires with no
     * delay.
     */
    private static final int REFRESH_INTERVAL = 30; // seconds
    private static final int WC_CAP = 2;
    private static final int DIVISON_LEADER_CAP = 3;

    private StandingsType type;
    private StandingsInteractor interactor;
    private ClubListManager clubListManager;
    /**
     * Subscription to the game-day lookup; it is replaced on every start and cancelled on stop.
     */
    private Subscription gameDaySubscription;
    /**
     * Subscription to the current data pipeline; subscribeToDataObservable cancels the old one
     * before making a new one, so only one pipeline writes data at a time.
     */
    private Subscription dataSubscription;
    /**
     * Set true once any loaded row carries a clinch indicator; nothing in this class sets it back
     * to false.
     */
    private boolean hasClinch;
    private Context context;
    StandingsView view;
    /**
     * Rows currently shown, replaced whole by each pipeline result on the main thread; null until
     * the first load arrives.
     */
    List<StandingsRowModel> data;
    /**
     * Preferred conference and division ids, recomputed by refreshTeamPreferences before each
     * wildcard, playoff or division reorder.
     */
    int prefConfId;
    int prefDivId = 0;



    /**
     * Built by processDivisionStats on its first run and reused after that.
     */
    private Comparator<StandingsRowModel> divisionSort;
    /**
     * Orders rows best first: more points come earlier, and equal points fall back to the larger
     * sum of getWins() and getOt(). Example: 90 points against 85 returns -1, so the 90-point row
     * sorts first; at 90 each, 40+5=45 beats 42+1=43.
     */
    private Comparator<StandingsRowModel> pointsRecordSort = new Comparator<StandingsRowModel>() {
        @Override
        public int compare(StandingsRowModel lhs, StandingsRowModel rhs) {
            // The result is only ever -1, 0 or 1, which processPlayoffStats relies on when it
            // tests for < 1.
            int result = (lhs.getPoints() < rhs.getPoints()) ? 1 : (lhs.getPoints() == rhs.getPoints()) ? 0 : -1;
            if (result == 0) {
                int lWins = lhs.getWins() + lhs.getOt();
                int rWins = rhs.getWins() + rhs.getOt();
                result = (lWins < rWins) ? 1 : (lWins == rWins) ? 0 : -1;
            }
            return result;
        }
    };

    /**
     * Instantiates a new Standings presenter.
     *
     * @param type            the type
     * @param interactor      the interactor
     * @param clubListManager the club list manager
     * @param view            the view
     * @param context         the context
     */
    public StandingsPresenter(StandingsType type, StandingsInteractor interactor, ClubListManager clubListManager, StandingsView view, Context context) {
        // Only stores its arguments; no loading starts until startPresenter runs.
        this.type = type;
        this.interactor = interactor;
        this.clubListManager = clubListManager;
        this.view = view;
        this.context = context;
    }

    /**
     * starts loading the standings data
     */
    public void startPresenter() {
        // Rows cached from an earlier run are shown at once while the new load proceeds; a null or
        // empty list shows nothing here.
        if (data != null && data.size() > 0) {
            // if we already have data - show it but refresh anyway
            view.notifyAdapter();
        }
        // The game-day answer comes on the main thread, as start and stop are called, so an
        // earlier lookup or a stop always ends it before it can start polling.
        if (gameDaySubscription != null) gameDaySubscription.unsubscribe();
        // isGameDay runs on an io thread and answers on the main thread; its answer only chooses
        // between a single load and polling.
        gameDaySubscription = interactor.isGameDay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    // If isGameDay completes without emitting a value, no data load starts.
                    @Override
                    public void onCompleted() {
                        // we always use onNext in this case
                    }

                    // A failed game-day check still loads the table once, without polling.
                    @Override
                    public void onError(Throwable e) {
                        // if we failed to get game day - use default (no refresh)
                        subscribeToDataObservable(getDataObservable());
                    }

                    @Override
                    public void onNext(Boolean isGameDay) {
                        if (isGameDay) {
                            // On game day the interval ticks at 0, 30, 60 seconds and so on, and
                            // each tick starts a fresh load through getDataObservable; every
                            // result flows through the same pipeline and replaces data.
                            subscribeToDataObservable(Observable.interval(0, REFRESH_INTERVAL, TimeUnit.SECONDS)
                                    .flatMap(new Func1<Long, Observable<List<StandingsRowModel>>>() {
                                        @Override
                                        public Observable<List<StandingsRowModel>> call(Long tick) {
                                            return getDataObservable();
                                        }
                                    }));
                        } else {
                            // Not game day: exactly one load.
                            subscribeToDataObservable(getDataObservable());
                        }
                    }
                });

    }

    /**
     * Picks the interactor source by type: PLAYOFF and WC have their own feeds, while DIVISION and
     * LEAGUE both use the regular-season rows and differ only in how they are reordered later.
     */
    private Observable<List<StandingsRowModel>> getDataObservable() {
        Observable<List<StandingsRowModel>> ret;
        switch (type) {
            case PLAYOFF:
                ret = interactor.getPostSeasonStandings();
                break;
            case WC:
                ret = interactor.getWildCardStandings();
                break;
            default:
                ret = interactor.getRegularSeasonStandings();
                break;
        }
        return ret;
    }

    /**
     * Runs every emitted list through three in-place steps, in order: favorite and followed flags,
     * the clinch check, then the reorder for type. Each step mutates and returns the same list, so
     * onNext receives the list the interactor emitted. The steps run on the computation scheduler.
     * The final observeOn moves delivery to the main thread, where data is written and the view is
     * called.
     */
    private void subscribeToDataObservable(Observable<List<StandingsRowModel>> dataObservable) {
        // Cancels the prior pipeline, including any polling, so two sources never both replace
        // data.
        if (dataSubscription != null) dataSubscription.unsubscribe();
        dataSubscription = dataObservable.subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(new Func1<List<StandingsRowModel>, List<StandingsRowModel>>() {
                    @Override
                    public List<StandingsRowModel> call(List<StandingsRowModel> standingsRows) {
                        return markFavAndFollow(standingsRows);
                    }
                })
                .map(new Func1<List<StandingsRowModel>, List<StandingsRowModel>>() {
                    @Override
                    public List<StandingsRowModel> call(List<StandingsRowModel> standingsRows) {
                        return findClinch(standingsRows);
                    }
                })
                .map(new Func1<List<StandingsRowModel>, List<StandingsRowModel>>() {
                    @Override
                    public List<StandingsRowModel> call(List<StandingsRowModel> standingsRows) {
                        // DIVISION groups regular-season rows by division around the user's team,
                        // while LEAGUE, the default branch, sorts the whole list by points.
                        switch (type) {
                            case PLAYOFF:
                                processPlayoffStats(standingsRows);
                                break;
                            case WC:
                                processWildCardStats(standingsRows);
                                break;
                            case DIVISION:
                                processDivisionStats(standingsRows);
                                break;
                            default:
                                processLeagueStats(standingsRows);
                                break;
                        }
                        return standingsRows;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StandingsRowModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends this subscription, and with it any game-day polling, until
                        // startPresenter or refreshData runs again.
                        LogHelper.e(TAG, "FAILED TO LOAD DATA FOR " + type.toString(), e);
                        view.showEmptyState();
                    }

                    @Override
                    public void onNext(List<StandingsRowModel> standingsRowModels) {
                        // Written on the main thread, the same thread the view is notified on; an
                        // empty result shows the empty state instead of a notify.
                        data = standingsRowModels;
                        if (data.size() == 0) {
                            view.showEmptyState();
                        } else {
                            view.notifyAdapter();
                        }
                    }
                });

    }

    /**
     * stops the game-day lookup and the running data subscription
     */
    public void stopPresenter() {
        // Cancels the game-day lookup and any data load or polling; data is kept so the next start
        // can show it at once.
        if (gameDaySubscription != null) gameDaySubscription.unsubscribe();
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
    }

    /**
     * starts the whole flow over
     */
    public void refreshData(){
        // Restarts from the game-day check, so a refresh can switch between polling and a single
        // load; cached rows are shown again first.
        startPresenter();
    }

    /**
     * Gets standings type.
     *
     * @return the standings type
     */
    public StandingsType getStandingsType() {
        return type;
    }

    /**
     * Get holder standings row model.
     *
     * @param pos the position
     * @return the standings row model
     */
    public StandingsRowModel getRow(int pos) {
        // Returns null when nothing is loaded or pos is past the end; pos must not be negative.
        return data != null && pos < data.size() ? data.get(pos) : null;
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Gets item view type.
     *
     * @param position the position
     * @return the item view type
     */
    public int getItemViewType(int position) {
        // Every position gets the same view type, the ordinal of type: WC 0, DIVISION 1, PLAYOFF
        // 2, LEAGUE 3.
        return type.ordinal();
    }

    /**
     * Gets item id.
     *
     * @param position the position
     * @return the item id
     */
    public int getItemId(int position) {
        return position;
    }

    /**
     * Get sections.
     *
     * @param offset the offset
     * @return the array
     */
    public SectionedRecyclerAdapter.Section[] getSections(int offset) {
        // LEAGUE, the default branch, gets no headers. The builders read data with no null check,
        // so call this only after a load has delivered rows; offset shifts every header position
        // by the same amount.
        SectionedRecyclerAdapter.Section[] ret;
        switch (type) {
            case PLAYOFF:
                ret = getPlayoffSections(offset);
                break;
            case WC:
                ret = getWildCardSections(offset);
                break;
            case DIVISION:
                ret = getDivisionSections(offset);
                break;
            default:
                ret = new SectionedRecyclerAdapter.Section[0];
        }
        return ret;
    }

    /**
     * Has clinch boolean.
     *
     * @return the boolean
     */
    public boolean hasClinch() {
        return hasClinch;
    }

    /**
     * Expects the 16-row layout from processPlayoffStats: eight rows per conference, with header
     * positions counted in pairs of rows (i / 2). Each conference start adds a conference header
     * and a division header at the same pair position. It adds a second division header two pairs
     * later, named from the row four rows on. Example: with offset 0, the second conference starts
     * at row 8, giving headers at 4, 4 and 6, the last named from row 12.
     */
    private SectionedRecyclerAdapter.Section[] getPlayoffSections(int offset) {
        List<SectionedRecyclerAdapter.Section> sections = new ArrayList<>();
        int lastConferenceId = -1;
        for (int i = 0; i < data.size(); i++) {
            StandingsRowModel model = data.get(i);
            if (lastConferenceId != model.getConferenceId()) {
                lastConferenceId = model.getConferenceId();
                sections.add(new StandingsPlayoffsAdapter.StandingsPlayoffsSection(i / 2 + offset, model.getConferenceName(), context.getResources().getColor(R.color.off_white), context.getResources().getColor(R.color.text_color_medium), StandingsPlayoffsAdapter.StandingsPlayoffsSection.PlayoffsSectionType.CONFERENCE));
                // Conference id 6 takes the east header color; any other id takes the west one.
                sections.add(new StandingsPlayoffsAdapter.StandingsPlayoffsSection(i / 2 + offset + 0, data.get(i + 0).getDivisionName(), context.getResources().getColor(model.getConferenceId() == 6 ? R.color.eastConferenceHeader : R.color.westConferenceHeader), ContextCompat.getColor(context, R.color.white), StandingsPlayoffsAdapter.StandingsPlayoffsSection.PlayoffsSectionType.DIVISION));
                sections.add(new StandingsPlayoffsAdapter.StandingsPlayoffsSection(i / 2 + offset + 2, data.get(i + 4).getDivisionName(), context.getResources().getColor(model.getConferenceId() == 6 ? R.color.eastConferenceHeader : R.color.westConferenceHeader), context.getResources().getColor(R.color.white), StandingsPlayoffsAdapter.StandingsPlayoffsSection.PlayoffsSectionType.DIVISION));
            }
        }
        return sections.toArray(new SectionedRecyclerAdapter.Section[sections.size()]);
    }

    /**
     * Relies on the order from processWildCardStats with three leaders per division. At each
     * conference start i, rows i to i+2 are one division, i+3 to i+5 the other, and i+6 onward the
     * rest. Headers go at i, i+3 and i+6, plus an untitled divider at i+8 after two rows of the
     * rest. Example: with offset 0, a first conference of 15 rows puts the second conference's
     * sections at 15, 18, 21 and 23.
     */
    private SectionedRecyclerAdapter.Section[] getWildCardSections(int offset) {
        List<SectionedRecyclerAdapter.Section> sections = new ArrayList<>();
        int lastConferenceId = -1;
        for (int i = 0; i < data.size(); i++) {
            StandingsRowModel model = data.get(i);
            if (lastConferenceId != model.getConferenceId()) {
                lastConferenceId = model.getConferenceId();
                sections.add(new SectionedRecyclerAdapter.Section(i + offset, model.getDivisionName(), context.getResources().getColor(model.getConferenceId() == 6 ? R.color.eastConferenceHeader : R.color.westConferenceHeader), context.getResources().getColor(R.color.white)));
                sections.add(new SectionedRecyclerAdapter.Section(i + offset + 3, data.get(i + 3).getDivisionName(), context.getResources().getColor(model.getConferenceId() == 6 ? R.color.eastConferenceHeader : R.color.westConferenceHeader), context.getResources().getColor(R.color.white)));
                sections.add(new SectionedRecyclerAdapter.Section(i + offset + 6, context.getResources().getString(R.string.wildcard), context.getResources().getColor(R.color.divider_grey), context.getResources().getColor(R.color.text_color_dark)));
                sections.add(new SectionedRecyclerAdapter.Section(i + offset + 8, null, context.getResources().getColor(R.color.text_color_dark), context.getResources().getColor(R.color.text_color_dark)));
                // each conference gets four sections
            }
        }
        return sections.toArray(new SectionedRecyclerAdapter.Section[sections.size()]);
    }

    /**
     * Adds a titled header wherever the division id changes and an untitled divider three rows
     * below it. Example: with offset 0, divisions starting at rows 0 and 8 give headers at 0 and 8
     * and dividers at 3 and 11. Depends on processDivisionStats keeping each division's rows
     * together.
     */
    private SectionedRecyclerAdapter.Section[] getDivisionSections(int offset) {
        List<SectionedRecyclerAdapter.Section> sections = new ArrayList<>();
        int lastDivisinId = -1;
        for (int i = 0; i < data.size(); i++) {
            StandingsRowModel model = data.get(i);
            if (lastDivisinId != model.getDivisionId()) {
                lastDivisinId = model.getDivisionId();
                sections.add(new SectionedRecyclerAdapter.Section(i + offset, model.getDivisionName(), context.getResources().getColor(model.getConferenceId() == 6 ? R.color.eastConferenceHeader : R.color.westConferenceHeader), context.getResources().getColor(R.color.white)));
                sections.add(new SectionedRecyclerAdapter.Section(i + offset + 3, null, context.getResources().getColor(R.color.text_color_dark), context.getResources().getColor(R.color.text_color_dark)));
            }
        }
        return sections.toArray(new SectionedRecyclerAdapter.Section[sections.size()]);
    }

    /*
     * DATA FILTERS
     */

    private void processPlayoffStats(List<StandingsRowModel> standingsRows) {
        // Builds a 16-row bracket on top of the wildcard order: for each conference block, eight
        // rows laid out as leader, wildcard, leader, leader, leader, wildcard, leader, leader; all
        // other rows of the block are dropped. Needs at least eight rows per conference and a
        // second conference after the first; otherwise remove(0) or get(0) throws and the pipeline
        // ends in the empty state. eastStats holds whichever conference processWildCardStats
        // placed first, which need not be conference 6.
        processWildCardStats(standingsRows);

        ArrayList<StandingsRowModel> eastStats = new ArrayList<>(8);
        // With three leaders per group, these six removals take both division groups' leaders in
        // the order processWildCardStats left them.
        eastStats.add(standingsRows.remove(0));
        eastStats.add(null);                        // filled with a wildcard below
        eastStats.add(standingsRows.remove(0));
        eastStats.add(standingsRows.remove(0));
        eastStats.add(standingsRows.remove(0));
        eastStats.add(null);                        // filled with a wildcard below
        eastStats.add(standingsRows.remove(0));
        eastStats.add(standingsRows.remove(0));
        // Compares the first group's top row with slot 4, the second group's top row. When the
        // first ranks ahead or ties (-1 or 0), the next row, the top wildcard, goes to slot 5
        // beside the second group, and the row after it goes to slot 1. Otherwise the top wildcard
        // goes to slot 1. Example: 100 points against 95 gives -1, so the top wildcard lands in
        // slot 5.
        if (pointsRecordSort.compare(eastStats.get(0), eastStats.get(4)) < 1) {
            eastStats.set(5, standingsRows.remove(0));
            eastStats.set(1, standingsRows.remove(0));
        } else {
            eastStats.set(1, standingsRows.remove(0));
            eastStats.set(5, standingsRows.remove(0));
        }
        // consume the rest of this conference's wildcard rows
        int conferenceId = standingsRows.get(0).getConferenceId();
        // Stops at the first row of the next conference; if no such row remains, get(0) throws.
        while (conferenceId == standingsRows.get(0).getConferenceId()) {
            standingsRows.remove(0);
        }

        ArrayList<StandingsRowModel> westStats = new ArrayList<>(8);
        westStats.add(standingsRows.remove(0));
        westStats.add(null);                        // filled with a wildcard below
        westStats.add(standingsRows.remove(0));
        westStats.add(standingsRows.remove(0));
        westStats.add(standingsRows.remove(0));
        westStats.add(null);                        // filled with a wildcard below
        westStats.add(standingsRows.remove(0));
        westStats.add(standingsRows.remove(0));
        // Same pairing rule as above, for the second conference block.
        if (pointsRecordSort.compare(westStats.get(0), westStats.get(4)) < 1) {
            westStats.set(5, standingsRows.remove(0));
            westStats.set(1, standingsRows.remove(0));
        } else {
            westStats.set(1, standingsRows.remove(0));
            westStats.set(5, standingsRows.remove(0));
        }
        // Rewrites the caller's list in place so the pipeline passes the 16-row layout on.
        standingsRows.clear();
        standingsRows.addAll(eastStats);
        standingsRows.addAll(westStats);
    }

    private void processLeagueStats(List<StandingsRowModel> standingsRows) {
        // One list, best first by pointsRecordSort, with no regard to conference or division.
        Collections.sort(standingsRows, pointsRecordSort);
    }

    private void processDivisionStats(List<StandingsRowModel> standingsRows) {
        // Preferences are reread before each sort, so a change of top favorite or followed team
        // takes effect on the next load.
        refreshTeamPreferences();

        if (divisionSort == null) divisionSort = new Comparator<StandingsRowModel>() {
            @Override
            public int compare(StandingsRowModel lhs, StandingsRowModel rhs) {
                int ret = lhs.getDivisionName().compareTo(rhs.getDivisionName());
                if (ret == 0) ret = pointsRecordSort.compare(lhs, rhs);
                return ret;
            }
        };

        // Final order: the preferred division's rows first, by points; then the preferred
        // conference's other divisions; then the other conference. The last two are each ordered
        // by division name, then points. ret starts at -1, so a preferred-conference lhs stays
        // ahead of a non-preferred rhs, and a preferred-division lhs stays ahead of any other
        // division. When prefDivId is 0, only rows with division id 0 count as the preferred
        // division.
        Collections.sort(standingsRows, new Comparator<StandingsRowModel>() {
            @Override
            public int compare(StandingsRowModel lhs, StandingsRowModel rhs) {
                int ret = -1;
                if (lhs.getConferenceId() == prefConfId) {
                    if (rhs.getConferenceId() == prefConfId) {
                        if (lhs.getDivisionId() == prefDivId) {
                            if (rhs.getDivisionId() == prefDivId) {
                                ret = pointsRecordSort.compare(lhs, rhs);
                            }
                        } else {
                            ret = rhs.getDivisionId() == prefDivId ? 1 : divisionSort.compare(lhs, rhs);
                        }
                    }
                } else {
                    ret = rhs.getConferenceId() == prefConfId ? 1 : divisionSort.compare(lhs, rhs);
                }
                return ret;
            }
        });
    }

    private void processWildCardStats(List<StandingsRowModel> standingsRows) {
        // Rebuilds the list as, for each conference, two leader groups followed by that
        // conference's other rows, with the preferred conference's block placed first.
        refreshTeamPreferences();

        List<List<StandingsRowModel>> divisionGroups = new ArrayList<>();
        List<StandingsRowModel> eastRest = new ArrayList<>();
        List<StandingsRowModel> westRest = new ArrayList<>();

        int divisionCounter = -1;
        int divisionId = -1;
        // Leader rows (standingsType "divisionLeaders") are grouped by runs of the same division
        // id in input order, so a division that reappears after another starts a new group. All
        // other rows split by conference: id 6 into eastRest, any other id into westRest.
        for (StandingsRowModel model : standingsRows) {
            if ("divisionLeaders".equals(model.getStandingsType())) {
                if (model.getDivisionId() != divisionId) {
                    divisionCounter++;
                    divisionId = model.getDivisionId();
                    // divisionCounter rises by one each time a group opens, so this always appends
                    // at the end.
                    if (divisionGroups.size() <= divisionCounter || divisionGroups.get(divisionCounter) == null) {
                        divisionGroups.add(divisionCounter, new ArrayList<StandingsRowModel>());
                    }
                }
                divisionGroups.get(divisionCounter).add(model);
            } else {
                if (6 == model.getConferenceId()) {
                    eastRest.add(model);
                } else {
                    westRest.add(model);
                }
            }
        }
        // From here the rows live only in the groups and rest lists until they are added back
        // below.
        standingsRows.clear();

        // Needs at least four leader groups, or get(2) and get(3) throw. The layout pairs groups 0
        // and 1 with eastRest and groups 2 and 3 with westRest, so the input must list conference
        // 6's two divisions first.
        if (divisionGroups.get(2).get(0).getConferenceId() == prefConfId) { // preferred conference holds groups 2 and 3
            // Group 2 leads only when its division is preferred; otherwise group 3 leads,
            // including when no division is preferred.
            if (divisionGroups.get(2).get(0).getDivisionId() == prefDivId) {
                standingsRows.addAll(divisionGroups.get(2));
                standingsRows.addAll(divisionGroups.get(3));
                standingsRows.addAll(westRest);
                standingsRows.addAll(divisionGroups.get(0));
                standingsRows.addAll(divisionGroups.get(1));
                standingsRows.addAll(eastRest);
            } else {
                standingsRows.addAll(divisionGroups.get(3));
                standingsRows.addAll(divisionGroups.get(2));
                standingsRows.addAll(westRest);
                standingsRows.addAll(divisionGroups.get(0));
                standingsRows.addAll(divisionGroups.get(1));
                standingsRows.addAll(eastRest);
            }
        } else {
            // Group 1 leads only when its division is preferred; otherwise input order 0, 1 stays.
            // Example: with no favorite or followed team, prefConfId is 6 and prefDivId 0; if
            // group 2 is not conference 6, this branch runs and gives groups 0, 1, eastRest, 2, 3,
            // westRest.
            if (divisionGroups.get(1).get(0).getDivisionId() == prefDivId) {
                standingsRows.addAll(divisionGroups.get(1));
                standingsRows.addAll(divisionGroups.get(0));
                standingsRows.addAll(eastRest);
                standingsRows.addAll(divisionGroups.get(2));
                standingsRows.addAll(divisionGroups.get(3));
                standingsRows.addAll(westRest);
            } else {
                standingsRows.addAll(divisionGroups.get(0));
                standingsRows.addAll(divisionGroups.get(1));
                standingsRows.addAll(eastRest);
                standingsRows.addAll(divisionGroups.get(2));
                standingsRows.addAll(divisionGroups.get(3));
                standingsRows.addAll(westRest);
            }
        }
    }

    /**
     * Sets favorite or followed flags from the club list; a row whose isFavorite() is already true
     * is never marked followed. Flags are only set here, never cleared. The loop ends early only
     * once the marked count exceeds the favorite count plus the followed count; otherwise it
     * visits every row. Example: with 1 favorite and 2 followed, it stops right after a fourth
     * marking.
     */
    private List<StandingsRowModel> markFavAndFollow(List<StandingsRowModel> source) {
        int favoritesSize = clubListManager.getFavoriteCount();
        int followedSize = clubListManager.getFollowedCount();
        int favoritesCounter =  0;
        int followsCounter = 0;

        for (StandingsRowModel row : source) {
            if (clubListManager.isFavorite(row.getTeamId())) {
                row.setFavorite(true);
                favoritesCounter++;
            }
            if (!row.isFavorite() && clubListManager.isFollowed(row.getTeamId())) {
                row.setFollowed(true);
                followsCounter++;
            }
            if (favoritesCounter + followsCounter > favoritesSize + followedSize) {
                break;
            }
        }

        return source;
    }

    /**
     * Stops at the first row with a non-empty clinch indicator; an empty or clinch-free list
     * leaves hasClinch as it was.
     */
    private List<StandingsRowModel> findClinch(List<StandingsRowModel> source) {
        for (StandingsRowModel row : source) {
            if (!TextUtils.isEmpty(row.getClinchIndicator())) {
                hasClinch = true;
                break;
            }
        }
        return source;
    }

    private void refreshTeamPreferences() {
        // The top favorite team decides the preferred conference and division, or the top followed
        // team if there are no favorites; with neither, the fallback below applies.
        prefConfId = 0;
        prefDivId = 0;
        // A null result is handled the same as an empty list.
        List<Team> topFavorites = clubListManager.getTopFavoriteTeams(1);
        if (topFavorites == null || topFavorites.size() == 0) {
            topFavorites = clubListManager.getTopFollowedTeams(1);
        }
        if (topFavorites != null && topFavorites.size() > 0) {
            prefConfId = topFavorites.get(0).getConference().getId();
            prefDivId = topFavorites.get(0).getDivision().getId();
        }
        // If no conference preference was found, conference 6 is used; prefDivId stays 0, so no
        // division is treated as preferred.
        if (prefConfId == 0) {
            prefConfId = 6;
        }
    }


    /**
     * Types of Standings views to show
     */
    public enum StandingsType {
        /**
         * getItemViewType returns the ordinal, so reordering these constants changes the view type
         * numbers the adapter receives.
         */
        WC, DIVISION, PLAYOFF, LEAGUE
    }

    /**
     * view interface for this presenter so we can notify the UI
     */
    public interface StandingsView {

        /**
         * Notify adapter that new data is available
         */
        void notifyAdapter();

        /**
         * Show empty state should present the UI its Empty state.
         * called when there are no rows to show or when error happened
         */
        void showEmptyState();
    }
}
