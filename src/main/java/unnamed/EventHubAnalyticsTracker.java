/*
 * Sends each event hub interaction to the analytics SDK as a named action. Every public method
 * builds a short event text, and track prefixes it with "Event Hub : " and passes no context data.
 * Game events name the game by its key through gamePk.
 */
package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.video.VideoAsset;

import javax.inject.Inject;

/**
 * The event hub's analytics: its page view, its carousels' clicks and snaps, its more links, the
 * live game's audio and video and the paywall, as actions of the analytics SDK.
 */
public class EventHubAnalyticsTracker {

    @Inject
    public EventHubAnalyticsTracker() {
    }

    public void trackPageView() {
        track("page view");
    }

    public void trackPaywallShown() {
        track("paywall shown");
    }

    public void trackAudioListOpened() {
        track("audio list opened");
    }

    public void trackAudioOpened(Game game) {
        track("audio opened: game " + gamePk(game));
    }

    public void trackVideoOpened(Game game) {
        track("video opened: game " + gamePk(game));
    }

    public void trackMoreLinkClick(String title) {
        track("more link: " + title);
    }

    public void trackNewsMoreClick() {
        track("news more");
    }

    public void trackNewsItemClick(INewsModel article, int position) {
        track("news click: " + article.getContentId() + " at " + position);
    }

    public void trackNewsItemSnap(INewsModel article, int position) {
        track("news snap: " + article.getContentId() + " at " + position);
    }

    public void trackVideoMoreClick() {
        track("video more");
    }

    public void trackVideoClick(VideoAsset video) {
        track("video click: " + video.getContentId());
    }

    public void trackVideoSnap(VideoAsset video, int position) {
        track("video snap: " + video.getContentId() + " at " + position);
    }

    private static String gamePk(Game game) {
        // Returns null when the game or its key is missing. String concatenation then writes the
        // text null, so a null game sends "Event Hub : audio opened: game null".
        return game == null || game.getGamePk() == null ? null : String.valueOf(game.getGamePk().getValue());
    }

    private static void track(String event) {
        // The null second argument sends the action with no extra context data, unlike actions
        // that carry a map.
        com.adobe.mobile.Analytics.trackAction("Event Hub : " + event, null);
    }
}
