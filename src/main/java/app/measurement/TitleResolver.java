/*
 * Turns a title key into a StringResource for display. Known keys map to fixed string resources,
 * and the per-club top-stories keys share one resource filled with a club name. Any other key is
 * shown as a plain string of the key itself. Separately, getValue returns the current
 * StringHolder's string.
 */
package app.measurement;

import com.obdezo.gc1112.free.R;

import analytics.internal.StringHolder;
import analytics.internal.StringHolders;
import app.ixvenix.StringResource;
import app.ixvenix.TextUtilsKt;

public final class TitleResolver implements ServiceSupplier {
    public static final StringResource resolveTitle(String title) {
        // Matching is exact and case-sensitive, and a null title throws NullPointerException,
        // because a Java string switch calls hashCode on its value.
        switch (title) {
            case "teamHomeTabInArena":
                return new StringResource(R.string.in_arena);
            case "teamVideoGameRecaps":
                return new StringResource(R.string.home_game_recaps);
            case "videoTopicGroupPuckPersonality":
                return new StringResource(R.string.puck_personality);
            case "videoTopicGroupMustWatch":
                return new StringResource(R.string.home_must_watch);
            // Club top-stories keys embed a club code between teamLatestHeader and TopStories, and
            // each passes its club name as the format argument of club_latest_top_stories.
            // Supporting another club means adding a case with its own name; otherwise its key
            // falls through to the plain-string default.
            case "teamLatestHeaderWSHTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Capitals");
            case "videoTopicGroupTopPlays":
                return new StringResource(R.string.top_plays);
            case "videoTopicGroupNHLNetwork":
                return new StringResource(R.string.nhl_network);
            case "teamLatestHeaderUTATopStories":
                return new StringResource(R.string.club_latest_top_stories, "Utah");
            case "videoTopicGroupWeirdNHL":
                return new StringResource(R.string.weird_nhl);
            case "teamVideoGameHighlights":
                return new StringResource(R.string.club_latest_video_highlights);
            case "titleFantasy":
                return new StringResource(R.string.nhl_fantasy);
            case "showcase":
                return new StringResource(R.string.showcase_news_title);
            case "teamLatestHeaderANATopStories":
                return new StringResource(R.string.club_latest_top_stories, "Ducks");
            case "videoTopicGroupVideoRecaps":
                return new StringResource(R.string.home_video_recaps);
            case "teamLatestHeaderNYITopStories":
                return new StringResource(R.string.club_latest_top_stories, "Islanders");
            case "teamVideoRecaps":
                return new StringResource(R.string.club_latest_video_recaps);
            case "teamLatestHeaderVGKTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Golden Knights");
            case "titleSpotlight":
                return new StringResource(R.string.home_spotlight);
            case "titlePromotions":
                return new StringResource(R.string.home_promotions);
            case "titleNhlDraft":
                return new StringResource(R.string.nhl_draft);
            case "teamLatestHeaderOTTTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Senators");
            case "teamLatestHeaderCOLTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Avalanche");
            case "teamVideoSpotlight":
                return new StringResource(R.string.club_latest_video_spotlight);
            case "tileGridTitleMoreToExplore":
                return new StringResource(R.string.home_more_to_explore);
            case "teamLatestHeaderNYRTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Rangers");
            case "teamLatestHeaderEDMTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Oilers");
            case "teamLatestHeaderBOSTopStories":
                return new StringResource(R.string.club_latest_top_stories, "Bruins");
            case "topStories":
                return new StringResource(R.string.home_top_stories);
            case "teamLatestHeaderPHITopStories":
                return new StringResource(R.string.club_latest_top_stories, "Flyers");
            // Despite its teamLatestHeader prefix, this is not a club key: it maps to a resource
            // with no format argument.
            case "teamLatestHeaderPromotions":
                return new StringResource(R.string.nhl_promos);
            // Not every key is an identifier: this one is a phrase with spaces and an accented
            // letter, and it must match character for character.
            case "Les francophones en vedette":
                return new StringResource(R.string.francophones_en_vedette);
            // For any unmatched key, the key text becomes the title unchanged, so a key missing
            // from this switch shows up raw.
            default:
                return TextUtilsKt.plainString(title);
        }
    }

    /**
     * The holder is fetched from StringHolders.supplier on each call rather than cached.
     */
    @Override
    public Object getValue() {
        StringHolder stringHolder = (StringHolder) StringHolders.supplier.get();
        return stringHolder.getString();
    }
}
