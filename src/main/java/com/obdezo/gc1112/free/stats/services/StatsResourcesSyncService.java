/*
 * Runs a background job that fetches the season list and saves it to the season store when it is
 * non-empty. enqueueSync queues the job, and onCreate fills the injected fetcher and store before
 * onHandleWork calls syncSeasons. onStopCurrentWork reports the syncing flag, which is set only
 * while syncSeasons runs.
 */
package com.obdezo.gc1112.free.stats.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.obdezo.core.model.stats.Season;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.Logger;
import unnamed.SeasonsFetcher;
import unnamed.SeasonsStore;

public class StatsResourcesSyncService extends JobIntentService {

    @Inject
    SeasonsStore seasonsStore;
    @Inject
    SeasonsFetcher seasonsFetcher;

    private boolean syncing;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before onHandleWork, which uses both injected fields.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        syncSeasons();
    }

    // Asks for the work to be rescheduled when it is stopped while a sync is running.
    @Override
    public boolean onStopCurrentWork() {
        return syncing;
    }

    public static void enqueueSync(Context ctx) {
        enqueueWork(ctx, StatsResourcesSyncService.class,
                1000, new Intent());
    }

    private void syncSeasons() {
        syncing = true;
        try {
            List<Season> seasons = seasonsFetcher.fetchSeasons();
            // A null or empty result only logs a warning and leaves the stored seasons untouched.
            if (seasons == null || seasons.isEmpty()) {
                Logger.warn("Received seasons data is empty.");
            } else {
                seasonsStore.storeSeasons(seasons);
            }
        } catch (Exception e) {
            Logger.error(e, "Unexpected exception while fetching seasons: ");
        }
        syncing = false;
    }
}
