package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Reads a recommendation's playback link (`app/playback/<channel id>/<recommendation id>/<...>`, the
 * path DeepLinkRoutingActivity matches as PLAY_PATH): the channel whose stored recommendations are
 * searched and the id of the recommendation to play.
 */
public final class RecommendationUriParser {
    private RecommendationUriParser() {
    }

    public static ParsedUri parse(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return new ParsedUri(Long.parseLong(segments.get(1)), Integer.parseInt(segments.get(2)));
    }

    public static final class ParsedUri {
        private final long channelId;
        private final int recommendationId;

        ParsedUri(long channelId, int recommendationId) {
            this.channelId = channelId;
            this.recommendationId = recommendationId;
        }

        public long getChannelId() {
            return channelId;
        }

        public int getRecommendationId() {
            return recommendationId;
        }
    }
}
