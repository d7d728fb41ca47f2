/*
 * Wraps AppFinder so callers get an Observable of installed team applications, found through the
 * injected PackageManager and ConfigManager.
 */
package com.obdezo.gc1112.free.club.interactors;

import android.content.pm.PackageManager;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.AppFinder;

import rx.Observable;

public class ClubOnboardingInteractor {

    private ConfigManager configManager;
    private PackageManager packageManager;

    public ClubOnboardingInteractor(PackageManager packageManager, ConfigManager configManager) {
        this.packageManager = packageManager;
        this.configManager = configManager;
    }

    /**
     * Each call asks AppFinder for a new Observable; this class caches no result.
     */
    public Observable<String> startInteractor() {
        return AppFinder.getTeamInstalledApplications(configManager, packageManager);
    }
}
