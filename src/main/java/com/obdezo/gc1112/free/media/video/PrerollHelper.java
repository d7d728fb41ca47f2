/*
 * Holds the ad context for one video's preroll (source, team, sponsor, class name and a Bundle of
 * team codes) and turns it into site IDs and fallback IDs for ad requests. It can be built empty
 * and filled through setters and addTeamCodes, or copied from core's helper of the same name.
 * getSiteId picks either a fixed site by user location or a site assembled from source, team,
 * language, paid status and class name. It is Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.obdezo.gc1112.free.media.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;

public class PrerollHelper implements Parcelable {

    /**
     * Pieces of the assembled site ID; getAppContentSiteId joins them in the order team or default
     * base, French marker, paid or free, then an optional language path and class name.
     */
    private static final String PREROLL_SITE_BASE_PAID = "_app_paid";
    private static final String PREROLL_SITE_BASE_FREE = "_app_free";
    private static final String PREROLL_SITE_NOT_TEAM = "nhl";
    private static final String PREROLL_SITE_FRENCH = "_fr";

    /**
     * Fixed site IDs for the TV-specific path of getSiteId, chosen only by whether the user's
     * location type is CANADA.
     */
    private static final String PREROLL_SITE_NHLTV_BASE = "NHL.tv_android_Live";
    private static final String PREROLL_SITE_NHLTV_BASE_CA = "NHL.tv_ca_android_Live";

    /**
     * Bundle keys for the home and away team abbreviations; a later put under the same key
     * replaces the earlier code.
     */
    public static final String KEY_AWAY_TEAM = "away_team";
    public static final String KEY_HOME_TEAM = "home_team";

    private PrerollSource prerollSource;

    private Team team;

    private Bundle extraTargetingParams;

    private String sponsor;

    private String className;

    public PrerollHelper() {
        // Starts with an empty Bundle so addTeamCodes and the copy constructor can put codes
        // without a null check.
        extraTargetingParams = new Bundle();
    }

    /**
     * The phone's form of a video asset's preroll context (core's helper): the same source by
     * name (the TV-only sources are DEFAULT here), team, sponsor, class name and team codes.
     */
    public PrerollHelper(com.obdezo.core.model.media.PrerollHelper helper) {
        this();
        if (helper.getPrerollSource() != null) {
            // Maps by source name, compared without case; a name matching no value here falls back
            // to DEFAULT, and a null source leaves the field null.
            prerollSource = PrerollSource.from(helper.getPrerollSource().getSourceName());
        }
        team = helper.getTeam();
        sponsor = helper.getSponsor();
        className = helper.getClassName();
        if (helper.getHomeTeamAbbreviation() != null) {
            extraTargetingParams.putString(KEY_HOME_TEAM, helper.getHomeTeamAbbreviation());
        }
        if (helper.getAwayTeamAbbreviation() != null) {
            extraTargetingParams.putString(KEY_AWAY_TEAM, helper.getAwayTeamAbbreviation());
        }
    }

    public PrerollSource getPrerollSource() {
        return prerollSource;
    }

    public void setPrerollSource(PrerollSource prerollSource) {
        this.prerollSource = prerollSource;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public Bundle getExtraTargetingParams() {
        return extraTargetingParams;
    }

    /**
     * Add team codes to extra targeting params
     * @param awayTeamModel away team, may be null
     * @param homeTeamModel home team, may be null
     */
    public void addTeamCodes(Team awayTeamModel, Team homeTeamModel) {
        // Each non-null team overwrites its key, even if an earlier call or the copy constructor
        // already set it; a null team leaves that key unchanged.
        if (homeTeamModel != null) {
            extraTargetingParams.putString(KEY_HOME_TEAM, homeTeamModel.getAbbreviation());
        }
        if (awayTeamModel != null) {
            extraTargetingParams.putString(KEY_AWAY_TEAM, awayTeamModel.getAbbreviation());
        }
    }

    /**
     * Get the site ID for the current PrerollSource
     * @param user current user
     * @return site ID
     */
    public String getSiteId(User user, boolean isNHLTvSpecific) {
        return isNHLTvSpecific ? getNHLTvSiteId(user) : getAppContentSiteId(user);
    }

    /**
     * Get the key fallback ID
     * @param context context for resources
     * @param user current user
     * @return fallback
     */
    public String getKeyFallbackId(Context context, User user, boolean isNHLTvSpecific) {
        String fallBackId;
        // The TV branch never reads the user, so only the other branch needs a non-null user; that
        // branch picks the paid or lite fallback string resource by isPaidUser.
        if (isNHLTvSpecific) {
            fallBackId = context.getString(R.string.freewheelTvSiteSectionFallback);
        } else {
            fallBackId = user.isPaidUser() ?
                    context.getString(R.string.freewheelPaidSiteSectionFallback)
                    : context.getString(R.string.freewheelLiteSiteSectionFallback);
        }
        return fallBackId;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * Returns the site ID for the NHL.TV app stream preroll (Canada or elsewhere)
     * @param user current user
     * @return site ID
     */
    private String getNHLTvSiteId(User user) {
        // Any location type other than CANADA, including null, gets the base site.
        boolean countryCanada = user.getUserLocationType() == UserLocationType.CANADA;
        String site = PREROLL_SITE_NHLTV_BASE;

        if (countryCanada) {
            site = PREROLL_SITE_NHLTV_BASE_CA;
        }
        return site;
    }

    /**
     * Return the site ID for ad targeting
     * @param user current user
     * @return site ID
     */
    private String getAppContentSiteId(User user) {

        StringBuilder builder = new StringBuilder();


        // The lower-cased team abbreviation is used only for TEAMVIEW with a team that has one;
        // otherwise the shared default base is used. Example: TEAMVIEW, abbreviation ABC, French
        // paid user, class name home gives abc_fr_app_paid/home.
        if(prerollSource != null && prerollSource == PrerollSource.TEAMVIEW && team != null && team.getAbbreviation() != null) {
            builder.append(team.getAbbreviation().toLowerCase());
        } else {
            builder.append(PREROLL_SITE_NOT_TEAM);
        }

        if (user.isUserLanguageFrench()) {
            builder.append(PREROLL_SITE_FRENCH);
        }

        if (user.isPaidUser()) {
            builder.append(PREROLL_SITE_BASE_PAID);
        } else {
            builder.append(PREROLL_SITE_BASE_FREE);
        }

        // Calling equals on the constant keeps a null source from throwing; only WCH gets a
        // language path segment, /fr or /en.
        if (PrerollSource.WCH.equals(prerollSource)) {
            builder.append(user.isUserLanguageFrench() ? "/fr" : "/en");
        }

        // The class name is appended last after a slash; a null class name adds nothing.
        if (className != null) {
            builder.append("/").append(className);
        }
        return builder.toString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The source is written as its ordinal, or -1 for null, so the reading side must see
        // PrerollSource values in the same declaration order.
        dest.writeInt(this.prerollSource == null ? -1 : this.prerollSource.ordinal());
        dest.writeParcelable(this.team, 0);
        dest.writeBundle(this.extraTargetingParams);
        dest.writeString(this.sponsor);
        dest.writeString(this.className);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other shifts every later field.
     */
    protected PrerollHelper(Parcel in) {
        int tmpPrerollSource = in.readInt();
        this.prerollSource = tmpPrerollSource == -1 ? null : PrerollSource.values()[tmpPrerollSource];
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.extraTargetingParams = in.readBundle();
        this.sponsor = in.readString();
        this.className = in.readString();
    }

    public static final Parcelable.Creator<PrerollHelper> CREATOR = new Parcelable.Creator<PrerollHelper>() {
        @Override
        public PrerollHelper createFromParcel(Parcel source) {
            return new PrerollHelper(source);
        }

        @Override
        public PrerollHelper[] newArray(int size) {
            return new PrerollHelper[size];
        }
    };
}
