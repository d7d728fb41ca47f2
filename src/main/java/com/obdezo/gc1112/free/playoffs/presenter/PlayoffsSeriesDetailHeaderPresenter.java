/*
 * Loads one playoff round's series headers once, groups them by conference name and tells the view
 * which conference and series to show first. Grouping and the focus lookup run on a computation
 * thread and produce a SeriesHeadersViewModel, which the main-thread subscriber turns into view
 * calls. The grouped map and the chosen conference are kept in fields, so onConferenceSelected can
 * switch conferences without reloading and report the switch to the tracker.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import com.google.common.collect.ImmutableMap;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;
import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;
import com.obdezo.core.model.playoffs.SeriesHeadersViewModel;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PlayoffsSeriesDetailHeaderPresenter {

    public PlayoffsSeriesDetailHeaderPresenter(final PlayOffsDataManager dataManager,
                                               PlayoffsSeriesDetailHeaderView view, AdobeTracker adobeTracker) {
        this.dataManager = dataManager;
        this.view = view;
        this.adobeTracker = adobeTracker;
    }

    private Subscription headersSubscription;
    private PlayOffsDataManager dataManager;
    private PlayoffsSeriesDetailHeaderView view;
    /**
     * Set only when there is more than one conference, first from the initial focus and later by
     * onConferenceSelected.
     */
    private String currentConference;
    /**
     * Null until the first result reaches onNext; onConferenceSelected reads it.
     */
    private Map<String, List<PlayoffsSeriesHeader>> seriesForConferenceMap;
    private int round;

    private final AdobeTracker adobeTracker;

    /**
     * currentSeries is a series code and may be null. When it matches a header, that header's
     * conference and its position within the conference become the initial focus.
     */
    public void startPresenter(int round, final String currentSeries) {
        this.round = round;

        headersSubscription = dataManager.getSeriesHeaders(round)
            .observeOn(Schedulers.computation())
            .map(new Func1<List<PlayoffsSeriesHeader>, SeriesHeadersViewModel>() {
                @Override
                public SeriesHeadersViewModel call(List<PlayoffsSeriesHeader> playoffsSeriesHeaders) {
                    if (playoffsSeriesHeaders == null || playoffsSeriesHeaders.isEmpty()) {
                        // A null or empty result becomes an error, which the subscriber turns into
                        // showSeriesHeaderDataError.
                        throw new RuntimeException("No Data");
                    }

                    // A TreeMap keeps conference names in natural string order, so the conference
                    // list built from its keys is alphabetical, and the focus index refers to that
                    // order. Within a conference, headers keep their arrival order.
                    Map<String, List<PlayoffsSeriesHeader>> seriesForConferenceMap = new TreeMap<>();
                    String conferenceWithSeriesToFocus = null;
                    for (PlayoffsSeriesHeader header : playoffsSeriesHeaders) {
                        if (!seriesForConferenceMap.containsKey(header.getConferenceName())) {
                            seriesForConferenceMap.put(header.getConferenceName(), new ArrayList<PlayoffsSeriesHeader>());
                        }

                        seriesForConferenceMap.get(header.getConferenceName()).add(header);

                        // If several headers carry the code, the last match sets the conference.
                        conferenceWithSeriesToFocus = currentSeries != null &&
                            currentSeries.equals(header.getSeriesCode()) ? header.getConferenceName() : conferenceWithSeriesToFocus;

                    }

                    SeriesHeadersViewModel viewModel = new SeriesHeadersViewModel();
                    viewModel.setSeriesForConference(seriesForConferenceMap);

                    List<String> conferences = new ArrayList<>(seriesForConferenceMap.keySet());
                    viewModel.setConferences(conferences);

                    if (conferenceWithSeriesToFocus != null) {
                        int seriesPosition;
                        // Finds the focused series' index within its conference; e.g. headers X,
                        // Y, Z with currentSeries Y give 1.
                        for (seriesPosition = 0; seriesPosition < seriesForConferenceMap.get(conferenceWithSeriesToFocus).size(); seriesPosition++) {
                            if (currentSeries.equals(seriesForConferenceMap.get(conferenceWithSeriesToFocus).get(seriesPosition).getSeriesCode())) {
                                viewModel.setSeriesToFocus(seriesPosition);
                                break;
                            }
                        }

                        int conferencePosition;
                        for (conferencePosition = 0; conferencePosition < viewModel.getConferences().size(); conferencePosition++) {
                            if (conferenceWithSeriesToFocus.equals(viewModel.getConferences().get(conferencePosition))) {
                                viewModel.setConferenceToFocus(conferencePosition);
                                break;
                            }
                        }
                    }

                    return viewModel;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SeriesHeadersViewModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.showSeriesHeaderDataError();
                }

                @Override
                public void onNext(SeriesHeadersViewModel viewModel) {
                    // More than one conference shows a selector. Exactly one shows that name as a
                    // plain title and leaves currentConference unset.
                    if (viewModel.getConferences().size() > 1) {
                        currentConference = viewModel.getConferences().get(viewModel.getConferenceToFocus());
                        view.showConferenceOptions(viewModel.getConferences(), viewModel.getConferenceToFocus());
                    } else if (viewModel.getConferences().size() > 0) {
                        view.setHeaderTitle(viewModel.getConferences().get(0));
                    }

                    seriesForConferenceMap = viewModel.getSeriesForConference();

                    String conference = viewModel.getConferences().get(viewModel.getConferenceToFocus());
                    List<PlayoffsSeriesHeader> seriesOfConference = seriesForConferenceMap.get(conference);
                    view.showSeriesSummariesForConference(seriesOfConference, viewModel.getSeriesToFocus());
                    // Series titles are shown only when the conference has more than one series.
                    view.showSeriesHeaderTitles(seriesOfConference.size() > 1);
                }
            });
    }

    /**
     * Needs onNext to have run first, because it reads seriesForConferenceMap. Selecting the
     * conference already shown does nothing. A new one shows its series from index 0 and sends a
     * tracking action carrying the round and the conference.
     */
    public void onConferenceSelected(String conference) {
        if (!conference.equals(currentConference)) {
            currentConference = conference;
            List<PlayoffsSeriesHeader> seriesHeaders = seriesForConferenceMap.get(currentConference);
            view.showSeriesSummariesForConference(seriesHeaders, 0);
            view.showSeriesHeaderTitles(seriesHeaders.size() > 1);

            ImmutableMap<String, Object> attrs = ImmutableMap.<String, Object>builder()
                .put("Round", round)
                .put("Conference", currentConference)
                .build();
            adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Playoffs : Round <Round> : <Conference> Click", attrs));
        }
    }

    /**
     * Cancels only the subscription from the latest startPresenter call.
     */
    public void stopPresenter() {
        if (headersSubscription != null) {
            headersSubscription.unsubscribe();
        }
    }

}
