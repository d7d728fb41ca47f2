/*
 * Keeps a team-id-to-tricode map current and brings locally stored team images and colors up to
 * date from TeamResourceSyncItem data. The constructor subscribes to the club page config on an io
 * scheduler. On each emission it fills the map from the club list's teams and any all-star teams,
 * and callers reach that map through getTeamIdToTricodeMap. For each image kind, a handle method
 * downloads the image through Glide only when the URL is set and the stored file is missing or
 * older than the server time, then saves it through ImageLoader. syncImageResourcesForTeam runs
 * all three and reports whether none failed.
 */
package com.obdezo.core.model.club.resourcesync;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.config.AllStarConfig;
import com.obdezo.core.model.config.ClubPageConfig;
import com.obdezo.core.model.config.ConfigManager;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.functions.Consumer;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.TeamColorProvider;

/**
 * The Team Resource Sync Manager
 *
 * Syncs team colors and team images (logo, watermark, wordmark).
 */
@Singleton
public class TeamResourceSyncManager {

    private final Context context;
    private ClubListManager clubListManager;
    private final String density;
    /**
     * Synchronized because the config subscription writes it on an io thread while callers may
     * read it elsewhere. It starts empty and is filled only once the config emits.
     */
    private final Map<Integer, String> teamIdToTricodeMap;
    private final ImageLoader nhlImageUtil;
    private final TeamColorProvider teamColorProvider;

