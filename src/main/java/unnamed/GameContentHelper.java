package unnamed;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.games.ContentItem;

import java.util.Comparator;

import javax.inject.Inject;

/**
 * What a game's content is read against: the user's favourite and followed teams, and the order of
 * a game's feeds for this user.
 */
public class GameContentHelper {

    public final ClubListManager clubListManager;

    @Inject
    public GameContentHelper(ClubListManager clubListManager) {
        this.clubListManager = clubListManager;
    }

    /**
     * Orders a game's feeds: the feed of a favourite team first, then that of a followed team (home
     * before away), then the feeds' own priority.
     */
    public static class EpgItemComparator implements Comparator<ContentItem> {

        private final boolean homeFavorite;
        private final boolean homeFollowed;
        private final boolean awayFavorite;
        private final boolean awayFollowed;

        public EpgItemComparator(boolean homeFavorite, boolean homeFollowed, boolean awayFavorite, boolean awayFollowed) {
            this.homeFavorite = homeFavorite;
            this.homeFollowed = homeFollowed;
            this.awayFavorite = awayFavorite;
            this.awayFollowed = awayFollowed;
        }

        private int rank(ContentItem item) {
            if (item.isHomeFeed()) {
                return homeFavorite ? 0 : homeFollowed ? 2 : 4;
            }
            if (item.isAwayFeed()) {
                return awayFavorite ? 1 : awayFollowed ? 3 : 4;
            }
            return 4;
        }

        @Override
        public int compare(ContentItem first, ContentItem second) {
            int byTeam = rank(first) - rank(second);
            return byTeam != 0 ? byTeam : first.compareTo(second);
        }
    }
}
