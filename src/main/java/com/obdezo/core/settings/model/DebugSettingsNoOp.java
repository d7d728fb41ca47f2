/*
 * Implementation of DebugSettings in which no override ever takes effect: plain boolean getters
 * return false, object and boxed Boolean getters return null, and every setter discards its
 * argument. A setter followed by its getter therefore still yields null or false. It also answers
 * useLocalConfig and forceWhatsNew, which DebugSettings does not declare itself, so they come from
 * ConfigRepository's side.
 */
package com.obdezo.core.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.core.model.UserLocationType;

import org.joda.time.LocalDate;

public class DebugSettingsNoOp implements DebugSettings {

    @Override
    public boolean useLocalConfig() {
        return false;
    }

    @Override
    public boolean forceWhatsNew() {
        return false;
    }


    @Override
    public boolean isLiveScheduleOverride() {
        return false;
    }

    /**
     * Returns null rather than false; unboxing this result without a check throws a
     * NullPointerException.
     */
    @Override
    public Boolean useGameCenterNative() {
        return null;
    }

    @Override
    public Boolean isShowFreeGameOverride() {
        return null;
    }

    @Override
    public Boolean isForceConfigRefreshOverride() {
        return null;
    }

    @Override
    public boolean isLiveNowBannerOverride() {
        return false;
    }

    @Override
    public boolean isLiveFeedVideoSyncEnabled() {
        return false;
    }

    @Override
    public boolean isVodFastPlayEnabled() {
        return false;
    }

    @Override
    public UserLocationType getUserLocationOverride() {
        return null;
    }

    @Override
    public void setUserLocationOverride(String countryCode) {}

    @Override
    public String getMediaFrameworkUrlOverride() {
        return null;
    }

    @Override
    public void setMediaFrameworkUrlOverride(String url) {}

    @Override
    public Boolean useLargeTilesInTeamPagesOverride() {
        return null;
    }

    @Override
    public String getTournalatorUrlOverride() {
        return null;
    }

    @Override
    public LocalDate getCurrentDateOverride() {
        return null;
    }

    /**
     * The date is discarded, so getCurrentDateOverride keeps returning null, which the interface
     * documents as no override set.
     */
    @Override
    public void setCurrentDateOverride(LocalDate date) {}

    /**
     * Ignored, so isTestSkusEnabled stays false whatever is passed here.
     */
    @Override
    public void setTestSkusEnabled(boolean isEnabled) {}

    @Override
    public boolean isTestSkusEnabled() {
        return false;
    }

    @Override
    public Boolean getRogersSimCardOverride() {
        return null;
    }

    /**
     * No Preference is built, so a caller of this implementation gets nothing to show and must
     * handle null.
     */
    @Override
    public Preference getDebugSettingsPreference(Context context) {
        return null;
    }

}
