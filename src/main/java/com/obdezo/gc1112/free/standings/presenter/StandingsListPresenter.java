/*
 * Turns a stream of standings rows into the list items that one standings page shows. Each load
 * takes the repository feed chosen by the standings type, then prepares the rows, flags clinch
 * indicators and sorts them on the computation scheduler. On the main thread it stores the rows in
 * standingsRows and gives the view either an empty state or the items built by createItems. On
 * resume it asks the repository whether today is a game day: if it is, it refreshes every 30
 * seconds, otherwise once; pause cancels the running load and these checks. The pattern of
 * headers, spacers and rows differs for each standings type and depends on divisionLeaderCap from
 * the standings config.
 */
package com.obdezo.gc1112.free.standings.presenter;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.StandingsConfig;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.core.standings.StandingsRepository;
import com.obdezo.core.standings.StandingsSorter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.ColorResolver;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsHeaderWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsItemWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsLegendWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsPlayoffsHeaderWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsPlayoffsWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsSubHeaderWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseBinding;
import unnamed.BaseListPresenter;
import unnamed.BindableItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.StandingsPresenter;
import unnamed.StandingsView;
import unnamed.StringChecker;

@FragmentScope
public class StandingsListPresenter extends BaseListPresenter implements StandingsPresenter
{
    /**
     * Holds the game-day check and the polling timer. Pause calls clear rather than dispose, so
     * resume can add to the same container again.
     */
    @VisibleForTesting
    final CompositeDisposable disposables = new CompositeDisposable();

    private final StandingsRepository standingsRepository;
    private final StandingsSorter standingsSorter;
    private final StandingsView view;
    private final StandingsItemWrapper.Factory itemFactory;
    private final StandingsHeaderWrapper.Factory headerFactory;
    private final StandingsSubHeaderWrapper.Factory subHeaderFactory;
    private final StandingsPlayoffsWrapper.Factory playoffsFactory;
    private final StandingsPlayoffsHeaderWrapper.Factory playoffsHeaderFactory;
    private final StandingsLegendWrapper.Factory legendFactory;
    private final StringChecker clinchIndicatorChecker;
    private final ColorResolver colorResolver;

    private final StringProvider stringsProvider;

    private final StandingsType standingsType;

    /**
     * Null when the config manager has no app config; the code below either checks it for null or
     * passes it on to the item factory as it is.
     */
    private final StandingsConfig config;
    /**
     * Number of rows that lead a division before a spacer or the next division header appears; it
     * is 3 when no standings config is available.
     */
    private final int divisionLeaderCap;

    /**
     * The current standings load, kept apart from disposables; every refresh replaces it and pause
     * disposes it.
     */
    private Disposable disposable;

    /**
     * The last sorted rows delivered on the main thread, null until the first successful load;
     * createItems and the add*Rows builders read it.
     */
    private List<StandingsRowModel> standingsRows;
    /**
     * Set by checkClinchIndicators and passed to the legend item so it knows whether to show
     * clinch markers.
     */
    private boolean hasClinchIndicators;

    @Inject
    StandingsListPresenter(StandingsRepository standingsRepository,
                           StandingsSorter standingsSorter,
                           StandingsView view,
                           StandingsItemWrapper.Factory itemFactory,
                           StandingsHeaderWrapper.Factory headerFactory,
                           StandingsSubHeaderWrapper.Factory subHeaderFactory,
                           StandingsPlayoffsWrapper.Factory playoffsFactory,
                           StandingsPlayoffsHeaderWrapper.Factory playoffsHeaderFactory,
                           StandingsLegendWrapper.Factory legendFactory,
                           StringChecker clinchIndicatorChecker,
                           ColorResolver colorIdResolver,
                           StringProvider stringsProvider,
                           @Named("standingsType") StandingsType standingsType,
                           final ConfigManager configManager)
    {
        this.standingsRepository = standingsRepository;
        this.standingsSorter = standingsSorter;
        this.view = view;
        this.itemFactory = itemFactory;
        this.headerFactory = headerFactory;
        this.subHeaderFactory = subHeaderFactory;
        this.playoffsFactory = playoffsFactory;
        this.playoffsHeaderFactory = playoffsHeaderFactory;
        this.legendFactory = legendFactory;
        this.clinchIndicatorChecker = clinchIndicatorChecker;
        this.colorResolver = colorIdResolver;
        this.stringsProvider = stringsProvider;
        this.standingsType = standingsType;

        // With no app config, config stays null: the leader cap falls back to 3 and
        // addDivisionRows shows no conference names.
        config = configManager.getAppConfig() != null ? configManager.getAppConfig().getStandingsConfig() : null;
        divisionLeaderCap = config != null ? config.getDivisionLeaderCap() : 3;
    }

