/*
 * Maps team tri-codes to display colors and notification sounds, and keeps teams-cache
 * bookkeeping, all as string key/value entries in one TeamResourcesDao. Color getters build a
 * lowercase key such as club_primary_bos, prefer a stored hex string, and otherwise fall back to a
 * bundled color resource or a fixed default. Color setters validate with Color.parseColor and
 * write only when the value differs from what is stored. Cache version, data and refresh flag are
 * plain entries under fixed keys, while the horn lookup uses only bundled raw resources.
 */
package com.obdezo.gc1112.free.club.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.content.ContextCompat;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;

import javax.inject.Inject;

public class TeamResourceHelper {

    private static final String TAG = TeamResourceHelper.class.getSimpleName();

    /**
     * Formatted with a lowercased tri-code, so "BOS" and "bos" share the key club_primary_bos; for
     * primary colors the same name is also looked up as a color resource when nothing is stored.
     */
    public static final String COLOR_PREFIX_PRIMARY_FORMAT = "club_primary_%s";
    public static final String COLOR_PREFIX_SECONDARY_FORMAT = "club_secondary_%s";

    /**
     * Fixed keys kept in the same store as the color entries; they have no club_ prefix, so they
     * cannot clash with the per-team color keys.
     */
    public static final String TEAMS_CACHE_VERSION = "teams_cache_version";

    public static final String TEAMS_CACHE_DATA = "team_cache_data";

    public static final String TEAMS_CACHE_REFRESH = "team_cache_refresh";



    /**
     * Single backing store shared by every getter and setter in this class.
     */
    private TeamResourcesDao resourceSqliteDao;

    private Context context;

    @Inject
    public TeamResourceHelper(Context context, TeamResourcesDao resourcesDao) {
        this.resourceSqliteDao = resourcesDao;
        this.context = context;
    }

    public int getPrimaryColorValue(String teamTriCode) {
        // Null or empty codes return black at once, without touching the store.
        if (teamTriCode == null || teamTriCode.length() == 0) {
            // return black
            return Color.BLACK;
        }
        String key = String.format(COLOR_PREFIX_PRIMARY_FORMAT, teamTriCode.toLowerCase());
        int color;
        // A stored hex value takes priority over the bundled resource, so a saved color overrides
        // the app's default for that team.
        String colorHex = resourceSqliteDao.getTeamResourceString(key);

        if (colorHex != null && colorHex.length() > 0) {
            color = Color.parseColor(colorHex);
        } else {
            try {
                // getIdentifier returns 0 for an unknown name, and getColor then throws
                // Resources.NotFoundException, which the catch turns into black.
                int resId = context.getResources().getIdentifier(key, "color", context.getPackageName());
                color = ContextCompat.getColor(context, resId);
            } catch (Exception e) {
                color = ContextCompat.getColor(context, R.color.black);
            }
        }
        return color;
    }

    public void savePrimaryColorValue(String teamTriCode, String value) {
        final String currentPrimaryColor = resourceSqliteDao.getTeamResourceString(String.format(COLOR_PREFIX_PRIMARY_FORMAT, teamTriCode.toLowerCase()));
        // The write is skipped when the stored string already equals value; the comparison is on
        // exact text, so "#FFFFFF" and "#ffffff" count as different.
        if (!currentPrimaryColor.equals(value)) {
            try {
                // Parsed only to validate; the int result is discarded and the raw string is what
                // gets stored.
                Color.parseColor(value);
                resourceSqliteDao.setTeamResourceString(String.format(COLOR_PREFIX_PRIMARY_FORMAT, teamTriCode.toLowerCase()), value);
            } catch (IllegalArgumentException // thrown if value specifies an unknown color
                    | NullPointerException // thrown if value is null
                    | IndexOutOfBoundsException e) { // thrown if value is empty
                LogHelper.e(TAG, "Unexpected exception while saving primary color: " + e.getMessage());
            }
        }
    }

