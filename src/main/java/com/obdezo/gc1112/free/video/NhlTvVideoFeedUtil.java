package com.obdezo.gc1112.free.video;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaFeedType;

import javax.inject.Inject;

/**
 * Picks which ContentItem of a game's NHL.TV guide should be played by default, based on the
 * user's favorite and followed teams, language and location.
 */
public class NhlTvVideoFeedUtil {

    private static final String TAG = NhlTvVideoFeedUtil.class.getSimpleName();

    private ClubListManager clubListManager;
    private User user;

    @Inject
    public NhlTvVideoFeedUtil(ClubListManager clubListManager, User user) {
        this.clubListManager = clubListManager;
        this.user = user;
    }

    /**
     * This method is to be used to determine the ContentItem that should be used
     * as the best or preferred feed for a certain NHLTVMediaData object
     * <p/>
     * This is largely determined by any followed/favorited teams and the user's locale
     */
    public ContentItem chooseBestFeed(NHLTvMediaData mediaData) {
        return chooseBestFeed(mediaData.getElectronicProgramGuide(), mediaData.getAwayTeam(), mediaData.getHomeTeam());
    }

    public ContentItem chooseBestFeed(Game game) {
        return chooseBestFeed(game.getNHLTvEPG(), game.getAwayTeam().getTeam(), game.getHomeTeam().getTeam());
    }

    /**
     * The guide must not be null, since getFeed is called on it before any check. The result is
     * null only when none of the French, away, national or home feeds applies.
     */
    private ContentItem chooseBestFeed(ElectronicProgramGuide epg, Team awayTeam, Team homeTeam) {
        ContentItem content = null;

        boolean isAwayTeamFavorite = clubListManager.isFavorite(awayTeam);
        boolean isHomeTeamFavorite = clubListManager.isFavorite(homeTeam);
        boolean isAwayFollowing = clubListManager.isFollowed(awayTeam);
        boolean isHomeFollowing = clubListManager.isFollowed(homeTeam);

        // No favorite or followed team in the game: prefer the French feed for French-speaking users,
        // otherwise the away feed for Canadian users when the away team is Canadian.
        if (!isAwayFollowing && !isHomeFollowing && !isAwayTeamFavorite && !isHomeTeamFavorite) {
            // The French feed wins only when it exists and the user's language is French;
            // otherwise the Canadian-location check runs.
            if (epg.getFeed(MediaFeedType.FRENCH) != null && user.isUserLanguageFrench()) {
                content = epg.getFeed(MediaFeedType.FRENCH);
            } else if (user.getUserLocationType() == UserLocationType.CANADA && awayTeam.isCanadianTeam()) {
                content = epg.getFeed(MediaFeedType.AWAY);
            }
        } else {
            // If a favorite or followed team is involved, use the feed of the higher ranked team
            LogHelper.d(TAG, "Favorite team is part of game");
            // Only a result of 1 selects the away feed; any other value leaves the choice to the
            // fallback below, which tries national first.
            int preferredTeam = clubListManager.getHigherRankedTeam(homeTeam, awayTeam);
            if (preferredTeam == 1) {
                content = epg.getFeed(MediaFeedType.AWAY);
            }
        }

        // no feed chosen yet, fall back to national, then home, then away
        if (content == null) {
            if (epg.getFeed(MediaFeedType.NATIONAL) != null) {
                content = epg.getFeed(MediaFeedType.NATIONAL);
            } else if (epg.getFeed(MediaFeedType.HOME) != null) {
                content = epg.getFeed(MediaFeedType.HOME);
            } else if (epg.getFeed(MediaFeedType.AWAY) != null) {
                content = epg.getFeed(MediaFeedType.AWAY);
            }
        }
        return content;
    }
}