    /**
     * Adds up to two items. A coloured conference header is added only when the name is non-empty
     * and showConference is true. A division sub-header is added whenever divisionName is
     * non-null, so an empty string still yields a sub-header, and a null conferenceName gives just
     * the sub-header.
     */
    private void addSectionHeader(List<BindableItem<? extends BaseBinding>> items, @ColorRes int colorRes, @ColorRes int textColorRes, boolean showConference, String conferenceName, String divisionName)
    {
        if (!TextUtils.isEmpty(conferenceName) && showConference)
        {
            items.add(headerFactory.createWithText(colorRes, textColorRes, conferenceName, divisionName));
        }

        if (divisionName != null)
        {
            items.add(subHeaderFactory.create(divisionName));
        }
    }

    /**
     * Runs inside the load pipeline before sorting. It stops at the first row whose clinch
     * indicator the checker reports as non-empty and sets the flag, then returns the same list
     * unchanged so it can serve as a map step.
     */
    private List<StandingsRowModel> checkClinchIndicators(List<StandingsRowModel> rows)
    {
        for (StandingsRowModel row : rows)
        {
            if (!clinchIndicatorChecker.isEmpty(row.getClinchIndicator()))
            {
                hasClinchIndicators = true;
                break;
            }
        }

        return rows;
    }

    /**
     * Builds conference standings. A header is added whenever conferenceId differs from the
     * previous row's, and the start value of -1 forces one before the first row. For ids 1,1,2 the
     * items are header(1), row, row, header(2), row; a conference that shows up in two separate
     * runs gets two headers.
     */
    private void addConferenceRows(List<BindableItem<? extends BaseBinding>> items)
    {
        int previousConferenceId = -1;
        int index = 0;
        while (index < standingsRows.size())
        {
            StandingsRowModel standingsRowModel = standingsRows.get(index);
            final int conferenceId = standingsRowModel.getConferenceId();
            if (previousConferenceId != conferenceId)
            {
                // Passes an empty division name, so an empty sub-header follows each conference
                // header.
                addSectionHeader(items, colorResolver.getConferenceColor(conferenceId), R.color.black, true, standingsRowModel.getConferenceName(), "");
            }
            items.add(itemFactory.create(standingsRowModel, standingsType, config));
            previousConferenceId = conferenceId;
            index++;
        }
    }

    /**
     * Builds division standings, with a section header at each new divisionId. The conference name
     * appears only on the first division after a conference change, and only when the config
     * enables it. Within a division, a plain spacer header goes in before the row at position
     * divisionLeaderCap; with a cap of 3 and five rows, the result is header, rows 0-2, spacer,
     * rows 3-4.
     */
    private void addDivisionRows(List<BindableItem<? extends BaseBinding>> items)
    {
        int previousConferenceId = -1;
        int previousDivisionId = -1;
        int rowsInDivision = 0;

        boolean showConference = config != null && config.showDivisionConferences();

        int index = 0;
        while (index < standingsRows.size())
        {
            final StandingsRowModel standingsRowModel = standingsRows.get(index);
            final int conferenceId = standingsRowModel.getConferenceId();
            String conferenceName = null;
            // conferenceName stays null for later divisions of the same conference, so
            // addSectionHeader skips the conference header for them.
            if (previousConferenceId != conferenceId)
            {
                conferenceName = standingsRowModel.getConferenceName();
            }
            if (previousDivisionId != standingsRowModel.getDivisionId())
            {
                addSectionHeader(items, colorResolver.getConferenceColor(conferenceId), R.color.black, showConference, conferenceName, standingsRowModel.getDivisionName());
                // The count restarts for each division, so the spacer appears once in every
                // division that has more than divisionLeaderCap rows.
                rowsInDivision = 0;
            }
            if (rowsInDivision == divisionLeaderCap)
            {
                items.add(headerFactory.create(R.color.col0241, R.color.col0241));
            }
            items.add(itemFactory.create(standingsRowModel, standingsType, config));
            previousDivisionId = standingsRowModel.getDivisionId();
            rowsInDivision++;
            previousConferenceId = conferenceId;
            index++;
        }
    }

    /**
     * League standings are one flat list with no headers, in the order sortLeague leaves them.
     */
    private void addLeagueRows(ArrayList<BindableItem<? extends BaseBinding>> items)
    {
        for (StandingsRowModel standingsRowModel : standingsRows)
        {
            items.add(itemFactory.create(standingsRowModel, standingsType, config));
        }
    }

