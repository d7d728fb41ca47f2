/*
 * Fetches resource data for one team or for the whole league, parses it into sync items on the
 * computation scheduler, then applies colors and images through the sync manager on the io
 * scheduler. The Observable emits true only when every image sync reports success, and cancelSync
 * can stop it between items.
 */
package com.obdezo.gc1112.free.club.interactors;

import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncItem;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncManager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * This class is focused on the logic required to refresh team specific logos, icons and images.
 */
public class TeamResourceSyncInteractor{
    private final String TAG = TeamResourceSyncInteractor.class.getSimpleName();

    private final TeamResourceSyncApi resourceSyncApi;
    private final TeamResourceSyncManager syncManager;

    /**
     * Volatile because cancelSync may run on a thread other than the io thread that reads the flag
     * in the loop. Nothing in this class resets it, so once set, later workers from this instance
     * also return false at their first item.
     */
    private volatile boolean isCanceled = false;

    public static final String LEAGUE_ID_PARAM = "allTeams";

    @Inject
    public TeamResourceSyncInteractor(TeamResourceSyncApi resourceSyncApi, TeamResourceSyncManager syncManager) {
        this.resourceSyncApi = resourceSyncApi;
        this.syncManager = syncManager;
    }

    public Observable<Boolean> getTeamLogoSyncWorker(TeamId teamId) {
        String teamIdParam;
        if(teamId != null) {
            // A null id or the league club id requests every team with allTeams, and any other id
            // is sent as its number.
            teamIdParam = teamId.getValue() == Team.NHL_CLUB_ID.getValue() ? LEAGUE_ID_PARAM : String.valueOf(teamId.getValue());
        }else{
            teamIdParam = LEAGUE_ID_PARAM;
        }

        return resourceSyncApi.getTeamResourcesData(teamIdParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map(new Func1<String, List<TeamResourceSyncItem>>() {
                        @Override
                        public List<TeamResourceSyncItem> call(String json) {
                            return TeamResourceSyncItem.fromJson(json, syncManager.getDensity(), syncManager.getTeamIdToTricodeMap());
                        }
                    })
                    .observeOn(Schedulers.io())
                    .map(new Func1<List<TeamResourceSyncItem>, Boolean>() {
                        @Override
                        public Boolean call(List<TeamResourceSyncItem> teamResourceSyncItems) {
                            boolean hasSynced = true;
                            // Colors for all items are synced before any image and before the
                            // cancel check, so a cancel never skips them. An empty list yields
                            // true.
                            syncManager.syncColorsForTeam(teamResourceSyncItems);
                            for(TeamResourceSyncItem item : teamResourceSyncItems){
                                if(isCanceled){
                                    return false;
                                }
                                // every team is synced even after an earlier failure
                                hasSynced = syncManager.syncImageResourcesForTeam(item) && hasSynced;
                            }

                            return hasSynced;
                        }
                    });
    }

    public void cancelSync(){
        this.isCanceled = true;
    }
}
