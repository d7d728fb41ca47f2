package com.obdezo.gc1112.free.club.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.obdezo.gc1112.free.club.interactors.TeamResourceSyncInteractor;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.Logger;

/**
 * Refreshes the teams' logos, icons, images and colours off the main thread; the splash enqueues
 * it at each start, and one job syncs the resources of all teams.
 */
public class TeamResourceSyncJobService extends JobIntentService {

    private static final int JOB_ID = 1001;

    @Inject
    TeamResourceSyncInteractor clubResourceStore;

    public static void enqueue(Context context) {
        enqueueWork(context, TeamResourceSyncJobService.class, JOB_ID, new Intent());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            boolean synced = clubResourceStore.getTeamLogoSyncWorker(null).toBlocking().first();
            if (!synced) {
                Logger.warn("Team resources were not all synced.");
            }
        } catch (Exception e) {
            Logger.error(e, "Unexpected exception while syncing team resources: ");
        }
    }
}
