/*
 * Builds the flat row list for the game video screen and manages expanding a game row into a feed
 * row beneath it. setGames sorts and groups the games on a computation thread, then swaps the new
 * list in on the main thread. After that, taps on parent rows come back through selected and
 * deselected, which insert or remove one child row directly after the parent. When the user lacks
 * access, the tapped item is parked in pendingNhlTvItem and the selection is finished in
 * onActivityResult once the paywall returns.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.activityresult.ActivityResultReceiver;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.views.AbstractRecyclerViewAdapter;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.video.viewcontrollers.OnFeedSelectedListener;
import com.obdezo.gc1112.free.video.viewcontrollers.OnVideoSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NHLTvRecyclerAdapter extends AbstractRecyclerViewAdapter<NHLTvItem, NHLTvViewHolder>
        implements ActivityResultReceiver, OnVideoSelectedListener {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_LIVENOW = 3;

    /**
     * Lets onActivityResult match the paywall result to the request made in selected.
     */
    private static final int PAYWALL_REQUEST_CODE = 382;

    /**
     * Backing list read by getItemViewType, edited in place when rows expand or collapse, and
     * replaced wholesale by setGames.
     */
    private List<NHLTvItem> nhlTvItems = new ArrayList<>();
    private OverrideStrings strings;
    private AdobeTracker adobeTracker;
    private OnFeedSelectedListener onFeedSelectedListener;
    private NHLSamsungHelper samsungHelper;
    private User user;

    /**
     * Item whose selection is waiting on the paywall; it is cleared only once access is confirmed
     * on return.
     */
    private NHLTvItem pendingNhlTvItem;

    public NHLTvRecyclerAdapter(OverrideStrings strings, AdobeTracker adobeTracker,
                                OnFeedSelectedListener onFeedSelectedListener, User user,
                                NHLSamsungHelper helper) {
        this.strings = strings;
        this.adobeTracker = adobeTracker;
        this.onFeedSelectedListener = onFeedSelectedListener;
        this.user = user;
        samsungHelper = helper;
    }

    @Override
    public NHLTvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NHLTvViewHolder holder;

        switch (viewType) {
            case TYPE_PARENT:
                // Parent rows get this adapter as their listener, so their taps land in selected
                // and deselected.
                holder = new NHLTvParentViewHolder(strings, adobeTracker,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.nhltv_video_parentitem, parent, false),
                        this, user);
                break;

            case TYPE_CHILD:
                holder = new NHLTvChildViewHolder(strings, adobeTracker,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.nhltv_video_childitem, parent, false),
                        onFeedSelectedListener, user.isRogersUser());
                break;

            case TYPE_HEADER:
                holder = new NHLTvHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nhl_audio_header_gameview, parent, false));
                break;

            case TYPE_LIVENOW:
                holder = new LiveNowViewHolder(adobeTracker,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.nhltv_livenow_item, parent, false),
                        onFeedSelectedListener);
                break;

            // Any unrecognized view type falls back to the child layout.
            default:
                holder = new NHLTvChildViewHolder(strings, adobeTracker,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.nhltv_video_childitem, parent, false),
                        onFeedSelectedListener, user.isRogersUser());
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(NHLTvViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        NHLTvItem nhlTvItem = nhlTvItems.get(position);

        // Live-now items are checked first. After that, parent items become game rows, non-parent
        // items with an UNKNOWN EPG type become headers, and everything else becomes a feed row.
        if (EPGType.POWER_PLAY == nhlTvItem.getEpgType()) {
            return TYPE_LIVENOW;
        } else {
            return nhlTvItem.isParent() ? TYPE_PARENT :
                    EPGType.UNKNOWN == nhlTvItem.getEpgType() ? TYPE_HEADER : TYPE_CHILD;
        }
    }

    public void setGames(@NonNull final ScoreboardGameComparator comparator,
                         @NonNull final Map<GamePk , Game> scoreboardGames,
                         @NonNull final Map<GamePk,Game> liveNowGames) {
        Observable.create(new Observable.OnSubscribe<List<NHLTvItem>>() {
            @Override
            public void call(Subscriber<? super List<NHLTvItem>> subscriber) {

                final List<NHLTvItem> items = new ArrayList<>();

                boolean hasLiveGames = !liveNowGames.isEmpty();

                boolean hasAddedLiveHeader = false;

                for (GamePk key : liveNowGames.keySet()) {
                    // The live-now header is added only before the first live game, so it appears
                    // once, and only when liveNowGames is not empty.
                    if (items.size() == 0) {
                        items.add(new NHLTvItem(strings.getString(R.string.epg_header_live_now)));
                    }

                    items.add(newLiveNowItem(liveNowGames.get(key)));
                }

                // Games are sorted before grouping because the header logic compares each game
                // only with the game before it.
                final List<Game> games = new ArrayList<>(scoreboardGames.values());
                Collections.sort(games, comparator);
                boolean hasSectionHeaders = shouldShowSectionHeaders(games);

                int prevHeaderId = -1;
                for (Game game : games) {
                    int newHeaderId;

                    // With section headers on, a header is added whenever the header id differs
                    // from the previous game's. For example, isWCoH flags of true, true, false
                    // give: header, game, game, header, game. prevHeaderId starts at -1 so that
                    // the first game always gets a header.
                    if (hasSectionHeaders) {
                        newHeaderId = getSectionHeaderId(game);
                        if (newHeaderId != prevHeaderId) {
                            items.add(new NHLTvItem(strings.getString(newHeaderId)));
                        }
                        prevHeaderId = newHeaderId;
                    } else if (items.size() > 0 && hasLiveGames && !hasAddedLiveHeader) {
                        hasAddedLiveHeader = true;
                        items.add(new NHLTvItem(strings.getString(R.string.epg_header_games)));
                    }
                    items.add(newTvItem(game));
                }

                // Only onNext is emitted, and the finished list reaches the adapter on the main
                // thread.
                subscriber.onNext(items);
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<NHLTvItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<NHLTvItem> items) {
                        // The same list becomes both nhlTvItems and the base adapter's items
                        // before a full refresh.
                        nhlTvItems = items;
                        setItems(nhlTvItems);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Live-now and regular rows are both built as collapsed parents; only the EPG type differs,
     * and getItemViewType uses it to choose the layout.
     */
    private NHLTvItem newLiveNowItem(@NonNull Game game) {
        NHLTvItem item = new NHLTvItem(game, EPGType.POWER_PLAY);
        item.setIsParent(true);
        item.setIsExpanded(false);
        return item;
    }

    private NHLTvItem newTvItem(@NonNull Game game) {
        NHLTvItem item = new NHLTvItem(game, EPGType.NHLTV);
        item.setIsParent(true);
        item.setIsExpanded(false);
        return item;
    }

    /**
     * returns -1 if parent item isn't found in our list
     **/
    public int getItemParentItemPosition(NHLTvItem item) {
        int result = -1;

        for (int i = 0; i < nhlTvItems.size(); i++) {
            if (nhlTvItems.get(i).equals(item)) {
                result = i;
            }
        }

        return result;
    }

    @Override
    public void selected(NHLTvParentViewHolder parentViewHolder, NHLTvItem item) {
        int parentPosition = getItemParentItemPosition(item);

        if (parentPosition != -1) {
            Game game = item.getGame();
            EPGType epgType = item.getEpgType();

            String adobeLocation = null;

            // Tracking location: live-now items report "Live Now", preseason games report
            // "Preseason", and all others report "Games".
            if (epgType != null && epgType == EPGType.POWER_PLAY) {
                adobeLocation = "Live Now";
            } else if (game != null && game.isPreseason()) {
                adobeLocation = "Preseason";
            } else {
                adobeLocation = "Games";
            }

            adobeTracker.trackAction(adobeTracker.getActionPath().addPath(adobeLocation).addPath("Game Select Click"), game);

            // Without access, the item is stored and the paywall is opened; expansion resumes in
            // onActivityResult.
            if (!canExpandSelectedItem(item)) {
                this.pendingNhlTvItem = item;
                onFeedSelectedListener.showNHLPaywall(this,
                        PAYWALL_REQUEST_CODE, epgType);
            } else {
                completeItemSelection(item, parentPosition);
            }
        }
    }

    @Override
    public void deselected(NHLTvParentViewHolder parentViewHolder, NHLTvItem item) {
        int parentPosition = getItemParentItemPosition(item);

        // completeItemSelection places the child row directly after its parent, so removing
        // parentPosition + 1 collapses the parent.
        if (parentPosition != -1) {
            item.setIsExpanded(true);
            item.setIsExpanded(false);
            notifyItemRemoved(parentPosition + 1); // +1 because of parent item
            nhlTvItems.remove(parentPosition + 1);  // +1 because of parent item
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAYWALL_REQUEST_CODE) {
            // Access is checked again on return. If it is still missing, the pending item stays
            // set and the row stays collapsed. The position is looked up again because setGames
            // may have replaced the list in the meantime.
            if (pendingNhlTvItem != null && canExpandSelectedItem(pendingNhlTvItem)) {
                int parentPosition = getItemParentItemPosition(pendingNhlTvItem);
                if (parentPosition != -1) {
                    completeItemSelection(pendingNhlTvItem, parentPosition);
                }
                pendingNhlTvItem = null;
            }
        }
    }

    /**
     * Expansion is allowed for a paid user, for single-team access as judged for the away and home
     * teams, or for a free game. Otherwise, one user type may still expand when both the device
     * check and the game's overtime feature pass.
     */
    private boolean canExpandSelectedItem(NHLTvItem item) {
        boolean result = false;

        Team awayTeam = item.getGame().getAwayTeam().getTeam();
        Team homeTeam = item.getGame().getHomeTeam().getTeam();

        if (user.isPaidUser()
                || user.hasSingleTeamAccess(awayTeam, homeTeam)
                || item.getGame().isFreeGame()) {
            result = true;

            // Rogers stuff
        } else if (user.isRogersUser()) {
            if (samsungHelper.isSamsungDevice() && item.getGame().hasOvertimeFeature()) {
                result = true;
            }
        }

        return result;
    }

    private void completeItemSelection(NHLTvItem item, int parentPosition) {
        // The child is built from the game alone and marked non-parent, so getItemViewType does
        // not treat it as a game row.
        NHLTvItem subitem = new NHLTvItem(item.getGame());
        subitem.setIsParent(false);
        subitem.setIsExpanded(false);

        item.setIsExpanded(true);

        // The list is changed before notifyItemInserted so that the adapter finds the new row at
        // parentPosition + 1.
        nhlTvItems.add(parentPosition + 1, subitem); // +1 because of parent item
        notifyItemInserted(parentPosition + 1); // +1 because of parent item
    }

    /**
     * Games flagged isWCoH get one header string, and every other game is grouped under the
     * preseason header.
     */
    private int getSectionHeaderId(Game game) {
        return game.isWCoH() ? R.string.score_header_wcoh : R.string.score_header_preseason;
    }

    /**
     * Counts runs of equal game type in the sorted list and shows headers only when there are two
     * or more runs. For example, types A, A, B give two runs and return true, while all-equal
     * types give one run and return false. A first game with a null type does not start a run,
     * because TextUtils.equals treats two nulls as equal.
     */
    private boolean shouldShowSectionHeaders(List<Game> games) {
        boolean result = false;
        int gameTypeCount = 0;
        String lastGameType = null;
        for (Game game : games) {
            String gameType = game.getGameType();
            if (!TextUtils.equals(lastGameType, gameType)) {
                ++gameTypeCount;
            }
            lastGameType = gameType;
        }

        if (gameTypeCount > 1) {
            result = true;
        }

        return result;
    }

}