    /**
     * Builds playoff matchups, reading the row at index and the row after it in each pass, so the
     * row count must be even. rowsInDivision counts rows within a conference. At 0 a conference
     * header is added, and at every multiple of 4 (every two matchups) a division header named
     * after the current row's division. One conference with eight rows gives: conference header,
     * division header, matchup, matchup, division header, matchup, matchup.
     */
    private void addPlayoffRows(List<BindableItem<? extends BaseBinding>> items)
    {
        int previousConferenceId = -1;
        int index = 0;
        int rowsInDivision = 0;
        while (index < standingsRows.size())
        {
            StandingsRowModel standingsRowModel = standingsRows.get(index);
            // Only the first row of each pair is checked for a conference change.
            if (previousConferenceId != standingsRowModel.getConferenceId())
            {
                rowsInDivision = 0;
                previousConferenceId = standingsRowModel.getConferenceId();
            }

            if (rowsInDivision == 0) // Add conference header.
            {
                items.add(playoffsHeaderFactory.create(StandingsPlayoffsHeaderWrapper.HeaderType.CONFERENCE, standingsRowModel.getConferenceName(), R.color.white, R.color.col0242));
            }

            if (rowsInDivision % 4 == 0) // Add division header.
            {
                items.add(playoffsHeaderFactory.create(StandingsPlayoffsHeaderWrapper.HeaderType.DIVISION, standingsRowModel.getDivisionName(), colorResolver.getConferenceColor(standingsRowModel.getConferenceId()), R.color.black));
            }

            // Rows come in pairs: each matchup consumes two entries.
            items.add(playoffsFactory.create(standingsRowModel, standingsRows.get(++index)));
            rowsInDivision += 2;
            index++;
        }
    }

    /**
     * Builds wild-card standings, where rowsInDivision counts rows since the conference changed.
     * With a cap of 3: row 0 gets the conference header plus the first division sub-header, row 3
     * the second division sub-header, row 6 a gray wild-card header, and row 8 a plain spacer.
     * That puts three rows under each division sub-header and two under the wild-card header, with
     * the remaining rows after the spacer.
     */
    private void addWildCardRows(List<BindableItem<? extends BaseBinding>> items)
    {
        int previousConferenceId = -1;
        int rowsInDivision = 0;
        int index = 0;

        while (index < standingsRows.size())
        {
            StandingsRowModel standingsRowModel = standingsRows.get(index);
            final int conferenceId = standingsRowModel.getConferenceId();
            if (previousConferenceId != conferenceId)
            {
                rowsInDivision = 0;
                previousConferenceId = conferenceId;
            }

            @ColorRes
            final int conferenceColorId = colorResolver.getConferenceColor(conferenceId);

            if (rowsInDivision == 0)
            {
                addSectionHeader(items, conferenceColorId, R.color.black, true, standingsRowModel.getConferenceName(), standingsRowModel.getDivisionName());
            }
            if (rowsInDivision == divisionLeaderCap)
            {
                addSectionHeader(items, conferenceColorId, R.color.black, true, null, standingsRowModel.getDivisionName());
            }
            if (rowsInDivision == divisionLeaderCap * 2)
            {
                // The localized wild-card title is passed as the division name, so it renders as a
                // gray sub-header; the null conferenceName skips the conference header.
                addSectionHeader(items, R.color.gray, R.color.col0241, true, null, stringsProvider.getString(R.string.standings_wild_card_header));
            }
            if (rowsInDivision == (divisionLeaderCap * 2 + 2))
            {
                items.add(headerFactory.create(R.color.col0241, R.color.col0241));
            }
            items.add(itemFactory.create(standingsRowModel, standingsType, config));
            rowsInDivision++;
            index++;
        }
    }

    /**
     * Runs on the main thread. The rows are stored first because createItems reads standingsRows;
     * an empty list shows the empty view and builds no items.
     */
    private void onStandingsLoaded(List<StandingsRowModel> standings)
    {
        standingsRows = standings;

        if (standingsRows.size() == 0)
        {
            view.showEmptyView();
        }
        else
        {
            updateItems();
            view.setItems(getItems());
        }
    }

    /**
     * Each interval tick starts a fresh load; the tick value itself is not used.
     */
    private void onPollTick(final Long aLong) throws Exception
    {
        refresh();
    }

