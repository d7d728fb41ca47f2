/*
 * Builds a team-id-to-tricode map and the screen density when constructed, and uses them to apply
 * parsed sync items to local storage. For each TeamResourceSyncItem, syncResourcesForTeam saves
 * both colour strings. It then fetches the logo, watermark and wordmark through Glide when the
 * local file is missing or older than the item's timestamp, and writes each one through the image
 * utility. getDensity and getTeamIdToTricodeMap expose the two values that
 * TeamResourceSyncItem.fromJson needs.
 */
package com.obdezo.gc1112.free.club.model.resourcesync;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.config.AllStarConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class TeamResourceSyncManager {

    private final NHLImageUtil nhlImageUtil;
    private final Context context;
    private final TeamResourceHelper resourcesHelper;
    private final String density;
    private final Map<Integer, String> teamIdToTricodeMap;

    public TeamResourceSyncManager(NHLImageUtil nhlImageUtil, Context context, TeamResourceHelper resourcesHelper,
                                   ClubListManager clubListManager, ConfigManager configManager) {
        this.nhlImageUtil = nhlImageUtil;
        this.context = context;
        this.resourcesHelper = resourcesHelper;
        // Computed once, so this instance does not pick up a later change in display metrics.
        this.density = nhlImageUtil.getDpiLevelString(context.getResources().getDisplayMetrics());
        this.teamIdToTricodeMap = new HashMap<>();
        for(Team team: clubListManager.getTeams()) {
            teamIdToTricodeMap.put(team.getId().getValue(), team.getAbbreviation());
        }
        if(configManager.getAppConfig() != null) {
            AllStarConfig asConfig = configManager.getAppConfig().getAllstar();
            if(asConfig != null) {
                // All-star teams are added after the club list, so an id present in both ends with
                // the all-star abbreviation.
                for (Team team : asConfig.getTeams()) {
                    teamIdToTricodeMap.put(team.getId().getValue(), team.getAbbreviation());
                }
            }
        }
    }

    public String getDensity() {
        return density;
    }

    public Map<Integer, String> getTeamIdToTricodeMap() {
        // Returns the live map, not a copy, so changes made by the caller affect this manager.
        return teamIdToTricodeMap;
    }

    public boolean syncResourcesForTeam(TeamResourceSyncItem teamItem) {
        // every sync runs even if an earlier one fails
        boolean isSuccess = true;

        // Colours have no success flag and are written on every sync, including null values when
        // the item had no colours entry.
        handleColorSync(teamItem);

        if (!handleLogoSync(teamItem)) {
            isSuccess = false;
        }

        if (!handleWatermarkSync(teamItem)) {
            isSuccess = false;
        }

        if (!handleWordmarkSync(teamItem)) {
            isSuccess = false;
        }

        return isSuccess;
    }

    @VisibleForTesting
    void handleColorSync(TeamResourceSyncItem teamItem) {
        String teamTricode = teamItem.getTeamTricode();

        resourcesHelper.savePrimaryColorValue(teamTricode, teamItem.getPrimaryColorString());
        resourcesHelper.saveSecondarColorValue(teamTricode, teamItem.getSecondaryColorString());
    }

    @VisibleForTesting
    boolean handleLogoSync(TeamResourceSyncItem teamItem) {
        String teamTricode = teamItem.getTeamTricode();

        // An item with no URL counts as success, because there is nothing to fetch.
        if (teamItem.getLogoUrl() == null || teamItem.getLogoUrl().length() <= 0) {
            return true;
        }

        File localFile = nhlImageUtil.getLocalLogoFile(teamTricode);
        // A download happens only if the file is absent or older than the server timestamp. An
        // item without a timestamp leaves the update time null, and an existing file is kept.
        if (!localFile.exists() || (teamItem.getLogoUpdateTime() != null && localFile.lastModified() < teamItem.getLogoUpdateTime().getMillis())) {
            // Example: a file modified at 1,000 ms with an update time of 2,000 ms is replaced;
            // with an update time of 500 ms it is kept.
            Bitmap logoBitmap = getBitmap(teamItem.getLogoUrl());
            // False when the download yields no bitmap or the save reports failure.
            return logoBitmap != null && nhlImageUtil.saveNewTeamLogoBitmap(teamTricode, logoBitmap);
        }
        return true;
    }

    @VisibleForTesting
    boolean handleWatermarkSync(TeamResourceSyncItem teamItem) {
        String teamTricode = teamItem.getTeamTricode();

        if (teamItem.getWatermarkUrl() == null || teamItem.getWatermarkUrl().length() <= 0) {
            return true;
        }

        File localFile = nhlImageUtil.getLocalWatermarkFile(teamTricode);
        // Same rule as the logo: download only when the file is absent or older than the item's
        // timestamp.
        if (!localFile.exists() || (teamItem.getWatermarkUpdateTime() != null && localFile.lastModified() < teamItem.getWatermarkUpdateTime().getMillis())) {
            Bitmap logoBitmap = getBitmap(teamItem.getWatermarkUrl());
            return logoBitmap != null && nhlImageUtil.saveNewWatermarkBitmap(teamTricode, logoBitmap);
        }
        return true;
    }

    @VisibleForTesting
    boolean handleWordmarkSync(TeamResourceSyncItem teamItem) {
        String teamTricode = teamItem.getTeamTricode();

        if (teamItem.getWordmarkUrl() == null || teamItem.getWordmarkUrl().length() <= 0) {
            return true;
        }

        File localFile = nhlImageUtil.getLocalWordmarkFile(teamTricode);
        // Same rule as the logo: download only when the file is absent or older than the item's
        // timestamp.
        if (!localFile.exists() || (teamItem.getWordmarkUpdateTime() != null && localFile.lastModified() < teamItem.getWordmarkUpdateTime().getMillis())) {
            Bitmap logoBitmap = getBitmap(teamItem.getWordmarkUrl());
            return logoBitmap != null && nhlImageUtil.saveNewWordmarkBitmap(teamTricode, logoBitmap);
        }
        return true;
    }

    @VisibleForTesting
    Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            // submit(...).get() blocks until Glide finishes loading at full size, so this call is
            // synchronous; Glide rejects such calls on the main thread.
            bitmap = Glide.with(context).asBitmap().load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        // Null after an interrupted or failed load, which the handle methods turn into a false
        // result.
        return bitmap;
    }
}
