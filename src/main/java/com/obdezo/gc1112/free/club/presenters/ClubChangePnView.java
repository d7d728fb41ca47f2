/*
 * Single-method callback that hands a view a team abbreviation to suggest.
 */
package com.obdezo.gc1112.free.club.presenters;

public interface ClubChangePnView {
    void suggestFavoriteTeam(String teamAbbr);
}
