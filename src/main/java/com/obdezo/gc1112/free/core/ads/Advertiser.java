/*
 * Declares loading an ad for a plain section or for a team's section.
 */
package com.obdezo.gc1112.free.core.ads;

import com.obdezo.core.model.club.Team;

public interface Advertiser {

    void loadSectionAd(String section);

    void loadTeamAd(Team team, String section);

}
