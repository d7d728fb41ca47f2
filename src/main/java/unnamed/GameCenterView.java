package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;

import java.util.List;

/**
 * The game centre screen as its presenter drives it, and as its sections' rows call back into it.
 */
public interface GameCenterView extends ActionProviders.Callbacks {

    void onDataCleared();

    void onSectionChanged(String sectionId);

    void setCompanionVisible(boolean show);

    io.reactivex.Observable<AdManagerAdView> getAdStream();

    void refreshAds();

    void onLinkClicked(String target, String linkText, String pageUrl, String linkUrl);

    void onPlayerClicked(PersonId playerId, String player);

    void onWebLink(String target, String pageUrl, String linkText, Integer titleRes);

    void openUrl(String url);

    /** The tablet's section column; the presenter fills it only when the screen has one. */
    void setTabletItems(List<BindableItem<? extends BaseBinding>> items);

    void showTabletColumn();

    void showPlaceholders();

    void setScores(List<Game> games, String highlightedGameId);

    void showProgress();

    void hideProgress();

    boolean hasTabletColumn();

    void showScoringPlay(Game game, ScoringPlay play, long eventId, Highlight highlight, int homeColor);

    void showUpcoming(Game game, long eventId, int homeColor);

    /** A later state of the same game; with a running game clock the clock drives the header. */
    void updateHeader(GameCenterState gameState, boolean hasClock);

    /** The first loaded state (and reloads); with a running game clock the clock drives the header. */
    void onGameStateLoaded(GameCenterState gameState, boolean hasClock);

    void onClockUpdate(GameClock.ClockFrame clockFrame);

    void onShare();

    void onPaywallResult(PaywallResult paywallResult);

    void onGameChanged(Game newGame, boolean isCollapsed);

    void openWebPage(String url);

    void onScoreboardClicked();

    void onRosterClicked();

    void onReplayClicked();

    void onArticleClicked(EditorialItem articleItem, boolean isShare);

    void onHeaderToggled(boolean collapsed);

    void collapseVideoSelector();

    boolean hasAdView();

    boolean isLoading();

    void openStatsCategory(String title, int selectedTab);

    void launchPlaystore();

    void onPlaystoreRequired(Game game, long position);

    void showError();

    boolean isActive();

    void reloadContent();
}