    public int getSecondaryColorValue(String teamTriCode) {
        if (teamTriCode == null || teamTriCode.length() == 0) {
            // return black
            return Color.BLACK;
        }
        String key = String.format(COLOR_PREFIX_SECONDARY_FORMAT, teamTriCode.toLowerCase());
        int color;
        String colorHex = resourceSqliteDao.getTeamResourceString(key);
        if (colorHex != null && colorHex.length() > 0) {
            color = Color.parseColor(colorHex);
        } else {
            // Unlike the primary color, there is no per-team resource lookup here; a missing
            // secondary color is always white.
            color = ContextCompat.getColor(context, R.color.white);
        }
        return color;
    }

    public void saveSecondarColorValue(String teamTriCode, String value) {
        final String currentSecondaryColor = resourceSqliteDao.getTeamResourceString(String.format(COLOR_PREFIX_SECONDARY_FORMAT, teamTriCode.toLowerCase()));
        if (!currentSecondaryColor.equals(value)) {
            try {
                // Validation only; on failure the stack trace is printed and the method returns
                // before anything is written.
                Color.parseColor(value);
            } catch (IllegalArgumentException // thrown if value specifies an unknown color
                    | NullPointerException // thrown if value is null
                    | IndexOutOfBoundsException e) { // thrown if value is empty
                e.printStackTrace();
                return;
            }
            resourceSqliteDao.setTeamResourceString(String.format(COLOR_PREFIX_SECONDARY_FORMAT, teamTriCode.toLowerCase()), value);
        }
    }


    /**
     * Set team specific tint resource to the drawable, using the team's primary color
     *
     * @param drawable The drawable to tint
     * @param team     The team to set the color filter for
     */
    public void addTeamTint(Drawable drawable, Team team) {
        if (team != null) {
            if (team.getAbbreviation() != null && team.getAbbreviation().length() > 0) {
                int color = getPrimaryColorValue(team.getAbbreviation());
                // MULTIPLY scales each pixel by the team color, so white areas take on the full
                // team color and dark areas stay dark.
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    public int getTeamsCacheVersionValue() {
        // 0 is returned when no version has been saved.
        int value = 0;
        String result = resourceSqliteDao.getTeamResourceString(TEAMS_CACHE_VERSION);
        if (result != null && result.length() > 0) {
            value = Integer.valueOf(result);
        }

        return value;
    }

    public void saveTeamsCacheVersionValue(int version) {
        resourceSqliteDao.setTeamResourceString(TEAMS_CACHE_VERSION, String.valueOf(version));
    }

    public String getTeamsCacheValue() {
        String result = resourceSqliteDao.getTeamResourceString(TEAMS_CACHE_DATA);
        // An empty stored value is reported as null, so callers need only a null check.
        if (result != null && result.length() > 0) {
            return result;
        } else {
            return null;
        }
    }

    public void saveTeamsCacheValue(String result) {
        resourceSqliteDao.setTeamResourceString(TEAMS_CACHE_DATA, result);
    }

    public void deleteTeamsCacheValue() {
        // Only the data entry is removed; the version and refresh entries stay as they are.
        resourceSqliteDao.deleteTeamResource(TEAMS_CACHE_DATA);
    }

    public void saveTeamsCacheRefresh(boolean value) {
        resourceSqliteDao.setTeamResourceString(TEAMS_CACHE_REFRESH, String.valueOf(value));
    }

    public Boolean getTeamsCacheRefresh() {
        String value = resourceSqliteDao.getTeamResourceString(TEAMS_CACHE_REFRESH);
        // An empty stored value is read as true, so a refresh is requested by default.
        if (value.equals("")) {
            value = "true";
        }
        return Boolean.parseBoolean(value);
    }

    /**
     * Will try to locate a sound resource with the give team triCode and format into an Uri.
     * i.e. team == bos will look for R.raw.bos and format into Uri
     *
     * @param triCode the team triCode
     * @return Uri the sound uri, or null if no match is found
     */
    public Uri getNotificationHorn(String triCode) {
        Uri uri = null;
        String resName = triCode.toLowerCase();
        try {
            int resId = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
            // getIdentifier returns 0 instead of throwing when nothing matches
            if (resId == 0) {
                throw new Resources.NotFoundException(resName);
            }
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        } catch (Exception e) {
            // Fall back to the default horn
            LogHelper.e(TAG, "Couldn't find notification sound for " + triCode + ". Playing default");
        }
        return uri;
    }
}
