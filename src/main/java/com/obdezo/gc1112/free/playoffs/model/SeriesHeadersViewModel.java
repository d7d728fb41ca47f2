/*
 * Groups playoff series headers under conference keys and records which conference, and which
 * series within it, should receive focus. The setters store the given map and list references as
 * they are, without copying, so later changes made by the caller show through the getters.
 */
package com.obdezo.gc1112.free.playoffs.model;

import java.util.List;
import java.util.Map;

public class SeriesHeadersViewModel {
    private Map<String, List<PlayoffsSeriesHeader>> seriesForConference;
    private List<String> conferences;
    /**
     * Both indices start at 0, selecting the first entry. They are plain ints with no range check
     * here.
     */
    private int conferenceToFocus = 0;
    private int seriesToFocus = 0;

    public Map<String, List<PlayoffsSeriesHeader>> getSeriesForConference() {
        return seriesForConference;
    }

    public void setSeriesForConference(Map<String, List<PlayoffsSeriesHeader>> seriesForConference) {
        this.seriesForConference = seriesForConference;
    }

    public List<String> getConferences() {
        return conferences;
    }

    public void setConferences(List<String> conferences) {
        this.conferences = conferences;
    }

    public int getConferenceToFocus() {
        return conferenceToFocus;
    }

    public void setConferenceToFocus(int conferenceToFocus) {
        this.conferenceToFocus = conferenceToFocus;
    }

    public int getSeriesToFocus() {
        return seriesToFocus;
    }

    public void setSeriesToFocus(int seriesToFocus) {
        this.seriesToFocus = seriesToFocus;
    }
}
