/*
 * Builds and binds the card list for one game's carousel: at most one lead card (a preview article
 * or a recap video), then either its scoring plays or its points leaders, then its extended
 * highlight videos. Callers hand a Game and a showScores flag to bindGame, which either merges
 * newer data into the stored lists and dispatches a DiffUtil result (same game pk) or clears
 * everything and rebuilds with notifyDataSetChanged. The source lists and the recap and preview
 * fields are flattened by createViewModelList into viewModels, which alone drives the item count,
 * the view types and binding, while leadItemOffset maps adapter positions back to scoringPlays
 * indexes. Inner view holders bind each card type and open player pages, stat pages, articles or
 * video playback, with highlight videos held behind a paywall for users who have not paid.
 * Scoring-play rows find their clip in scoringPlayMap by event id and pass the clips of later
 * plays to CustomVideoListManager for continuous playback.
 */
package com.obdezo.gc1112.free.games.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.activityresult.ActivityResultProvider;
import com.obdezo.gc1112.free.core.activityresult.ActivityResultReceiver;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.gc1112.free.games.model.EPGType;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsWebViewActivity;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GameCardRecylerAdapter extends RecyclerView.Adapter<GameCardRecylerAdapter.CarouselViewHolder> {

    private static final String TAG = GameCardRecylerAdapter.class.getSimpleName();

    /**
     * Filled with the first letter of the first name and the last name, so "A" and "Lee" give "A.
     * Lee".
     */
    private static final String PLAYER_NAME_FORMAT = "%s. %s";
    /**
     * Name followed by the season total, so "A. Lee" and 12 give "A. Lee (12)"; assists use the
     * same shape, and only the name part of each one carries the clickable span.
     */
    private static final String SCORING_PLAY_FORMAT = "%s (%s)";

    /**
     * View type ids stored in each ViewModel; isFirstInGroup compares neighbouring types so the
     * title shows only on the first card of each run of one type.
     */
    private static final int TYPE_POINTS_LEADERS = 1;
    private static final int TYPE_SCORING_PLAYS = 2;
    private static final int TYPE_MEDIA = 3;
    private static final int TYPE_RECAP = 4;
    private static final int TYPE_PREVIEW = 5;

    /**
     * Returned by getItemViewType for positions past the end of viewModels; onCreateViewHolder has
     * no case for it and throws.
     */
    private static final int TYPE_UNKNOWN = 6;
    /**
     * Subtracted from adapter positions to index scoringPlays, because the lead card takes
     * position 0. Example: with a recap, position 3 is scoringPlays index 2.
     */
    private int leadItemOffset; // 1 if recap or preview is used, 0 otherwise

    private TeamResourceHelper resourceHelper;
    private OverrideStrings overrideStrings;
    private ViewTrackingHelper tracker;
    private User user;
    private NHLImageUtil nhlImageUtil;
    private CustomVideoListManager customVideoListManager;

    /**
     * The last bound game: bindGame compares its pk with the incoming game to choose an
     * incremental update or a full rebuild, and the view holders read it to resolve the home and
     * away Team objects.
     */
    Game game;
    /**
     * When non-null the carousel is in team context: the other team's leaders come first and
     * prerolls are tagged TEAMVIEW together with this team.
     */
    Team currentTeam;

    /**
     * Source lists that createViewModelList flattens; the adapter reads only viewModels for its
     * size, types and binding.
     */
    private List<Leader> pointsLeaders = new ArrayList<>();
    private List<ScoringPlay> scoringPlays = new ArrayList<>();
    private List<Highlight> media = new ArrayList<>();
    private List<ViewModel> viewModels = new ArrayList<>();

    /**
     * At most one lead card is shown, and createViewModelList puts the preview ahead of the recap.
     */
    private Highlight recap = null;
    private EditorialItem preview = null;

    /**
     * When false, bindGame stores no plays, recap, media or leaders: a fresh build leaves the
     * carousel empty and an update leaves it as it was.
     */
    private boolean showScores;
    /**
     * Keyed by the highlight's event id; scoring-play rows look up their clip with the string form
     * of the play's event id.
     */
    private HashMap<String, Highlight> scoringPlayMap = new HashMap<>();

    public GameCardRecylerAdapter(TeamResourceHelper resourceHelper, OverrideStrings overrideStrings,
                                  ViewTrackingHelper tracker, User user, NHLImageUtil nhlImageUtil,
                                  CustomVideoListManager customVideoListManager) {
        this.resourceHelper = resourceHelper;
        this.overrideStrings = overrideStrings;
        this.tracker = tracker;
        this.user = user;
        this.nhlImageUtil = nhlImageUtil;
        this.customVideoListManager = customVideoListManager;
    }

    /**
     * Inflates with a null parent, so the inflater ignores the layout params of the row's root
     * element. Media, recap and preview cards share one layout but get different holders.
     */
    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CarouselViewHolder viewHolder;
        switch (viewType) {
            case TYPE_POINTS_LEADERS:
                viewHolder = new PointsLeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.points_leader_view, null));
                break;
            case TYPE_SCORING_PLAYS:
                viewHolder = new ScoringPlayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scoring_summary_view, null));
                break;
            case TYPE_MEDIA:
                viewHolder = new GameMediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recap_view, null));
                break;
            case TYPE_RECAP:
                viewHolder = new GameRecapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recap_view, null));
                break;
            case TYPE_PREVIEW:
                viewHolder = new GameEditorialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recap_view, null));
                break;
            default:
                throw new IllegalStateException(viewType + " is not a recognized viewType");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        // The title shows only on the first card of a run of one type.
        holder.showTitle(isFirstInGroup(position));
        switch (holder.getItemViewType()) {
            case TYPE_POINTS_LEADERS:
                Leader leader = (Leader)viewModels.get(position).getItem();
                ((PointsLeaderViewHolder)holder).bind(leader);
                break;
            case TYPE_SCORING_PLAYS:
                ScoringPlay play = (ScoringPlay)viewModels.get(position).getItem();
                List<ScoringPlay> nextPlays = null;
                // nextPlays holds every scoring play after this one. Example: offset 1 and four
                // plays, so position 2 is index 1 and nextPlays holds indexes 2 and 3; the last
                // play gets null.
                if (position-leadItemOffset < scoringPlays.size()-1) {
                    nextPlays = scoringPlays.subList(position-leadItemOffset+1, scoringPlays.size());
                }
                ((ScoringPlayViewHolder)holder).bind(play, nextPlays);
                break;
            case TYPE_MEDIA:
                ((GameMediaViewHolder)holder).bind(EPGType.EXTENDEDHIGHLIGHTS.getTitle(), (Highlight)viewModels.get(position).getItem(), false);
                break;
            case TYPE_RECAP:
                ((GameMediaViewHolder)holder).bind(EPGType.RECAP.getTitle(), recap, true);
                break;
            case TYPE_PREVIEW:
                ((GameEditorialViewHolder)holder).bind(overrideStrings.getString(R.string.gameActionSelectorPreview), preview);
                break;
            default:
                break;
        }
    }

    /**
     * RecyclerView calls this three-argument overload for every bind, so the two-argument overload
     * above is not reached from here. A non-empty payload is the new ViewModel supplied by
     * GameCarouselDiffCallback.getChangePayload, and its item replaces whatever the row showed
     * before.
     */
    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position, List<Object> payloads) {
        ViewModel viewModel;
        if(payloads.isEmpty()) {
            viewModel = viewModels.get(position);
        } else {
            viewModel = (ViewModel)payloads.get(0);
        }
        holder.showTitle(isFirstInGroup(position));
        // Switches on the model's type; it matches the holder's type because the diff callback
        // pairs only models of the same type.
        switch (viewModel.getType()) {
            case TYPE_POINTS_LEADERS:
                ((PointsLeaderViewHolder)holder).bind((Leader)viewModel.getItem());
                break;
            case TYPE_SCORING_PLAYS:
                ScoringPlay play = (ScoringPlay)viewModel.getItem();
                List<ScoringPlay> nextPlays = null;
                // Same offset arithmetic as the two-argument overload: later plays, or null for
                // the last play.
                if (position-leadItemOffset < scoringPlays.size()-1) {
                    nextPlays = scoringPlays.subList(position-leadItemOffset+1, scoringPlays.size());
                }
                ((ScoringPlayViewHolder)holder).bind(play, nextPlays);
                break;
            case TYPE_MEDIA:
                ((GameMediaViewHolder)holder).bind(EPGType.EXTENDEDHIGHLIGHTS.getTitle(), (Highlight)viewModel.getItem(), false);
                break;
            case TYPE_RECAP:
                ((GameMediaViewHolder)holder).bind(EPGType.RECAP.getTitle(), (Highlight)viewModel.getItem(), true);
                break;
            case TYPE_PREVIEW:
                ((GameEditorialViewHolder)holder).bind(overrideStrings.getString(R.string.gameActionSelectorPreview), (EditorialItem)viewModel.getItem());
                break;
        }
    }

    /**
     * True at position 0 or wherever the type differs from the row before it. Example: recap,
     * play, play, media gives true, true, false, true.
     */
    private boolean isFirstInGroup(int position) {
        return (position == 0) || ((getItemViewType(position - 1) != getItemViewType(position)));
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end get TYPE_UNKNOWN instead of an index exception.
        return position < viewModels.size() ? viewModels.get(position).getType() : TYPE_UNKNOWN;
    }

    /**
     * A null argument leaves the current list as it was; otherwise the contents are replaced.
     * These setters change only the source lists; viewModels is rebuilt by the bindGame paths, and
     * a fresh build clears these lists first.
     */
    public void setPointsLeaders(List<Leader> pointsLeaders) {
        if (pointsLeaders != null) {
            this.pointsLeaders.clear();
            this.pointsLeaders.addAll(pointsLeaders);
        }
    }

    public void setScoringPlays(List<ScoringPlay> scoringPlays) {
        if (scoringPlays != null) {
            this.scoringPlays.clear();
            this.scoringPlays.addAll(scoringPlays);
        }
    }

    public void setMedia(List<Highlight> media) {
        if (media != null) {
            this.media.clear();
            this.media.addAll(media);
        }
    }

    /**
     * Only a non-null recap raises leadItemOffset to 1; setting null leaves the offset unchanged.
     */
    public void setRecap(Highlight recap) {
        this.recap = recap;
        if (recap != null) {
            this.leadItemOffset = 1;
        }
    }

    public void setPreview(EditorialItem preview) {
        this.preview = preview;
        if (preview != null) {
            this.leadItemOffset = 1;
        }
    }

    /**
     * A game with the same pk as the stored one is merged in and diffed; a different pk, or the
     * first call when no game is stored, clears and rebuilds. The incoming game must be non-null
     * once a game is stored, because its pk is read.
     */
    public void bindGame(Game game, boolean showScores) {
        this.showScores = showScores;
        if (this.game != null && this.game.getGamePk().equals(game.getGamePk())) {
            updateExistingList(game);
        } else {
            buildFreshList(game);
        }
    }

    /**
     * Doesn't rebuild anything; the new team applies to the next fresh build and to later binds
     * and taps.
     */
    public void setCurrentTeam(Team currentTeam) {
        this.currentTeam = currentTeam;
    }

    /**
     * Resets the source data only; game, leadItemOffset and viewModels are left to the caller.
     */
    private void clear() {
        pointsLeaders.clear();
        scoringPlays.clear();
        media.clear();
        recap = null;
        preview = null;
        scoringPlayMap.clear();
    }

    /**
     * Incremental path where the lists only grow: plays and media past the current counts are
     * appended, the recap is set once, and clip mappings are added without replacing existing
     * keys. A preview shown before the game is dropped once the game reports live.
     */
    private void updateExistingList(Game game) {
        this.game = game;
        LogHelper.d(TAG, "UPDATING EXISTING GAME");

        if (showScores) {
            // Example: a pregame preview disappears when the status turns live, and the offset
            // goes back to 0 unless a recap is set later in this call.
            if (preview != null && this.game.getStatus() != null && this.game.getStatus().isLive()) {
                leadItemOffset = 0;
                preview = null;
            }
            List<ScoringPlay> scoringPlays = this.game.getScoringPlays();
            if (scoringPlays != null) {
                // Removes bad plays from the list the game returned, in place, before the counts
                // are compared.
                Iterator<ScoringPlay> badIterator = scoringPlays.iterator();
                while (badIterator.hasNext()) {
                    if (isBadPlay(badIterator.next())) {
                        badIterator.remove();
                    }
                }
            }
            // Counts are compared after filtering. Example: 3 plays kept and 5 incoming, so
            // indexes 3 and 4 are appended; plays already kept keep their old objects.
            if (scoringPlays != null && scoringPlays.size() > this.scoringPlays.size()) {
                // The first goals replace the leaders, since createViewModelList shows leaders
                // only while there are no plays.
                if (this.scoringPlays.size() == 0 && pointsLeaders.size() > 0)
                    pointsLeaders.clear();
                // Plays past the current count are appended after the same bad-data filter as
                // buildFreshList.
                for (int x = this.scoringPlays.size(); x < scoringPlays.size(); x++) {
                    this.scoringPlays.add(scoringPlays.get(x));
                }
            }
            if (this.game.getContent() != null && this.game.getContent().getMedia() != null) {
                ContentMedia content = this.game.getContent().getMedia();
                List<Highlight> recaps = content.getRecaps();
                // Only the first recap is used, and only when none is set yet.
                if (recaps != null && recaps.size() > 0 && recap == null) {
                    this.recap = recaps.get(0);
                    leadItemOffset = 1;
                }

                List<Highlight> media = content.getExtendedHighlights();
                // Highlights are appended by index, the same way as the plays.
                if (media != null && media.size() > this.media.size()) {
                    for (int x = this.media.size(); x < media.size(); x++)
                        this.media.add(media.get(x));
                }

                if (content.getScoringPlays() != null) {
                    List<Highlight> plays = content.getScoringPlays();
                    if (plays != null) {
                        for (int x = 0; x < plays.size(); x++) {
                            // An existing mapping for an event id is kept; only new ids are added.
                            if (!scoringPlayMap.containsKey(plays.get(x).getEventId())) {
                                scoringPlayMap.put(plays.get(x).getEventId(), plays.get(x));
                            }
                        }
                    }
                }
            }

            // areContentsTheSame is always false, so every matched row gets a change notice
            // carrying its new model as payload, while inserts and removals come from
            // areItemsTheSame.
            List<ViewModel> newList = createViewModelList();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GameCarouselDiffCallback(viewModels, newList));
            diffResult.dispatchUpdatesTo(this);
            viewModels = newList;
        }
        LogHelper.d(TAG, "FINISH DATA UPDATE");
    }

    /**
     * Full rebuild ending in notifyDataSetChanged. Scoring plays are stored first, because the
     * preview and the points leaders are considered only when no play survives filtering.
     */
    private void buildFreshList(Game game) {
        LogHelper.d(TAG, "BUILDING FRESH LIST");
        // clear() leaves viewModels alone; they are rebuilt from the cleared data below even
        // when scores are hidden.
        clear();
        this.game = game;
        // Reset here because clear() leaves it alone; setRecap or setPreview raise it again.
        this.leadItemOffset = 0;

        if (showScores) {
            if (this.game.getScoringPlays() != null) {
                // Filter out the nulls from bad data
                Iterator<ScoringPlay> iterator = this.game.getScoringPlays().iterator();
                while (iterator.hasNext()) {
                    ScoringPlay play = iterator.next();
                    // manually remove bad plays
                    if (isBadPlay(play)) {
                        iterator.remove();
                    }
                }
            }
            setScoringPlays(this.game.getScoringPlays());

            if (this.game.getContent() != null && this.game.getContent().getMedia() != null) {
                ContentMedia content = this.game.getContent().getMedia();
                List<Highlight> recaps = content.getRecaps();
                // The first recap becomes the lead card and sets the offset to 1.
                if (recaps != null && recaps.size() > 0)
                    setRecap(recaps.get(0));
                setMedia(content.getExtendedHighlights());
                if (content.getScoringPlays() != null) {
                    List<Highlight> plays = content.getScoringPlays();
                    if (plays != null) {
                        for (int x = 0; x < plays.size(); x++) {
                            // Unlike the update path, a later entry with the same event id
                            // overwrites an earlier one.
                            scoringPlayMap.put(plays.get(x).getEventId(), plays.get(x));
                        }
                    }
                }
            }

            // if we don't have scoring plays...
            if (this.scoringPlays.size() == 0) {
                // and we don't have a recap, add a preview
                if (this.recap == null && this.game.getContent() != null
                        && this.game.getContent().getEditorial() != null) {
                    // Only the first preview is used, and only when there is no recap, so the lead
                    // card stays a single item.
                    List<EditorialItem> previews = this.game.getContent().getEditorial().getPreviews();
                    if (previews != null && previews.size() > 0 && previews.get(0) != null)
                        setPreview(previews.get(0));
                }
                // and we have points leaders
                if (this.game.hasLeaderCategory("points")) {
                    // Leaders are collected only for the "points" category.
                    List<Leader> pointsLeaders = new ArrayList<>();
                    // in team context, the other team's leaders come first
                    if (currentTeam == null) {
                        // No team context: home leaders, then away leaders.
                        pointsLeaders.addAll(this.game.getHomeTeamLeaders("points"));
                        pointsLeaders.addAll(this.game.getAwayTeamLeaders("points"));
                    } else if (this.game.getHomeTeam().getId().getValue() == currentTeam.getId().getValue()) {
                        // The current team is the home side, so the away team's leaders come
                        // first.
                        pointsLeaders.addAll(this.game.getAwayTeamLeaders("points"));
                        pointsLeaders.addAll(this.game.getHomeTeamLeaders("points"));
                    } else {
                        // The current team is the away side or neither side, so home leaders come
                        // first.
                        pointsLeaders.addAll(this.game.getHomeTeamLeaders("points"));
                        pointsLeaders.addAll(this.game.getAwayTeamLeaders("points"));
                    }

                    // Drops a leader that has no person, no person id, or neither a last nor a
                    // full name; PointsLeaderViewHolder and the diff callback read the person id
                    // without null checks.
                    if (!pointsLeaders.isEmpty()) {
                        Iterator<Leader> iterator = pointsLeaders.iterator();
                        while (iterator.hasNext()) {
                            Leader leader = iterator.next();
                            // manually remove bad points leaders
                            if (leader.getPerson() == null ||
                                    leader.getPerson().getId() == null ||
                                    (TextUtils.isEmpty(leader.getPerson().getLastName()) && TextUtils.isEmpty(leader.getPerson().getFullName()))) {
                                iterator.remove();
                            }
                        }
                    }
                    // Goes through the setter, which replaces any stored leaders; an empty list
                    // leaves none.
                    setPointsLeaders(pointsLeaders);
                }
            }
        }
        // viewModels is replaced wholesale, so a full notifyDataSetChanged follows instead of a
        // diff.
        this.viewModels = createViewModelList();
        this.notifyDataSetChanged();
    }

    /**
     * A play is bad when it is null, has no players, or its first player (the scorer) lacks a
     * player id, lacks a person, or has neither a full nor a last name. ScoringPlayViewHolder.bind
     * reads players.get(0) without checks and relies on this filter.
     */
    private boolean isBadPlay(ScoringPlay play) {
        return play == null || play.getPlayers() == null || play.getPlayers().isEmpty()
                || play.getPlayers().get(0).getPlayerId() == null
                || play.getPlayers().get(0).getPlayer() == null
                || (TextUtils.isEmpty(play.getPlayers().get(0).getPlayer().getFullName())
                && TextUtils.isEmpty(play.getPlayers().get(0).getPlayer().getLastName()));
    }

    /**
     * Order: at most one lead card (preview before recap), then every scoring play or, when there
     * are none, every points leader, then every extended highlight. Example: a recap, 2 plays and
     * 3 highlights give 6 rows typed 4, 2, 2, 3, 3, 3; the lead card at position 0 is what
     * leadItemOffset accounts for.
     */
    private List<ViewModel> createViewModelList() {
        List<ViewModel> list = new ArrayList<>();
        if (preview != null) {
            list.add(new ViewModel(TYPE_PREVIEW, preview));
        } else if (recap != null) {
            list.add(new ViewModel(TYPE_RECAP, recap));
        }

        if (scoringPlays.size() > 0) {
            for (ScoringPlay play : scoringPlays)
                list.add(new ViewModel(TYPE_SCORING_PLAYS, play));
        } else {
            for (Leader leader : pointsLeaders) {
                list.add(new ViewModel(TYPE_POINTS_LEADERS, leader));
            }
        }

        if (media.size() > 0) {
            for (Highlight highlight : media) {
                list.add(new ViewModel(TYPE_MEDIA, highlight));
            }
        }
        return list;
    }

    /**
     * Turns a name into "F. Last". A full name of three or more words keeps all words after the
     * first, joined by single spaces: "Jean Luc Picard" becomes "J. Luc Picard". Returns null if no
     * usable name is found.
     */
    String getFormattedPlayerName(Person player) {
        String firstName;
        String lastName;
        String playerName = null;
        if (player != null) {
            // Separate first and last names are preferred over the full name.
            if (!TextUtils.isEmpty(player.getFirstName()) && !TextUtils.isEmpty(player.getLastName())) {
                firstName = player.getFirstName();
                lastName = player.getLastName();
                playerName = String.format(PLAYER_NAME_FORMAT, firstName.substring(0, 1), lastName);
            } else if (!TextUtils.isEmpty(player.getFullName())) {
                String[] names = player.getFullName().split(" ");
                // A single-word full name is returned unchanged; two words such as "Ann Lee" give
                // "A. Lee".
                if (names.length == 1) {
                    playerName = player.getFullName();
                } else if (names.length == 2) {
                    firstName = names[0];
                    lastName = names[1];
                    playerName = String.format(PLAYER_NAME_FORMAT, firstName.substring(0, 1), lastName);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int x = 1; x < names.length; x++) {
                        sb.append(names[x]).append(" ");
                    }
                    playerName = String.format(PLAYER_NAME_FORMAT, names[0].substring(0, 1), sb.toString().trim());
                }
            } else if (!TextUtils.isEmpty(player.getLastName())) {
                // Last resort when neither the first name nor the full name is set; a first name
                // on its own yields null.
                playerName = player.getLastName();
            }
        }
        return playerName;
    }

    /**
     * Pairs a view type with its item; the binders and the diff callback cast item according to
     * type, so the two must agree.
     */
    class ViewModel<T> {
        private int type;
        private T item;

        ViewModel(int type, T item) {
            this.type = type;
            this.item = item;
        }

        public T getItem() {
            return item;
        }

        public void setItem(T item) {
            this.item = item;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Makes one assist's name clickable inside the assists text. A tap opens that player's page in
     * a web view titled with the team name, and drawing drops the underline and uses the medium
     * text color instead of the default link styling.
     */
    class AssistsSpan extends ClickableSpan {
        private Context context;
        private ScoringPlay.Player player;
        private Team team;

        AssistsSpan(Context context, ScoringPlay.Player player, Team team) {
            this.context = context;
            this.player = player;
            this.team = team;
        }

        @Override
        public void onClick(View v) {
            // player_url is a format string filled with the player id; the view's own context
            // starts the web view.
            WebViewActivity.startWebView(v.getContext(),
                    String.format(overrideStrings.getString(R.string.player_url), player.getPlayerId()),
                    team.getTeamName(), false, null);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(context.getResources().getColor(R.color.text_color_medium));
        }
    }

    /**
     * Base of every card; each card layout must contain titleTextView. showTitle uses INVISIBLE,
     * which keeps the title's space, so cards without a title keep the same layout as cards with
     * one.
     */
    abstract class CarouselViewHolder extends BaseViewHolder {
        @BindView(R.id.titleTextView) TextView title;

        public CarouselViewHolder(View itemView) {
            super(itemView);
        }

        public void showTitle(boolean show) {
            title.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Attaches a new PrerollHelper to the given asset and returns that same asset: team
         * context is tagged TEAMVIEW with the team, otherwise SCORES. The class name recorded is
         * the base holder's for every subclass.
         */
        protected VideoAsset addPreroll(VideoAsset asset) {
            PrerollHelper helper = new PrerollHelper();
            helper.setClassName(CarouselViewHolder.class.getSimpleName());
            if (currentTeam != null) {
                helper.setPrerollSource(PrerollSource.TEAMVIEW);
                helper.setTeam(currentTeam);
            } else {
                helper.setPrerollSource(PrerollSource.SCORES);
            }
            asset.setPrerollHelper(helper);
            return asset;
        }
    }

    /**
     * Shows one points leader: photo filled with the team color, team logo, formatted name, number
     * and position, and the points value. The photo and the name open the player page; the value
     * opens the team's points-leader stats page.
     */
    class PointsLeaderViewHolder extends CarouselViewHolder {
        @BindView(R.id.pointLeaderImageView) CircleImageView playerImageView;
        @BindView(R.id.teamLogoImageView) ImageView teamLogoImageView;
        @BindView(R.id.line1TextView) TextView line1TextView;
        @BindView(R.id.line2TextView) TextView line2TextView;
        @BindView(R.id.line3TextView) TextView line3TextView;

        /**
         * The Leader is stored as a keyed tag under the view's own id, so both the image and the
         * name can carry it; a view without that tag ignores taps.
         */
        private View.OnClickListener playerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag(v.getId()) != null) {
                    Leader leader = (Leader) v.getTag(v.getId());
                    if (tracker != null) tracker.track(v, "Points Leaders : Player Click");
                    WebViewActivity.startWebView(v.getContext(), String.format(overrideStrings.getString(R.string.player_url), leader.getPerson().getId()),
                            leader.getTeam().getName(), false, leader.getTeam().getId());
                }
            }
        };

        /**
         * Reads the Team set as the plain tag on line3TextView; the stats URL gets the upper-cased
         * abbreviation and "points" for both remaining slots.
         */
        private View.OnClickListener pointsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tracker != null) tracker.track(v, "Points Leaders : Player Click");
                Team team = (Team) v.getTag();
                StatsWebViewActivity.startWebView(v.getContext(),
                        String.format(overrideStrings.getString(R.string.stat_leaders_url), team.getAbbreviation().toUpperCase(), "points", "points"),
                        overrideStrings.getString(R.string.pointsLeadersTitle), false, null);
            }
        };

        public PointsLeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Leader leader) {
            Team team = null;
            Person player = leader.getPerson();
            if (player != null) {
                // Compares id values to pick the home or away Team object from the game, whose
                // abbreviation supplies the fill color and the logo.
                if (leader.getTeam().getId().getValue() == game.getHomeTeam().getTeam().getId().getValue()) {
                    team = game.getHomeTeam().getTeam();
                } else {
                    team = game.getAwayTeam().getTeam();
                }

                playerImageView.setFillColor(resourceHelper.getPrimaryColorValue(team.getAbbreviation()));
                nhlImageUtil.loadPlayerImage(playerImageView, player.getId(), overrideStrings);
                playerImageView.setTag(playerImageView.getId(), leader);
                playerImageView.setOnClickListener(playerClickListener);

                nhlImageUtil.loadTeamImage(teamLogoImageView, team);

                String playerName = getFormattedPlayerName(player);
                // A leader without a usable name hides the whole row; the other branch shows the
                // row again when a recycled holder is rebound.
                if (TextUtils.isEmpty(playerName)) {
                    itemView.setVisibility(View.GONE);
                } else {
                    line1TextView.setText(playerName);
                    line1TextView.setOnClickListener(playerClickListener);
                    line1TextView.setTag(line1TextView.getId(), leader);

                    // Example: number 87 and a position named Center give "#87 - Center".
                    line2TextView.setText(String.format("#%s - %s", player.getPrimaryNumber(), player.getPrimaryPosition().getName()));

                    line3TextView.setText(leader.getValue());
                    line3TextView.setTag(leader.getTeam());
                    line3TextView.setOnClickListener(pointsClickListener);

                    if (itemView.getVisibility() != View.VISIBLE)
                        itemView.setVisibility(View.VISIBLE);
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Preview card: shows the editorial item's headline and image, and a tap opens the article by
     * its data URI.
     */
    class GameEditorialViewHolder extends CarouselViewHolder {
        @BindView(R.id.line1TextView) TextView line1TextView;
        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.line2TextView) TextView line2TextView;
        @BindView(R.id.titleTextView) TextView titleTextView;

        private View.OnClickListener articleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    NewsArticleActivity.startForDataUri(v.getContext(), ((EditorialItem)v.getTag()).getDataUri(), TAG);
                }
            }
        };

        public GameEditorialViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(String title, EditorialItem media) {
            titleTextView.setText(title);
            this.line1TextView.setText(media.getHeadline());
            Glide.with(itemView.getContext()).load(media.getImageUrl()).into(imageView);
            // The item is kept as the row's tag; articleClick reads it back and does nothing for a
            // row without one.
            itemView.setTag(media);
            itemView.setOnClickListener(articleClick);
        }
    }

    /**
     * Adds nothing to GameMediaViewHolder; onBindViewHolder casts recap rows to that parent type.
     */
    class GameRecapViewHolder extends GameMediaViewHolder {
        public GameRecapViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Video card for recaps and extended highlights. Recaps play straight away; highlights play at
     * once only for paid users, otherwise the paywall opens for a result and the tapped asset is
     * held until onActivityResult sees a paid user.
     */
    class GameMediaViewHolder extends CarouselViewHolder implements ActivityResultReceiver {
        /**
         * Matched in onActivityResult; results with any other request code are ignored.
         */
        private static final int PAYWALL_REQUEST_CODE = 382;

        @BindView(R.id.line1TextView) TextView line1TextView;
        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.line2TextView) TextView line2TextView;
        @BindView(R.id.titleTextView) TextView titleTextView;

        /**
         * Asset tapped while the paywall was open; it is set only when the host context can
         * deliver results back, and cleared once it plays.
         */
        private VideoAsset pendingVideoAsset;

        private View.OnClickListener recapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    if (tracker != null) tracker.track(v, "Game Recap : Video Click");
                    // The tag is the VideoAsset built by getVideoAsset in bind; the preroll is
                    // added at tap time.
                    MediaLoadingActivity.startActivity(v.getContext(), addPreroll((VideoAsset) v.getTag()));
                }
            }
        };

        private View.OnClickListener highlightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    if (tracker != null) tracker.track(v, "Game Recap : Video Click");

                    if (user.isPaidUser()) {
                        MediaLoadingActivity.startActivity(v.getContext(),
                                addPreroll((VideoAsset) v.getTag()));
                    } else {
                        // The paywall variant depends on the user's location: users in Canada get
                        // one UI context and everyone else the other.
                        Intent paywallIntent = PayWallActivity.buildIntent(v.getContext(), user.getUserLocationType() == UserLocationType.CANADA
                                ? PaywallUIConfig.UIContext.ROGERS_DEFAULT : PaywallUIConfig.UIContext.NHL_TV, false);
                        // Registration happens only when the context implements
                        // ActivityResultProvider; otherwise the paywall still opens but no
                        // playback follows its result. The context is cast to Activity for
                        // startActivityForResult in both cases.
                        if (v.getContext() instanceof ActivityResultProvider) {
                            ((ActivityResultProvider) v.getContext()).registerActivityResultReceiver(GameMediaViewHolder.this);
                            pendingVideoAsset = (VideoAsset) v.getTag();
                        }
                        ((Activity) v.getContext()).startActivityForResult(paywallIntent, PAYWALL_REQUEST_CODE);
                    }
                }
            }
        };

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == PAYWALL_REQUEST_CODE) {
                // Paid status is checked again after the paywall closes; if the user still hasn't
                // paid, the pending asset stays set for a later result.
                if (pendingVideoAsset != null && user.isPaidUser()) {
                    MediaLoadingActivity.startActivity(itemView.getContext(), addPreroll(pendingVideoAsset));
                    pendingVideoAsset = null;
                }
            }
        }

        public GameMediaViewHolder(View itemView) {
            super(itemView);
        }


        public void bind(String title, Highlight media, boolean recap) {
            titleTextView.setText(title);
            Glide.with(imageView.getContext()).load(media.getImgUrl()).into(imageView);
            line1TextView.setText(media.getHeadline());
            line2TextView.setText(media.getDuration());
            // The tag holds the VideoAsset the click listeners read, and the row's id is replaced
            // with a fixed id on each bind.
            itemView.setTag(getVideoAsset(media));
            itemView.setId(R.id.videoScoreboardView);
            // The recap flag picks the listener: recaps skip the paywall check and highlights go
            // through it.
            if (recap)
                itemView.setOnClickListener(recapClickListener);
            else
                itemView.setOnClickListener(highlightClickListener);
        }
    }

    /**
     * One goal: scorer with season total and a strength label, clickable assists, period and time,
     * the score after the goal, and a play button when a clip exists for the event.
     */
    class ScoringPlayViewHolder extends CarouselViewHolder {
        @BindView(R.id.scoringPlayerImageView) CircleImageView playerImageView;
        @BindView(R.id.teamLogoImageView) ImageView teamLogoImageView;
        @BindView(R.id.playImageView) ImageView playImageView;
        @BindView(R.id.scorerTextView) TextView scorerTextView;
        @BindView(R.id.assistsTextView) TextView assistsTextView;
        @BindView(R.id.timeAndPeriodTextView) TextView timeAndPeriodTextView;
        @BindView(R.id.scoreTextView) TextView scoreTextView;
        @BindView(R.id.ppgTextView) TextView ppgTextView;

        /**
         * The ScoringPlay is tagged under each view's own id, and the page opened is that of the
         * first player, the scorer.
         */
        private View.OnClickListener playerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag(v.getId()) != null) {
                    if (tracker != null) {
                        tracker.track(v, "Scoring Summary : Player Click");
                    }

                    ScoringPlay play = (ScoringPlay) v.getTag(v.getId());
                    ScoringPlay.Player player = play.getPlayers().get(0);

                    WebViewActivity.startWebView(v.getContext(), String.format(overrideStrings.getString(R.string.player_url),
                                    player.getPlayerId()),
                            play.getTeam().getName(), false, null);
                }
            }
        };

        /**
         * Two tags drive this: the tapped play's asset and the list of following clips. Without a
         * list the clip plays alone; with one, the list goes to CustomVideoListManager and
         * playback starts in list mode with the next-video insertion string, the list's assets
         * already carrying prerolls from bind.
         */
        private View.OnClickListener videoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag(R.id.scoring_play_highlight_video_asset_tag) != null) {
                    if (tracker != null) tracker.track(v, "Scoring Summary : Video Click");
                    if (v.getTag(R.id.scoring_play_highlight_next_videos_tag) == null) {
                        MediaLoadingActivity.startActivity(v.getContext(), addPreroll((VideoAsset) v.getTag(R.id.scoring_play_highlight_video_asset_tag)));
                    } else {
                        if (customVideoListManager != null) {
                            customVideoListManager.setCustomList((ArrayList<VideoAsset>) v.getTag(R.id.scoring_play_highlight_next_videos_tag));
                        }
                        MediaLoadingActivity.startActivity(playImageView.getContext(), addPreroll((VideoAsset) v.getTag(R.id.scoring_play_highlight_video_asset_tag)),
                                true, v.getResources().getString(R.string.scoring_play_next_video_insertion_string));
                    }
                }
            }
        };

        public ScoringPlayViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Expects players non-empty with the scorer first; buildFreshList and updateExistingList
         * filter out plays that break this.
         */
        public void bind(ScoringPlay play, List<ScoringPlay> nextPlays) {
            List<ScoringPlay.Player> players = play.getPlayers();
            ScoringPlay.Player scorer = players.get(0);

            Team team = null;
            // A scorer without person data hides the row.
            if (scorer.getPlayer() != null) {
                String playerName = getFormattedPlayerName(scorer.getPlayer());
                if (TextUtils.isEmpty(playerName)) {
                    itemView.setVisibility(View.GONE);
                } else {
                    // Example: "A. Lee" with a season total of 12 shows "A. Lee (12)".
                    scorerTextView.setText(String.format(SCORING_PLAY_FORMAT, playerName, scorer.getSeasonTotal()));
                    scorerTextView.setOnClickListener(playerClickListener);
                    scorerTextView.setTag(scorerTextView.getId(), play);

                    // Label priority: empty net first, then any strength code other than EVEN,
                    // otherwise the label is hidden.
                    if (play.wasEmptyNet()) {
                        ppgTextView.setText(overrideStrings.getString(R.string.emptyNet));
                        ppgTextView.setVisibility(View.VISIBLE);
                    } else if (play.getResult() != null && play.getResult().getStrength() != null
                            && !"EVEN".equals(play.getResult().getStrength().getCode())) {
                        ppgTextView.setText(play.getResult().getStrength().getCode());
                        ppgTextView.setVisibility(View.VISIBLE);
                    } else {
                        ppgTextView.setVisibility(View.GONE);
                    }

                    // The play's team id is compared with the home team's id value to pick the
                    // Team object used for the colors, the logo and the assist spans.
                    if (play.getTeam().getId() == game.getHomeTeam().getTeam().getId().getValue()) {
                        team = game.getHomeTeam().getTeam();
                    } else {
                        team = game.getAwayTeam().getTeam();
                    }

                    playerImageView.setFillColor(resourceHelper.getPrimaryColorValue(team.getAbbreviation()));
                    nhlImageUtil.loadPlayerImage(playerImageView, scorer.getPlayerId(), overrideStrings);
                    nhlImageUtil.loadTeamImage(teamLogoImageView, team);
                    playerImageView.setOnClickListener(playerClickListener);
                    playerImageView.setTag(playerImageView.getId(), play);


                    SpannableStringBuilder assists = new SpannableStringBuilder();

                    // Index 0 is the scorer, so assists start at 1. Goalies and players without a
                    // usable name are skipped, entries are joined with ", ", and only the name
                    // part carries the span. Example: "A. Lee (3), B. Ray (7)" gets spans over "A.
                    // Lee" and "B. Ray".
                    for (int x = 1; x < players.size(); x++) {
                        ScoringPlay.Player assist = players.get(x);

                        // Don't show assist for goalie
                        if (!assist.isGoalie()) {
                            String assistName = getFormattedPlayerName(assist.getPlayer());
                            if (!TextUtils.isEmpty(assistName)) {
                                if (assists.length() > 0) {
                                    assists.append(", ");
                                }
                                int start = assists.length();
                                assists.append(String.format(SCORING_PLAY_FORMAT, assistName, assist.getSeasonTotal()));
                                assists.setSpan(new AssistsSpan(assistsTextView.getContext(), assist, team), start, start + assistName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }

                    assistsTextView.setText(assists);
                    assistsTextView.setClickable(true);
                    // LinkMovementMethod routes taps on the text to the ClickableSpans, and the
                    // transparent highlight color hides the press highlight.
                    assistsTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    assistsTextView.setHighlightColor(Color.TRANSPARENT);

                    ScoringPlay.PlayAbout about = play.getAbout();

                    timeAndPeriodTextView.setText(about.getPeriodString());

                    ScoringPlay.PlayScore score = about.getGoals();
                    // A tie passes both numbers to scoring_play_tied. Otherwise scoring_play_lead
                    // gets the winning score, the losing score and the leading team's
                    // abbreviation; away 3 and home 1 give 3, 1 and the away abbreviation.
                    if (score.getAway() == score.getHome()) {
                        scoreTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.scoring_play_tied),
                                score.getAway(), score.getHome()));
                    } else {
                        scoreTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.scoring_play_lead),
                                score.getWinningScore(), score.getLosingScore(), score.getAway() > score.getHome() ?
                                        game.getAwayTeam().getTeam().getAbbreviation() : game.getHomeTeam().getTeam().getAbbreviation()));
                    }
                    // The lookup uses the event id as a string, matching how scoringPlayMap is
                    // keyed from highlight event ids.
                    Highlight playImage = scoringPlayMap.get(String.valueOf(play.getAbout().getEventId()));
                    if (playImage == null) {
                        // No clip: the play button is hidden but keeps its space, and the row is
                        // shown.
                        playImageView.setVisibility(View.INVISIBLE);
                        itemView.setVisibility(View.VISIBLE);
                    } else {
                        playImageView.setVisibility(View.VISIBLE);
                        playImageView.setTag(R.id.scoring_play_highlight_video_asset_tag, getVideoAsset(scoringPlayMap
                                .get(String.valueOf(play.getAbout().getEventId()))));
                        /*Now we work on finding out if there are other highlights this highlight can infinite scroll to. iff
                        there are any, we set this list to the video player
                         */
                        if (nextPlays != null && !nextPlays.isEmpty()) {
                            // Builds the follow-on list from the later plays in order, skipping
                            // plays without a clip, and each asset gets its preroll here. Example:
                            // next plays A, B and C with clips for A and C give two assets.
                            ArrayList<VideoAsset> nextVideos = new ArrayList<>(nextPlays.size());
                            for (ScoringPlay nextPlay : nextPlays) {
                                Highlight nextPlayHighlight = scoringPlayMap.get(String.valueOf(nextPlay.getAbout().getEventId()));
                                if (nextPlayHighlight != null) {
                                    nextVideos.add(addPreroll(getVideoAsset(nextPlayHighlight)));
                                }
                            }

                            playImageView.setTag(R.id.scoring_play_highlight_next_videos_tag, nextVideos);
                            if (customVideoListManager != null) {
                                // Each bind replaces the shared custom list; a tap sets it again
                                // for the tapped row.
                                customVideoListManager.setCustomList(nextVideos);
                            }
                        } else {
                            // Cleared so that a recycled holder does not keep a previous row's
                            // follow-on list.
                            playImageView.setTag(R.id.scoring_play_highlight_next_videos_tag, null);
                        }

                        playImageView.setOnClickListener(videoClickListener);

                        // A reused holder hidden earlier is made visible again.
                        if (itemView.getVisibility() != View.VISIBLE) {
                            itemView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new VideoAsset from the highlight's playback URL and headline, using its id as the
     * content id and its image for both image sizes; a null highlight gives null. Callers add the
     * preroll.
     */
    private VideoAsset getVideoAsset(Highlight media) {
        if (media == null) {
            return null;
        }

        VideoAsset videoAsset = new VideoAsset(media.getMediaPlaybackURL(), media.getHeadline());

        videoAsset.setContentId(String.valueOf(media.getId()));
        videoAsset.setLargeImageUrl(media.getImgUrl());
        videoAsset.setThumbnailImageUrl(media.getImgUrl());
        return videoAsset;
    }

    /**
     * Matches rows by type plus identity: person id for leaders, event id for plays, highlight id
     * for media. Any two lead cards of the same type count as the same item, so a changed recap or
     * preview updates in place.
     */
    class GameCarouselDiffCallback extends DiffUtil.Callback {

        private List<ViewModel> oldModels;
        private List<ViewModel> newModels;

        GameCarouselDiffCallback(List<ViewModel> oldModels, List<ViewModel> newModels) {
            this.oldModels = oldModels;
            this.newModels = newModels;
        }

        @Override
        public int getOldListSize() {
            return oldModels.size();
        }

        @Override
        public int getNewListSize() {
            return newModels.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean same = false;
            ViewModel oldViewModel = oldModels.get(oldItemPosition);
            ViewModel newViewModel = newModels.get(newItemPosition);
            if (oldViewModel.getType() == newViewModel.getType()) {
                switch (oldViewModel.getType()) {
                    case TYPE_POINTS_LEADERS:
                        same = ((Leader) oldViewModel.getItem()).getPerson().getId().equals(((Leader) newViewModel.getItem()).getPerson().getId());
                        break;
                    case TYPE_SCORING_PLAYS:
                        same = ((ScoringPlay) oldViewModel.getItem()).getAbout().getEventId() == ((ScoringPlay) newViewModel.getItem()).getAbout().getEventId();
                        break;
                    case TYPE_MEDIA:
                        same = ((Highlight) oldViewModel.getItem()).getId() == ((Highlight) newViewModel.getItem()).getId();
                        break;
                    default:
                        same = true;
                        break;
                }
            }
            return same;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so matching rows are rebound with the new model as the payload and
            // never redrawn as new rows.
            return false;
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The new model becomes the payload read by the three-argument onBindViewHolder.
            return newModels.get(newItemPosition);
        }
    }
}