    /**
     * Sorts the list in place with the sorter method for the current type and returns that same
     * list; any type without its own case, such as LEAGUE, uses sortLeague.
     */
    private List sortRows(final List list) throws Exception
    {
        switch (standingsType)
        {
            case PLAYOFF:
                standingsSorter.sortPlayoff(list);
                break;
            case WC:
                standingsSorter.sortWildCard(list);
                break;
            case DIVISION:
                standingsSorter.sortDivision(list);
                break;
            case CONFERENCE:
                standingsSorter.sortConference(list);
                break;
            default:
                standingsSorter.sortLeague(list);
                break;
        }
        return list;
    }

    /**
     * Any error in the load pipeline logs the standings type and shows the empty view. An errored
     * subscription ends, so the next refresh or poll tick subscribes again.
     */
    private void onLoadError(final Throwable throwable)
    {
        Logger.error(throwable, "FAILED TO LOAD DATA FOR %s", standingsType.toString());
        view.showEmptyView();
    }

    /**
     * Disposes any earlier load first so that only the newest one can deliver; otherwise a slow
     * earlier load could overwrite newer rows. Preparing, the clinch check and sorting run on the
     * computation scheduler, and results arrive on the main thread where the view is updated.
     */
    private void subscribeToStandings(Observable<List<StandingsRowModel>> source)
    {
        if (disposable != null)
        {
            disposable.dispose();
        }
        disposable = source.map(standingsSorter::prepareRows)
                .map(this::checkClinchIndicators)
                .map(this::sortRows)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStandingsLoaded, this::onLoadError);
    }

    @Override public void refresh()
    {
        subscribeToStandings(createStandingsSource());
    }

    /**
     * Builds items from standingsRows for the current type; a type with no case adds no rows. The
     * legend goes last, only when there is at least one item and the first row has a last-updated
     * value, and it carries the clinch flag.
     */
    @Override public ArrayList<BindableItem<? extends BaseBinding>> createItems()
    {
        final ArrayList<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        switch (standingsType)
        {
            case PLAYOFF:
                addPlayoffRows(items);
                break;
            case WC:
                addWildCardRows(items);
                break;
            case DIVISION:
                addDivisionRows(items);
                break;
            case LEAGUE:
                addLeagueRows(items);
                break;
            case CONFERENCE:
                addConferenceRows(items);
                break;
        }

        StandingsRowModel firstRow = null;
        if (standingsRows != null && standingsRows.size() > 0)
        {
            firstRow = standingsRows.get(0);
        }

        if (firstRow != null && firstRow.getLastUpdated() != null && items.size() > 0)
        {
            items.add(legendFactory.create(firstRow.getLastUpdated(), hasClinchIndicators));
        }

        return items;
    }

    /**
     * Playoff and wild-card standings have their own feeds. Division, conference, league and any
     * other type share the general feed and differ only in sorting and layout.
     */
    Observable<List<StandingsRowModel>> createStandingsSource()
    {
        switch (standingsType)
        {
            case PLAYOFF:
                return standingsRepository.getPlayoffStandings();
            case WC:
                return standingsRepository.getWildCardStandings();
            case DIVISION:
            case CONFERENCE:
            case LEAGUE:
            default:
                return standingsRepository.getStandings();
        }
    }

    /**
     * Cancels the running load and clears the game-day check and polling, so no refresh runs while
     * paused; resume sets them up again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause()
    {
        if (disposable != null)
        {
            disposable.dispose();
            disposable = null;
        }
        disposables.clear();
    }

    /**
     * If the game-day check fails, the page still loads once but does not poll.
     */
    void onGameDayCheckError(Throwable throwable)
    {
        Logger.error(throwable, "Error getting whether or not the current day is game day.");
        refresh();
    }

    /**
     * Only league standings show the column header view. The game-day answer is handled on the
     * main thread and decides between polling and a single refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume()
    {
        if (standingsType == StandingsType.LEAGUE)
        {
            view.showHeader();
        }
        disposables.add(standingsRepository.isGameDay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGameDayChecked, this::onGameDayCheckError));
    }

    void onGameDayChecked(boolean isGameDay)
    {
        if (isGameDay)
        {
            startPolling();
        }
        else
        {
            refresh();
        }
    }

    /**
     * The interval has an initial delay of 0, so the first refresh happens at once, then every 30
     * seconds until pause clears disposables. Each tick replaces the previous load through
     * subscribeToStandings.
     */
    @VisibleForTesting void startPolling()
    {
        disposables.add(Observable.interval(0L, 30L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPollTick)
        );
    }
}
