/*
 * Loads a game Schedule for one fixed date on a background loader. BaseLoader supplies the loading
 * machinery, and this class only fills in the hook that fetches through the injected content API.
 */
package com.obdezo.gc1112.free.scoreboard.loaders;

import android.content.Context;

import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.loaders.BaseLoader;
import com.obdezo.core.model.games.Schedule;

import org.joda.time.LocalDate;

public class ScoreboardListLoader extends BaseLoader<Schedule> {

    @SuppressWarnings("unused")
    private static final String TAG = ScoreboardListLoader.class.getSimpleName();

    private final IContentApi contentApi;

    /**
     * Captured at construction, so every load by this instance asks for the same date.
     */
    private final LocalDate date;


    public ScoreboardListLoader(Context context, IContentApi contentApi, LocalDate date) {
        super(context);
        this.contentApi = contentApi;
        this.date = date;
    }

    @Override
    protected Schedule loadInBackgroundThrowsException() throws Exception {
        return contentApi.getSchedule(date, "", "", false);
    }
}
