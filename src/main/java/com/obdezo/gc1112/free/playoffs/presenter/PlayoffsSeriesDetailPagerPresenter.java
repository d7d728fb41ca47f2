/*
 * start() loads a round's series headers. showRound collects the distinct conference names in feed
 * order, picks one and calls showConference, which filters roundHeaders down to that conference
 * and hands the view the tabs and the tab to select. roundHeaders keeps the whole round for later
 * spinner changes, and shownHeaders keeps the current tabs so that onSeriesTabSelected can map a
 * tab index to its series name. One header request is held at a time; stop() and each start()
 * dispose it.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;
import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.PlayoffsSeriesDetailView;

/**
 * The playoffs series pager: loads a round's series headers, shows those of one conference as tabs
 * (the conference of the series asked for, else the first) and offers the round's conferences in
 * the app bar when there are several.
 */
public class PlayoffsSeriesDetailPagerPresenter {

    private final PlayoffsInteractor interactor;
    private final PlayoffsSeriesDetailView view;
    private Disposable headersDisposable;
    private List<PlayoffsSeriesHeader> roundHeaders = new ArrayList<>();
    private List<PlayoffsSeriesHeader> shownHeaders = new ArrayList<>();

    @Inject
    public PlayoffsSeriesDetailPagerPresenter(PlayoffsInteractor interactor, PlayoffsSeriesDetailView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void start(int round, String seriesCode) {
        stop();
        headersDisposable = interactor.getSeriesHeaders(round)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(headers -> showRound(headers, seriesCode), error -> {
                    LogHelper.e("PlayoffsSeriesPager", "Series of round " + round + " failed to load", error);
                    view.showErrorMessage();
                });
    }

    public void stop() {
        if (headersDisposable != null) {
            headersDisposable.dispose();
            headersDisposable = null;
        }
    }

    public void onSeriesTabSelected(int index) {
        // Out-of-range indexes are ignored, which also covers an empty tab list, where index 0 has
        // no series.
        if (index >= 0 && index < shownHeaders.size()) {
            view.updateTitle(shownHeaders.get(index).getSeriesName());
        }
    }

    public void onSpinnerItemSelected(String conference) {
        // A spinner change passes no series code, so the first tab of the new conference is
        // selected.
        showConference(conference, null);
    }

    private void showRound(List<PlayoffsSeriesHeader> headers, String seriesCode) {
        // A null or empty header list counts as a failure and leaves roundHeaders from any earlier
        // load as they were.
        if (headers == null || headers.isEmpty()) {
            view.showErrorMessage();
            return;
        }
        roundHeaders = headers;
        List<String> conferences = new ArrayList<>();
        String selectedConference = null;
        for (PlayoffsSeriesHeader header : headers) {
            if (header.getConferenceName() != null && !conferences.contains(header.getConferenceName())) {
                conferences.add(header.getConferenceName());
            }
            // If several headers match the code, the last one's conference wins; a matching header
            // with a null conference leaves selectedConference null, which then falls back to the
            // first conference.
            if (seriesCode != null && seriesCode.equals(header.getSeriesCode())) {
                selectedConference = header.getConferenceName();
            }
        }
        if (selectedConference == null && !conferences.isEmpty()) {
            selectedConference = conferences.get(0);
        }
        // The spinner is set up only for two or more conferences; with one conference the page
        // shows just the tabs.
        if (conferences.size() > 1) {
            view.setupAppBarSpinner(conferences, conferences.indexOf(selectedConference));
        }
        showConference(selectedConference, seriesCode);
    }

    private void showConference(String conference, String seriesCode) {
        List<PlayoffsSeriesHeader> headers = new ArrayList<>();
        int selectedIndex = 0;
        for (PlayoffsSeriesHeader header : roundHeaders) {
            // A null conference keeps every header, which happens when no header has a conference
            // name.
            if (conference == null || conference.equals(header.getConferenceName())) {
                if (seriesCode != null && seriesCode.equals(header.getSeriesCode())) {
                    // The index is the match's position among the filtered headers, e.g. the third
                    // series of the round that is second in its conference gives 1; with no match
                    // it stays 0.
                    selectedIndex = headers.size();
                }
                headers.add(header);
            }
        }
        shownHeaders = headers;
        // A single series hides the tab bar; the title for the preselected tab is then set by
        // calling onSeriesTabSelected directly.
        view.setTabBarVisible(headers.size() > 1);
        view.showSeriesHeaders(headers, selectedIndex);
        onSeriesTabSelected(selectedIndex);
    }
}
