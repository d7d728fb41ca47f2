/*
 * Produces, as an Rx stream, the getTri value of each team app in the app config whose package id
 * is installed on the device, and also offers plain installed-package checks. The config is read
 * on an io scheduler, refreshing it first if it is not loaded. The list is then split into single
 * items on the computation scheduler. Each item is kept only if PackageManager knows its id, and
 * the survivors are mapped to strings. Nothing runs until the returned Observable is subscribed.
 */
package com.obdezo.gc1112.free.core.utils;

import android.content.pm.PackageManager;

import com.obdezo.core.model.club.TeamAppsListItem;
import com.obdezo.core.model.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AppFinder {

    static final String ARENA_APP_PACKAGE_NAME = "com.brivovex.mobile.android.arena";

    public static Observable<String> getTeamInstalledApplications(final ConfigManager configManager, final PackageManager packageManager) {
        Observable<List<TeamAppsListItem>> listTeamAppsListItemObservable = Observable.create(new Observable.OnSubscribe<List<TeamAppsListItem>>() {
            @Override
            public void call(final Subscriber<? super List<TeamAppsListItem>> observer) {
                try {
                    // If refresh still leaves the config null, the next line throws
                    // NullPointerException, which the catch below turns into onError.
                    if (configManager.getAppConfig() == null) {
                        configManager.refresh();
                    }
                    List<TeamAppsListItem> teamAppsList;
                    // A missing team-app list becomes an empty list, so the stream completes
                    // without emitting any string.
                    if (configManager.getAppConfig().getTeamApps() == null) {
                        teamAppsList = new ArrayList<>();
                    } else {
                        teamAppsList = configManager.getAppConfig().getTeamApps();
                    }

                    observer.onNext(teamAppsList);
                } catch (Exception e) {
                    e.printStackTrace();
                    observer.onError(e);
                    // Returning here keeps onCompleted from following onError, since the Rx
                    // contract allows only one terminal event.
                    return;
                }
                observer.onCompleted();
            }
        });

        return listTeamAppsListItemObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<List<TeamAppsListItem>, Observable<TeamAppsListItem>>() {
                    @Override
                    public Observable<TeamAppsListItem> call(List<TeamAppsListItem> teamAppsListItems) {
                        return Observable.from(teamAppsListItems);
                    }
                })
                .filter(new Func1<TeamAppsListItem, Boolean>() {
                    @Override
                    public Boolean call(TeamAppsListItem applicationInfos) {
                        Boolean retval;
                        try {
                            // Only whether NameNotFoundException is thrown matters; the returned
                            // PackageInfo is discarded.
                            packageManager.getPackageInfo(applicationInfos.getId(), PackageManager.GET_ACTIVITIES);
                            retval = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            retval = false;
                        }
                        return retval;
                    }
                }).map(new Func1<TeamAppsListItem, String>() {
                    @Override
                    public String call(TeamAppsListItem applicationInfos) {
                        return applicationInfos.getTri();
                    }
                });
    }

    public static boolean isArenaAppInstalled(PackageManager packageManager) {
        return isPackageInstalled(ARENA_APP_PACKAGE_NAME, packageManager);
    }

    /**
     * Reports whether PackageManager can find the named package; a NameNotFoundException means not
     * installed and gives false.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        boolean retval;
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            retval = true;
        } catch (PackageManager.NameNotFoundException e) {
            retval = false;
        }
        return retval;
    }

}
