/*
 * Builds club page ad unit paths, putting the team right after the network prefix and writing
 * sponsored instead of the free or paid tier when the sponsored flag is set.
 */
package com.obdezo.gc1112.free.core.ads;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

public class TeamAdIdBuilder extends AdIdBuilder {

    /*
    For team section ad ids on club pages
    /2605/njd_nhl_app_free/news/android_hh
     */

    private boolean isSponsored;

    public TeamAdIdBuilder(Platform platform) {
        super(platform);
    }

    public TeamAdIdBuilder setSponsored(boolean sponsored) {
        this.isSponsored = sponsored;
        return this;
    }

    /**
     * Example: team njd, sponsored, section news on a tablet gives
     * /2605/njd_nhl_app_sponsored/news/android_tab. Unlike the parent, this writes every team
     * value as given, including NHL.
     */
    @Override
    public String build() {
        StringBuilder sb = new StringBuilder();

        sb.append("/2605/")
                .append(team)
                .append("_nhl_app_");


        if (isSponsored) {
            sb.append("sponsored");
        } else {
            sb.append(free ? "free" : "paid");
        }

        if (section != null) {
            sb.append("/").append(section);
        }

        sb.append((platform == Platform.Phone ? "/android_hh" : "/android_tab"));


        return sb.toString();
    }
}
