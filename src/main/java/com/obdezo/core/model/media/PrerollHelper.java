/*
 * Builds the site ID string for pre-roll ads from a source, an optional team, an optional class
 * name and facts about the user. getSiteId picks between two paths. For live streams it returns
 * one of two fixed site IDs; otherwise it assembles an ID from the team or a default prefix, the
 * language, paid status and the class name. The helper also carries a sponsor and home and away
 * team abbreviations. It is parceled in a fixed field order that the Parcel constructor mirrors.
 */
package com.obdezo.core.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;

public class PrerollHelper implements Parcelable {
    public static final String KEY_AWAY_TEAM = "away_team";
    public static final String KEY_HOME_TEAM = "home_team";

    private PrerollSource prerollSource;
    private String sponsor;
    private Team team;
    private String className;
    private String homeTeamAbbreviation;
    private String awayTeamAbbreviation;

    private static final String PREROLL_SITE_NOT_TEAM = "nhl";
    private static final String PREROLL_SITE_BASE_PAID = "_app_paid";
    private static final String PREROLL_SITE_BASE_FREE = "_app_free";
    private static final String PREROLL_SITE_FRENCH = "_fr";

    private static final String PREROLL_SITE_NHLTV_BASE = "NHL.tv_android_Live";
    private static final String PREROLL_SITE_NHLTV_BASE_CA = "NHL.tv_ca_android_Live";

    public PrerollHelper() {
    }

    public void addTeamCodes(Team awayTeam, Team homeTeam) {
        // Each side is updated only when its team is non-null, so a null team leaves any
        // abbreviation set earlier unchanged.
        if (homeTeam != null) {
            setHomeTeamAbbreviation(homeTeam.getAbbreviation());
        }
        if (awayTeam != null) {
            setAwayTeamAbbreviation(awayTeam.getAbbreviation());
        }
    }

    private String getAppContentSiteId(User user) {
        StringBuilder appContentSiteId = new StringBuilder();
        // The lowercased team abbreviation is used only for the team-view source with a team that
        // has an abbreviation. Every other case starts with the default prefix.
        if (prerollSource != null && prerollSource == PrerollSource.TEAMVIEW && team != null && team.getAbbreviation() != null) {
            appContentSiteId.append(team.getAbbreviation().toLowerCase());
        } else {
            appContentSiteId.append(PREROLL_SITE_NOT_TEAM);
        }
        if (user.isUserLanguageFrench()) {
            appContentSiteId.append(PREROLL_SITE_FRENCH);
        }

        // A paid user gets the paid suffix unless the user also passes the check that selects the
        // alternate live site ID. Every other user gets the free suffix.
        if (user.isPaidUser() && !user.isRogersUser()) {
            appContentSiteId.append(PREROLL_SITE_BASE_PAID);
        } else {
            appContentSiteId.append(PREROLL_SITE_BASE_FREE);
        }

        // Only the WCH source adds a language path, placed after the paid or free suffix and
        // before the class name.
        if (PrerollSource.WCH.equals(prerollSource)) {
            appContentSiteId.append(user.isUserLanguageFrench() ? "/fr" : "/en");
        }

        if (className != null) {
            appContentSiteId.append("/").append(className);
        }
        // Example: team view, abbreviation "ABC", a French free user and class name "Foo" give
        // "abc_fr_app_free/Foo".
        return appContentSiteId.toString();
    }

    public String getAwayTeamAbbreviation() {
        return awayTeamAbbreviation;
    }

    public String getClassName() {
        return className;
    }

    public String getHomeTeamAbbreviation() {
        return homeTeamAbbreviation;
    }

    public PrerollSource getPrerollSource() {
        return prerollSource;
    }

    private String getNHLTvSiteId(User user) {
        if (user.isRogersUser()) {
            return PREROLL_SITE_NHLTV_BASE_CA;
        } else {
            return PREROLL_SITE_NHLTV_BASE;
        }
    }

    /**
     * The user must be non-null on both paths, since each path reads flags from it.
     */
    public String getSiteId(User user, boolean isNHLtvLive) {
        if (isNHLtvLive) {
            return getNHLTvSiteId(user);
        } else {
            return getAppContentSiteId(user);
        }
    }

    public String getSponsor() {
        return sponsor;
    }

    public Team getTeam() {
        return team;
    }

    public void setAwayTeamAbbreviation(String awayTeamAbbreviation) {
        this.awayTeamAbbreviation = awayTeamAbbreviation;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHomeTeamAbbreviation(String homeTeamAbbreviation) {
        this.homeTeamAbbreviation = homeTeamAbbreviation;
    }

    public void setPrerollSource(PrerollSource prerollSource) {
        this.prerollSource = prerollSource;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setTeam(Team team) {
        // Stores a new Team built from the given team's values rather than the given instance
        // itself. The team must be non-null.
        this.team = new Team(team.getId(), team.getName(), team.getLink(), team.getTeamName(), team.getAbbreviation(),
                team.getIsFavorite(), team.getIsFollowed(), team.isCanadianTeam(), team.isActive());
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null source is written as -1 and any other source as its ordinal, so the enum's
        // constant order must be the same for writer and reader.
        dest.writeInt(this.prerollSource == null ? -1 : this.prerollSource.ordinal());
        dest.writeParcelable(this.team, 0);
        dest.writeString(this.sponsor);
        dest.writeString(this.className);
        dest.writeString(this.homeTeamAbbreviation);
        dest.writeString(this.awayTeamAbbreviation);
    }

    protected PrerollHelper(Parcel in) {
        int tmpPrerollSource = in.readInt();
        // -1 maps back to null. Any other value indexes values(), so it depends on the same
        // constant order used when writing.
        this.prerollSource = tmpPrerollSource == -1 ? null : PrerollSource.values()[tmpPrerollSource];
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.sponsor = in.readString();
        this.className = in.readString();
        this.homeTeamAbbreviation = in.readString();
        this.awayTeamAbbreviation = in.readString();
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

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

}
