/*
 * Turns each screen action into a debug log line through the private track method. The methods
 * with no parameter log only the action name, and those that take a Game also log that game's pk.
 * Nothing is stored, so the calls can come in any order from any screen.
 */
package unnamed;

import com.obdezo.core.model.games.Game;

import javax.inject.Inject;

/**
 * The screens' usage tracker: each call names the user's action (and the game it was about). The
 * analytics SDK is a stand-in here, so the actions go to the log.
 */
public class Tracker {

    /**
     * Has no dependencies, so the graph can build it wherever it is needed.
     */
    @Inject
    public Tracker() {
    }

    public void trackPageView() { track("PageView", null); }
    public void trackScreenCreated() { track("ScreenCreated", null); }
    public void trackSettings() { track("Settings", null); }
    public void trackNotifications() { track("Notifications", null); }
    public void trackCalendar() { track("Calendar", null); }
    public void trackUpsellClick() { track("UpsellClick", null); }
    public void trackBack() { track("Back", null); }
    public void trackForward() { track("Forward", null); }
    public void trackDatePicker() { track("DatePicker", null); }
    public void trackListenOptions() { track("ListenOptions", null); }
    public void trackScreenView() { track("ScreenView", null); }

    /**
     * A null game is accepted here and is logged the same way as the actions with no parameter,
     * without a pk.
     */
    public void trackPlaysTab(Game game) { track("PlaysTab", game); }
    public void trackBoxTab(Game game) { track("BoxTab", game); }
    public void trackShotPressureTab(Game game) { track("ShotPressureTab", game); }
    public void trackHighlights(Game game) { track("Highlights", game); }
    public void trackRecap(Game game) { track("Recap", game); }
    public void trackCondensedGame(Game game) { track("CondensedGame", game); }
    public void trackPreview(Game game) { track("Preview", game); }
    public void trackStats(Game game) { track("Stats", game); }
    public void trackShare(Game game) { track("Share", game); }
    public void trackTickets(Game game) { track("Tickets", game); }
    public void trackVideo(Game game) { track("Video", game); }
    public void trackPlay(Game game) { track("Play", game); }
    public void trackReportEs(Game game) { track("ReportEs", game); }
    public void trackReportFc(Game game) { track("ReportFc", game); }
    public void trackReportFs(Game game) { track("ReportFs", game); }
    public void trackReportGs(Game game) { track("ReportGs", game); }
    public void trackReportPl(Game game) { track("ReportPl", game); }
    public void trackReportRo(Game game) { track("ReportRo", game); }
    public void trackReportSs(Game game) { track("ReportSs", game); }
    public void trackReportTh(Game game) { track("ReportTh", game); }
    public void trackReportTv(Game game) { track("ReportTv", game); }
    public void trackSeries(Game game) { track("Series", game); }

    /**
     * When the flag is true, the action name gets a suffix. When it is false, the line is the same
     * one trackPageView() writes, so the two calls can't be told apart in the log.
     */
    public void trackPageView(boolean rogersUser) { track(rogersUser ? "PageView rogers" : "PageView", null); }

    /**
     * The caller's string becomes the action name unchanged, so actions that no fixed method
     * covers can still be logged.
     */
    public void trackEvent(String event) { track(event, null); }

    /**
     * A null game picks the shorter format. Otherwise the game's pk fills the second placeholder,
     * so trackRecap on a game with pk 42 logs the action Recap followed by game 42.
     */
    private void track(String action, Game game) {
        if (game == null) {
            Logger.d("track %s", action);
        } else {
            Logger.d("track %s game %s", action, game.getGamePk());
        }
    }
}
