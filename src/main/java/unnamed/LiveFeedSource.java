package unnamed;

import io.reactivex.Observable;

/**
 * Where the followed game's playback stands against the live feed: each update names the game,
 * the position watched and its offset behind live (-1 when following live).
 */
public interface LiveFeedSource {

    Observable<Update> updates();

    final class Update {
        private final String gamePk;
        private final long position;
        private final long offset;

        public Update(String gamePk, long position, long offset) {
            this.gamePk = gamePk;
            this.position = position;
            this.offset = offset;
        }

        public String getGamePk() {
            return gamePk;
        }

        public long getPosition() {
            return position;
        }

        public long getOffset() {
            return offset;
        }
    }
}
