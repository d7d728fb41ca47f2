/*
 * Developer-facing overrides layered on ConfigRepository. The boxed Boolean getters can return
 * null besides true and false, and DebugSettingsNoOp returns null for all of them, so callers must
 * check before unboxing. Plain boolean getters always give a definite answer.
 */
package com.obdezo.core.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.core.model.UserLocationType;

import org.joda.time.LocalDate;

import unnamed.ConfigRepository;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public interface DebugSettings extends ConfigRepository {

    /**
     * Interface field, so implicitly public, static and final; the pattern is a four-digit year,
     * two-digit month and two-digit day joined by hyphens.
     */
    DateTimeFormatter LOCAL_DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

    boolean isLiveScheduleOverride();

    Boolean useGameCenterNative();

    Boolean isShowFreeGameOverride();

    Boolean isForceConfigRefreshOverride();

    boolean isLiveNowBannerOverride();

    boolean isLiveFeedVideoSyncEnabled();

    boolean isVodFastPlayEnabled();

    UserLocationType getUserLocationOverride();

    /**
     * Takes a String while the getter returns UserLocationType, so turning the text into a type is
     * left to each implementation.
     */
    void setUserLocationOverride(String location);

    String getMediaFrameworkUrlOverride();

    void setMediaFrameworkUrlOverride(String url);

    Boolean useLargeTilesInTeamPagesOverride();

    String getTournalatorUrlOverride();

    void setTestSkusEnabled(boolean isEnabled);

    /**
     * @return the overridden current date, or null if none is set.
     */
    LocalDate getCurrentDateOverride();

    /**
     * Overrides the current date.
     *
     * @param date the date to use as the current date.
     */
    void setCurrentDateOverride(LocalDate date);

    boolean isTestSkusEnabled();

    Boolean getRogersSimCardOverride();

    /**
     * Builds a Preference from the given Context for showing these settings; an implementation may
     * return null, as DebugSettingsNoOp does.
     */
    Preference getDebugSettingsPreference(Context context);

}
