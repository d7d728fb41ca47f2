/*
 * Display callbacks that PlayoffsSeriesDetailHeaderPresenter calls from its main-thread subscriber
 * and when the user picks another conference.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;

import java.util.List;

public interface PlayoffsSeriesDetailHeaderView {
    void showConferenceOptions(List<String> items, int currentItem);

    void setHeaderTitle(String title);

    void showSeriesSummariesForConference(List<PlayoffsSeriesHeader> seriesHeaders, int seriesToFocus);

    void showSeriesHeaderTitles(boolean show);

    void showSeriesHeaderDataError();
}
