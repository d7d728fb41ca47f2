package unnamed;

import android.app.Activity;

import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionArgs;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemExpandedWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The feed picker of a game (FeedSelectionActivity): a row per feed of the game's NHL.TV guide;
 * picking a feed opens its "from start" and "live" choices below it, and a choice plays the feed
 * through the loading screen, after the paywall when the user has no access to it.
 */
public class FeedSelectionPresenter implements FeedItemWrapper.FeedListener, FeedItemExpandedWrapper.ItemListener {

    private final FeedSelectionView view;
    private final Activity activity;
    private final User user;
    private final PaywallIntentBuilder intentBuilder;
    private final FeedItemWrapper.Factory itemFactory;
    private final FeedItemExpandedWrapper.Factory expandedItemFactory;

    private Game game;
    private ContentItem selectedItem;

    @Inject
    public FeedSelectionPresenter(FeedSelectionView view, FeedSelectionActivity activity, User user,
                                  PaywallIntentBuilder intentBuilder, FeedItemWrapper.Factory itemFactory,
                                  FeedItemExpandedWrapper.Factory expandedItemFactory) {
        this.view = view;
        this.activity = activity;
        this.user = user;
        this.intentBuilder = intentBuilder;
        this.itemFactory = itemFactory;
        this.expandedItemFactory = expandedItemFactory;
    }

    public void start() {
        game = FeedSelectionArgs.getGame(activity.getIntent().getExtras());
        showItems();
    }

    /** Nothing runs in the background; the rows stay as they are. */
    public void stop() {
    }

    /** A feed row was tapped: its choices open below it (a second tap closes them). */
    @Override
    public void onFeedSelected(Game game, ContentItem item, EPGType type) {
        selectedItem = item.equals(selectedItem) ? null : item;
        showItems();
    }

    /** "From start" or "live" of the open feed (the live button is the placeholder one). */
    @Override
    public void onItemSelected(ContentItem item, boolean isLive) {
        MediaData media = createMedia(item, game, EPGType.NHLTV, isLive);
        if (media.hasFreeGameContent() || user.hasTvAccess()
                || user.hasSingleTeamAccess(media.getAwayTeam(), media.getHomeTeam())) {
            playMedia(media);
        } else {
            view.onFeedSelected(item, game, EPGType.NHLTV, FeedSelectionActivity.REQUEST_CODE_CONTENT, isLive);
        }
    }

    /** Plays a feed the user picked (the paywall let them through). */
    public void playContent(ContentItem content, Game game, EPGType epg, boolean isLive) {
        playMedia(createMedia(content, game, epg, isLive));
    }

    public void playMedia(MediaData media) {
        activity.startActivity(intentBuilder.forSource("NHLPaywallSourceVideoEPG").withMedia(media).build());
    }

    /** The location or paywall step of a media is done: it plays. */
    public void onMediaCompleted(MediaData media) {
        playMedia(media);
    }

    private void showItems() {
        List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        ElectronicProgramGuide epg = game != null ? game.getNHLTvEPG() : null;
        if (epg != null && epg.getItems() != null) {
            for (ContentItem item : epg.getItems()) {
                items.add(itemFactory.create(game, item, this));
                if (item.equals(selectedItem)) {
                    items.add(expandedItemFactory.create(item, this));
                }
            }
        }
        view.setItems(items);
    }

    private static MediaData createMedia(ContentItem content, Game game, EPGType epg, boolean isLive) {
        ElectronicProgramGuide guide = game.getContent() != null && game.getContent().getMedia() != null
                ? game.getContent().getMedia().getEpgFromType(epg) : null;
        MediaData media = guide != null ? MediaData.fromGame(game, guide) : MediaData.fromGame(game);
        media.setContentToPlay(content);
        media.setPlaybackPosition(isLive ? MediaData.PLAYBACK_LIVE : MediaData.PLAYBACK_FROM_BEGINNING);
        media.setIsFromEPG(true);
        return media;
    }
}