    @Inject
    public TeamResourceSyncManager(ImageLoader nhlImageUtil, Context context,
                                   TeamColorProvider teamColorProvider, ClubListManager clubListManager,
                                   ConfigManager configManager) {

        this.nhlImageUtil = nhlImageUtil;
        this.context = context;
        this.teamColorProvider = teamColorProvider;
        this.clubListManager = clubListManager;
        // Read once here and kept for the life of the manager.
        density = nhlImageUtil.getDensity();

        teamIdToTricodeMap = Collections.synchronizedMap(new HashMap<Integer, String>());
        // Each config emission re-runs the fill below. Entries are added or overwritten by id but
        // never removed.
        configManager.getClubPageConfig().subscribeOn(Schedulers.io()).subscribe( new Consumer<ClubPageConfig>() {
            @Override
            public void accept(ClubPageConfig clubPageConfig) throws Exception {

                // Uses the club list as it stands when the config arrives. If that list is still
                // null, the map is left as it was and only a debug line is logged.
                List<Team> teams = clubListManager.getTeams();
                if (teams != null) {

                    for (Team t : teams) {
                        teamIdToTricodeMap.put(t.getId().getValue(), t.getAbbreviation());
                    }

                    // All-star teams are put after the regular teams, so an all-star team sharing
                    // an id overwrites the regular tricode.
                    AllStarConfig allStarConfig = clubPageConfig.getAllstar();
                    if (allStarConfig != null) {
                        List<Team> allStarTeams = allStarConfig.getTeams();
                        for (Team t : allStarTeams) {
                            teamIdToTricodeMap.put(t.getId().getValue(), t.getAbbreviation());
                        }
                    }
                } else {
                    Logger.d("TEAM RESOURCES NOT SYNCED: TEAM LIST NOT READY!!!");
                }

            }
        }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "TeamResourceSyncManager Error");
                    }
                }
        );
    }

    /**
     * Blocks the calling thread until Glide loads the image at its original size, so it belongs
     * off the main thread. Interruption or a load failure is logged and gives null.
     */
    Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            bitmap = com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

        } catch (InterruptedException | ExecutionException e) {
            Logger.e(e, "getBitmap error");
        }
        return bitmap;
    }

    public String getDensity() {
        return density;
    }

    /**
     * Returns the live synchronized map, not a copy, so readers see entries the subscription adds
     * later.
     */
    public Map<Integer, String> getTeamIdToTricodeMap() {
        return teamIdToTricodeMap;
    }

    boolean handleLogoSync(TeamResourceSyncItem teamResourceSyncItem) {

        String teamTricode = teamResourceSyncItem.getTeamTricode();
        // Check team logo
        if (teamResourceSyncItem.getLogoUrl() != null && teamResourceSyncItem.getLogoUrl().length() > 0) {

            File file = nhlImageUtil.getLogoFile(teamTricode);
            // Downloads when no file exists yet or the file is older than the server timestamp, in
            // epoch milliseconds; without a timestamp an existing file is kept.
            if (!file.exists() || teamResourceSyncItem.getLogoUpdateTime() != null && file.lastModified() < teamResourceSyncItem.getLogoUpdateTime().getMillis()) {

                // Example: a file last modified at 1,000 ms with a server time of 2,000 ms is
                // downloaded again, while at 3,000 ms it is kept.
                Bitmap bitmap = getBitmap(teamResourceSyncItem.getLogoUrl());
                // False only when a needed download gave no bitmap or the save reported failure.
                if (bitmap == null || !nhlImageUtil.saveLogo(teamTricode, bitmap)) {

                    return false;
                }
            }
        }

        // Nothing to update, or the image was saved.
        return true;
    }


    boolean handleWatermarkSync(TeamResourceSyncItem teamResourceSyncItem) {

        String teamTricode = teamResourceSyncItem.getTeamTricode();

        // Check watermark
        if (teamResourceSyncItem.getWatermarkUrl() != null && teamResourceSyncItem.getWatermarkUrl().length() > 0) {

            File wmark = nhlImageUtil.getWatermarkFile(teamTricode);
            // Same rule as the logo: download when the file is missing or older than the watermark
            // time, and keep it when no time was given.
            if (!wmark.exists() || teamResourceSyncItem.getWatermarkUpdateTime() != null && wmark.lastModified() < teamResourceSyncItem.getWatermarkUpdateTime().getMillis()) {
                Bitmap bitmap = getBitmap(teamResourceSyncItem.getWatermarkUrl());
                if (bitmap == null || !nhlImageUtil.saveWatermark(teamTricode, bitmap)) {
                    return false;
                }
            }
        }

        // Nothing to update, or the image was saved.
        return true;
    }

    boolean handleWordmarkSync(TeamResourceSyncItem teamResourceSyncItem) {

        String teamTricode = teamResourceSyncItem.getTeamTricode();


        // Check wordmark
        if (teamResourceSyncItem.getWordmarkUrl() != null && teamResourceSyncItem.getWordmarkUrl().length() > 0) {

            File wmark = nhlImageUtil.getWordmarkFile(teamTricode);
            // Same rule for the wordmark file and its own update time.
            if (!wmark.exists() || teamResourceSyncItem.getWordmarkUpdateTime() != null && wmark.lastModified() < teamResourceSyncItem.getWordmarkUpdateTime().getMillis()) {
                Bitmap bitmap = getBitmap(teamResourceSyncItem.getWordmarkUrl());
                if (bitmap == null || !nhlImageUtil.saveWordmark(teamTricode, bitmap)) {
                    return false;
                }
            }
        }

        // Nothing to update, or the image was saved.
        return true;
    }

    /**
     * Syncs team colors for list of teams
     */
    public void syncColorsForTeam(List<TeamResourceSyncItem> teamResourceSyncItemList) {
        // Hands the whole list to the color provider in one call, with no comparison against
        // stored values here.
        teamColorProvider.saveTeamColors(teamResourceSyncItemList);
    }

    /**
     * Syncs image resources for a single team
     */
    public boolean syncImageResourcesForTeam(TeamResourceSyncItem teamResourceSyncItem) {

        // Every image is synced, even after an earlier one failed
        boolean result = handleLogoSync(teamResourceSyncItem);
        // The result is true only when all three handlers return true.
        if (!handleWatermarkSync(teamResourceSyncItem)) {
            result = false;
        }

        if (!handleWordmarkSync(teamResourceSyncItem)) {
            result = false;
        }
        return result;
    }

}
