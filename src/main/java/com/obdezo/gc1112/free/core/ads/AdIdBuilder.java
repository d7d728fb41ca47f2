/*
 * Builds an ad unit path string from settings collected through chained setters, each returning
 * the same builder, and read once by build(). The path joins a fixed network prefix, an optional
 * team prefix, a country suffix, a free or paid tier, an optional section and a phone or tablet
 * leaf.
 */
package com.obdezo.gc1112.free.core.ads;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

public class AdIdBuilder {
    protected final Platform platform;

    protected String team;
    protected String section;
    /**
     * Defaults to true, so no country suffix is added unless setUs(false) is called.
     */
    protected boolean us = true;
    protected boolean free;
    protected boolean isFrench;

    public AdIdBuilder(Platform platform) {
        this.platform = platform;
    }

    public AdIdBuilder setTeam(String team) {
        this.team = team;
        return this;
    }

    public AdIdBuilder setSection(String section) {
        this.section = section;
        return this;
    }

    public AdIdBuilder setUs(boolean us) {
        this.us = us;
        return this;
    }

    public AdIdBuilder setFree(boolean free) {
        this.free = free;
        return this;
    }

    public AdIdBuilder setIsFrench(boolean isFrench) {
        this.isFrench = isFrench;
        return this;
    }

    /**
     * Example: team "tor", section "news", us false and free true on Platform.Phone gives
     * /2605/tor_nhl_app_ca_free/news/android_hh. A null team, or a team of "NHL" in any letter
     * case, adds no team prefix.
     */
    public String build() {
        StringBuilder sb = new StringBuilder();

        sb.append("/2605/");

        if (team != null && !team.equalsIgnoreCase("NHL")) {
            sb.append(team).append("_");
        }

        sb.append("nhl_app");

        if (!us) {
            sb.append("_ca");
        }

        String tier = free ? "_free" : "_paid";
        sb.append(tier);
        if (section != null) {
            sb.append("/");
            sb.append(section);
        }

        sb.append((platform == Platform.Phone ? "/android_hh" : "/android_tab"));

        return sb.toString();
    }
}
