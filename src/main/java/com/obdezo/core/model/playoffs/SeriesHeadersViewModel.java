/*
 * Bundles the series headers for a playoff bracket view: a list of conference names, a map from a
 * conference name to its series headers, and two indexes marking which conference and series to
 * focus first. Both indexes default to 0, and the list and map stay null until set.
 */
package com.obdezo.core.model.playoffs;

import java.util.List;
import java.util.Map;

public class SeriesHeadersViewModel {

    private int conferenceToFocus = 0;
    private int seriesToFocus = 0;

    private List<String> conferences;

    /**
     * Keyed by conference name string; nothing here enforces that the keys match the entries of
     * conferences.
     */
    private Map<String, List<PlayoffsSeriesHeader>> seriesForConference;

    public int getConferenceToFocus() {
        return conferenceToFocus;
    }

    public List<String> getConferences() {
        return conferences;
    }

    public Map<String, List<PlayoffsSeriesHeader>> getSeriesForConference() {
        return seriesForConference;
    }

    public int getSeriesToFocus() {
        return seriesToFocus;
    }

    public void setConferenceToFocus(int conferenceToFocus) {
        this.conferenceToFocus = conferenceToFocus;
    }

    public void setConferences(List<String> conferences) {
        this.conferences = conferences;
    }

    public void setSeriesForConference(Map<String, List<PlayoffsSeriesHeader>> seriesForConference) {
        this.seriesForConference = seriesForConference;
    }

    public void setSeriesToFocus(int seriesToFocus) {
        this.seriesToFocus = seriesToFocus;
    }
}
