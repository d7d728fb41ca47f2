/*
 * Backs a RecyclerView of game cards of five kinds: points leaders, scoring plays, extended
 * highlights, recaps and editorial items, chosen by each GameCarouselItem's view type. The owner
 * calls bindViewModels with the game, the items and a map of highlights keyed by scoring-play
 * event id. The adapter diffs the new items against the old ones, and binding then reads the
 * stored game, map, team helper and user to fill each holder. Scoring-play rows look up their
 * highlight in that map and attach a queue of following clips, and extended highlights route
 * unpaid users through a paywall and resume playback when it returns. Rows exist only after
 * bindViewModels fills the list, so the game that leader and scoring-play rows read is set by
 * then.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import java.util.List;
import unnamed.GameCarouselItem;

/**
 * Holds one item list shared by all holders; the holders are inner classes, so they read the
 * adapter's game, map, helpers and user directly rather than receiving them in bind.
 */
public class GameCarouselAdapter extends RecyclerView.Adapter<GameCarouselAdapter.CarouselViewHolder> {
    private static final String TAG = GameCarouselAdapter.class.getSimpleName();
    /**
     * Initial and surname, e.g. "C." and "McDavid" give "C. McDavid".
     */
    private static final String PLAYER_NAME_FORMAT = "%s. %s";
    /**
     * Name followed by a count in parentheses, e.g. "C. McDavid" and 12 give "C. McDavid (12)".
     */
    private static final String SCORING_PLAY_FORMAT = "%s (%s)";

    /**
     * Updated in place by bindViewModels; the diff callback reads this same list object, so its
     * old contents must stay intact until the diff has been calculated.
     */
    private List<GameCarouselItem> viewModels = new ArrayList<>();
    /**
     * Highlights keyed by the decimal text of a scoring play's event id, as String.valueOf
     * produces it; a play with no entry gets no video button.
     */
    private HashMap<String, Highlight> scoringPlayMap = new HashMap<>();
    private TeamResourceHelper resourceHelper;
    private OverrideStrings overrideStrings;
    private ViewTrackingHelper tracker;
    private User user;
    private NHLImageUtil nhlImageUtil;
    private CustomVideoListManager customVideoListManager;
    /**
     * Either 0 or 1; set by bindViewModels and onCreateViewHolder and subtracted in
     * getNextScoringPlays.
     */
    private int leadItemOffset;
    /**
     * When set, clips opened from this carousel carry a team-view preroll source with this team;
     * when null, they carry the scores source.
     */
    @Nullable Team currentTeam;
    /**
     * Set by bindViewModels; scoring-play and leader rows compare team ids against its home team
     * to pick the colour, logo and leading abbreviation.
     */
    Game game;

    public GameCarouselAdapter(TeamResourceHelper resourceHelper, OverrideStrings overrideStrings,
                               ViewTrackingHelper tracker, User user, NHLImageUtil nhlImageUtil,
                               CustomVideoListManager customVideoListManager) {
        this.resourceHelper = resourceHelper;
        this.overrideStrings = overrideStrings;
        this.tracker = tracker;
        this.user = user;
        this.nhlImageUtil = nhlImageUtil;
        this.customVideoListManager = customVideoListManager;
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        CarouselViewHolder viewHolder;
        switch (viewType) {
            case 1: // points leader
                viewHolder = new PointsLeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.points_leader_view, null));
                break;
            case 2: // scoring play
                viewHolder = new ScoringPlayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scoring_summary_view, null));
                break;
            case 3: // extended highlight
                viewHolder = new GameMediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recap_view, null));
                break;
            case 4: // recap
                // Creating a recap or editorial holder sets the offset to 1, as bindViewModels does
                // for a list that such a row leads, so a reused holder keeps it. getNextScoringPlays
                // then subtracts it.
                leadItemOffset = 1;
                viewHolder = new GameRecapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recap_view, null));
                break;
            case 5: // editorial
                leadItemOffset = 1;
                viewHolder = new GameEditorialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_recap_view, null));
                break;
            default:
                throw new IllegalStateException(viewType + " is not a recognized viewType");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CarouselViewHolder viewHolder, final int position) {
        viewHolder.showTitle(isFirstInGroup(position));
        switch (viewHolder.getItemViewType()) {
            case 1:
                final Leader item = (Leader) viewModels.get(position).getData();
                ((PointsLeaderViewHolder) viewHolder).bind(item);
                break;
            case 2:
                ((ScoringPlayViewHolder) viewHolder).bind((ScoringPlay) viewModels.get(position).getData(), getNextScoringPlays(position));
                break;
            case 3:
                ((GameMediaViewHolder) viewHolder).bind(EPGType.EXTENDEDHIGHLIGHTS.getTitle(), (Highlight) viewModels.get(position).getData(), false);
                break;

            case 4:
                ((GameMediaViewHolder) viewHolder).bind(EPGType.RECAP.getTitle(), (Highlight) viewModels.get(position).getData(), true);
                break;

            case 5:
                ((GameEditorialViewHolder) viewHolder).bind(overrideStrings.getString(R.string.gameActionSelectorPreview), (EditorialItem) viewModels.get(position).getData());
                break;

            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(final CarouselViewHolder viewHolder, final int position, final List<Object> payloads) {
        // A non-empty payload is the new GameCarouselItem handed over by getChangePayload. That
        // model is bound in place of the list entry, so a diff update rebinds without a full
        // rebind.
        GameCarouselItem viewModel = payloads.isEmpty() ? viewModels.get(position) : (GameCarouselItem) payloads.get(0);

        viewHolder.showTitle(isFirstInGroup(position));

        // Switches on the model's type rather than the holder's. A payload only arrives for items
        // that DiffUtil matched, and areItemsTheSame matches only equal types, so the two agree.
        switch (viewModel.getViewType()) {
            case 1:
                ((PointsLeaderViewHolder) viewHolder).bind((Leader) viewModel.getData());
                break;

            case 2:
                ((ScoringPlayViewHolder) viewHolder).bind((ScoringPlay) viewModel.getData(), getNextScoringPlays(position));
                break;

            case 3:
                ((GameMediaViewHolder) viewHolder).bind(EPGType.EXTENDEDHIGHLIGHTS.getTitle(), (Highlight) viewModel.getData(), false);
                break;
            case 4:
                ((GameMediaViewHolder) viewHolder).bind(EPGType.RECAP.getTitle(), (Highlight) viewModel.getData(), true);
                break;
            case 5:
                ((GameEditorialViewHolder) viewHolder).bind(overrideStrings.getString(R.string.gameActionSelectorPreview), (EditorialItem) viewModel.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {

        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 6 marks a position outside the list
        int viewType = 6;

        // isFirstInGroup also calls this for the previous row, so every index it asks for is
        // inside the list.
        if (position < viewModels.size()) {
            viewType = viewModels.get(position).getViewType();
        }
        return viewType;
    }

    /**
     * Stores the game and the map before dispatching the diff, so rows rebound by the dispatched
     * updates already read the new values.
     */
    public void bindViewModels(Game game, List<GameCarouselItem> viewModels, HashMap<String, Highlight> scoringPlayMap) {
        this.game = game;
        // resetting leadItemOffset in case of data refresh: 1 while a recap or editorial row leads the list
        leadItemOffset = viewModels != null && !viewModels.isEmpty() && (viewModels.get(0).getViewType() == 4 || viewModels.get(0).getViewType() == 5) ? 1 : 0;
        this.scoringPlayMap = scoringPlayMap;
        if (this.viewModels == null) {
            this.viewModels = viewModels;
            notifyDataSetChanged();
        } else {
            // calculateDiff runs synchronously and finishes before the clear. The callback holds
            // this.viewModels itself, so clearing first would make the old list appear empty.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new GameCarouselDiffCallback(this.viewModels, viewModels));
            this.viewModels.clear();
            // A null list leaves the adapter empty; the callback reports the new size as 0, so
            // every old row is removed.
            if (viewModels != null) {
                this.viewModels.addAll(viewModels);
            }
            // Sends inserts, removals, moves and changes; changed rows arrive at the payload
            // onBindViewHolder carrying the new item.
            result.dispatchUpdatesTo(this);
        }
    }

    /**
     * Takes effect for the next addPreroll call, which reads the field when a queue is built
     * during bind or when a clip is clicked.
     */
    public void setCurrentTeam(@Nullable Team currentTeam) {
        this.currentTeam = currentTeam;
    }

    /**
     * Shows the section title only on the first row of a run of same-type rows, e.g. types [2, 2,
     * 1] give true, false, true.
     */
    private boolean isFirstInGroup(final int position) {
        return position == 0 || getItemViewType(position - 1) != getItemViewType(position);
    }

    /**
     * Returns a list of at most one play: the scoring play at position minus leadItemOffset, and
     * only when that index comes before the last item. With offset 1 and position 3 in a six-item
     * list, index 2 is read and added if it is a scoring play. With offset 0, the last position
     * returns an empty list.
     */
    private List<ScoringPlay> getNextScoringPlays(final int position) {

        int positionToUse = position - leadItemOffset;
        List<ScoringPlay> scoringPlays = new ArrayList<>();

        // A scoring play found here becomes the next-videos queue of the row being bound.
        if (positionToUse < viewModels.size() - 1 && positionToUse < viewModels.size() && 2 == viewModels.get(positionToUse).getViewType()) {
            scoringPlays.add((ScoringPlay) viewModels.get(positionToUse).getData());
        }
        return scoringPlays;
    }


    /**
     * Formats a name as "F. Last". It prefers the first and last fields; otherwise it splits the
     * full name on single spaces. A single token is returned unchanged. With three or more tokens,
     * everything after the first is joined with single spaces, so "Jean Luc Picard" gives
     * "J. Luc Picard". Returns null when nothing usable is present.
     */
    String getFormattedPlayerName(final Person player) {
        String correctFormattedName = null;
        if (player != null) {
            if (!TextUtils.isEmpty(player.getFirstName()) && !TextUtils.isEmpty(player.getLastName())) {
                correctFormattedName = String.format(PLAYER_NAME_FORMAT, player.getFirstName().substring(0, 1), player.getLastName());
            } else if (!TextUtils.isEmpty(player.getFullName())) {
                String[] nameParts = player.getFullName().split(" ");
                if (nameParts.length == 1) {
                    correctFormattedName = player.getFullName();
                } else if (nameParts.length == 2) {
                    correctFormattedName = String.format(PLAYER_NAME_FORMAT, nameParts[0].substring(0, 1), nameParts[1]);
                } else {
                    StringBuilder fullName = new StringBuilder();
                    // Starts at 1 to skip the token the initial came from; trim removes the
                    // trailing space left by the last append.
                    for (int i = 1; i < nameParts.length; i++) {
                        fullName.append(nameParts[i]).append(" ");
                    }
                    correctFormattedName = String.format(PLAYER_NAME_FORMAT, nameParts[0].substring(0, 1), fullName.toString().trim());
                }
            } else if (!TextUtils.isEmpty(player.getLastName())) {
                correctFormattedName = player.getLastName();
            }
        }
        return correctFormattedName;
    }

    /**
     * Returns null for a null highlight. Otherwise it builds an asset from the playback URL and
     * headline, with the highlight id as a text content id and the same image for the large and
     * thumbnail slots. No preroll is set here; callers add one with addPreroll.
     */
    private VideoAsset getVideoAsset(Highlight highlight) {
        VideoAsset videoAsset = highlight == null ? null : new VideoAsset(highlight.getMediaPlaybackURL(), highlight.getHeadline());

        if (videoAsset != null) {
            videoAsset.setContentId(String.valueOf(highlight.getId()));
            videoAsset.setLargeImageUrl(highlight.getImgUrl());
            videoAsset.setThumbnailImageUrl(highlight.getImgUrl());
        }

        return videoAsset;
    }

    /**
     * Keeps references to both lists rather than copies, so the old list must not change until
     * calculateDiff returns.
     */
    static class GameCarouselDiffCallback extends DiffUtil.Callback {
        private List<GameCarouselItem> newModels;
        private List<GameCarouselItem> oldModels;

        GameCarouselDiffCallback(List<GameCarouselItem> oldModels, List<GameCarouselItem> newModels) {
            this.oldModels = oldModels;
            this.newModels = newModels;
        }

        @Override
        public int getOldListSize() {
            return oldModels == null ? 0 : oldModels.size();
        }

        @Override
        public int getNewListSize() {
            return newModels == null ? 0 : newModels.size();
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final GameCarouselItem oldModel = oldModels.get(oldItemPosition);
            final GameCarouselItem newModel = newModels.get(newItemPosition);
            boolean areItemsSame = false;

            if (oldModel.getViewType() == newModel.getViewType()) {
                switch (oldModel.getViewType()) {
                    case 1:
                        areItemsSame = ((Leader) oldModel.getData()).getPerson().getId()
                                .equals(((Leader) newModel.getData()).getPerson().getId());
                        break;
                    case 2:
                        areItemsSame = ((ScoringPlay) oldModel.getData()).getAbout().getEventId() == ((ScoringPlay) newModel.getData()).getAbout().getEventId();
                        break;
                    case 3:
                        areItemsSame = ((Highlight) oldModel.getData()).getId() == ((Highlight) newModel.getData()).getId();
                        break;
                    default:
                        areItemsSame = true;
                }

            }

            return areItemsSame;
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Always false, so DiffUtil treats matched rows as changed in content. New data
            // reaches the holder through getChangePayload.
            return false;
        }

        @Nullable
        @Override
        public Object getChangePayload(final int oldItemPosition, final int newItemPosition) {
            // The whole new item is the payload; the three-argument onBindViewHolder reads it as
            // its first payload entry.
            return newModels.get(newItemPosition);
        }
    }


    /**
     * Base of every holder in this adapter; being inner, it reaches currentTeam and the adapter's
     * helpers. The media and editorial subclasses also bind titleTextView to the same view id as
     * title.
     */
    abstract class CarouselViewHolder extends BaseViewHolder {
        @BindView(R.id.titleTextView)
        TextView title;

        public CarouselViewHolder(final View itemView) {
            super(itemView);
        }

        /**
         * INVISIBLE keeps the title's space, so a row's height doesn't depend on whether its title
         * shows.
         */
        public void showTitle(final boolean show) {
            title.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Sets a preroll helper on the given asset and returns that same asset, so the call can be
         * nested inside startActivity. The source is team view with currentTeam when a team is
         * set, and scores otherwise.
         */
        protected VideoAsset addPreroll(VideoAsset videoAsset) {
            PrerollHelper prerollHelper = new PrerollHelper();
            prerollHelper.setClassName(CarouselViewHolder.class.getSimpleName());

            if (currentTeam != null) {
                prerollHelper.setPrerollSource(PrerollSource.TEAMVIEW);
                prerollHelper.setTeam(currentTeam);
            } else {
                prerollHelper.setPrerollSource(PrerollSource.SCORES);
            }

            videoAsset.setPrerollHelper(prerollHelper);

            return videoAsset;
        }
    }

    /**
     * Shows one goal: the scorer, assists, strength, the score after the goal, logos and an
     * optional highlight button with a queue of following clips.
     */
    class ScoringPlayViewHolder extends CarouselViewHolder {
        @BindView(R.id.scoringPlayerImageView)
        CircleImageView playerImageView;
        @BindView(R.id.teamLogoImageView)
        ImageView teamLogoImageView;
        @BindView(R.id.playImageView)
        ImageView playImageView;
        @BindView(R.id.scorerTextView)
        TextView scorerTextView;
        @BindView(R.id.assistsTextView)
        TextView assistsTextView;
        @BindView(R.id.timeAndPeriodTextView)
        TextView timeAndPeriodTextView;
        @BindView(R.id.scoreTextView)
        TextView scoreTextView;
        @BindView(R.id.ppgTextView)
        TextView ppgTextView;

        public ScoringPlayViewHolder(View view) {
            super(view);
        }

        /**
         * The ScoringPlay is stored on the scorer text and on the image as a tag keyed by each
         * view's own id, so this one listener serves both. It opens the page of the first listed
         * player, the scorer.
         */
        private View.OnClickListener playerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != v.getTag(v.getId())) {

                    if (tracker != null) {
                        tracker.track(v, "Scoring Summary : Player Click");
                    }

                    final ScoringPlay scoringPlay = (ScoringPlay) v.getTag(v.getId());
                    final ScoringPlay.Player player = scoringPlay.getPlayers().get(0);
                    WebViewActivity.startWebView(v.getContext(), String.format(overrideStrings.getString(R.string.player_url), player.getPlayerId()), scoringPlay.getTeam().getName(), false, null);
                }
            }
        };

        /**
         * Hides the row when the scorer has no usable name. A later bind with a usable name makes
         * the row VISIBLE again, with or without a highlight video.
         */
        public void bind(ScoringPlay model, List<ScoringPlay> nextPlays) {
            final List<ScoringPlay.Player> players = model.getPlayers();
            // Index 0 is the scorer, so a play needs at least one player entry.
            final ScoringPlay.Player player = players.get(0);
            if (player.getPlayer() != null) {
                final String formattedScoringPlayerName = getFormattedPlayerName(player.getPlayer());
                if (TextUtils.isEmpty(formattedScoringPlayerName)) {
                    itemView.setVisibility(View.GONE);
                } else {
                    scorerTextView.setText(String.format(SCORING_PLAY_FORMAT, formattedScoringPlayerName, player.getSeasonTotal()));
                    scorerTextView.setOnClickListener(playerClickListener);
                    // The tag is keyed by the view's id, matching the lookup in
                    // playerClickListener.
                    scorerTextView.setTag(scorerTextView.getId(), model);

                    // Empty net takes precedence over strength. A strength code other than EVEN is
                    // shown as it is, and EVEN or a missing result or strength hides the label.
                    if (model.wasEmptyNet()) {
                        ppgTextView.setText(overrideStrings.getString(R.string.emptyNet));
                        ppgTextView.setVisibility(View.VISIBLE);
                    } else if (model.getResult() != null && model.getResult().getStrength() != null && !"EVEN".equals(model.getResult().getStrength().getCode())) {
                        ppgTextView.setText(model.getResult().getStrength().getCode());
                        ppgTextView.setVisibility(View.VISIBLE);
                    } else {
                        ppgTextView.setVisibility(View.GONE);
                    }
                    Team playerTeam;
                    // Any team id other than the home team's counts as the away team.
                    if (model.getTeam().getId() == game.getHomeTeam().getTeam().getId().getValue()) {
                        playerTeam = game.getHomeTeam().getTeam();
                    } else {
                        playerTeam = game.getAwayTeam().getTeam();
                    }
                    // Fills the circle behind the player photo with the scoring team's primary
                    // colour, looked up by its abbreviation.
                    playerImageView.setFillColor(resourceHelper.getPrimaryColorValue(playerTeam.getAbbreviation()));
                    nhlImageUtil.loadPlayerImage(playerImageView, player.getPlayerId(), overrideStrings);
                    nhlImageUtil.loadTeamImage(teamLogoImageView, playerTeam);
                    playerImageView.setOnClickListener(playerClickListener);
                    playerImageView.setTag(playerImageView.getId(), model);

                    final SpannableStringBuilder string = new SpannableStringBuilder();
                    ScoringPlay.Player assistPlayer;
                    // Index 0 is the scorer, so assists start at 1. Goalie entries and entries
                    // without a name are skipped; a comma goes only between shown names.
                    for (int i = 1; i < players.size(); i++) {
                        assistPlayer = players.get(i);
                        if (!assistPlayer.isGoalie()) {
                            String playerName = getFormattedPlayerName(assistPlayer.getPlayer());

                            if (!TextUtils.isEmpty(playerName)) {
                                if (string.length() > 0) {
                                    string.append(", ");
                                }
                                int startOfName = string.length();
                                string.append(String.format(SCORING_PLAY_FORMAT, playerName, assistPlayer.getSeasonTotal()));

                                // The span covers only the name and not the count, e.g. in "C.
                                // McDavid (12)" the first ten characters. Clicking it opens that
                                // assist's page with the scoring team's name.
                                AssistsSpan assistsSpan = new AssistsSpan(assistsTextView.getContext(), assistPlayer, playerTeam);
                                string.setSpan(assistsSpan, startOfName, startOfName + playerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    assistsTextView.setText(string);
                    assistsTextView.setClickable(true);
                    // LinkMovementMethod routes taps to the ClickableSpans; the transparent
                    // highlight colour hides the selection tint shown on tap.
                    assistsTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    assistsTextView.setHighlightColor(Color.TRANSPARENT);

                    final ScoringPlay.PlayAbout about = model.getAbout();
                    timeAndPeriodTextView.setText(about.getPeriodString());
                    final ScoringPlay.PlayScore score = about.getGoals();
                    // Tied scores use the tied string with away then home. Otherwise the lead
                    // string gets the winning score, the losing score and the leader's
                    // abbreviation, e.g. away 3 and home 1 give 3, 1 and the away abbreviation.
                    if (score.getAway() == score.getHome()) {
                        scoreTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.scoring_play_tied), score.getAway(), score.getHome()));
                    } else {
                        scoreTextView.setText(String.format(itemView.getContext().getResources().getString(R.string.scoring_play_lead), score.getWinningScore(), score.getLosingScore(),
                                score.getAway() > score.getHome() ? game.getAwayTeam().getTeam().getAbbreviation() : game.getHomeTeam().getTeam().getAbbreviation()));
                    }

                    // A play has a video only if the map holds an entry under its event id as
                    // text.
                    if (scoringPlayMap != null && scoringPlayMap.get(String.valueOf(model.getAbout().getEventId())) != null) {
                        playImageView.setVisibility(View.VISIBLE);
                        // The primary clip is tagged without a preroll, which videoClickListener
                        // adds at click time, while queued clips get theirs here.
                        playImageView.setTag(R.id.scoring_play_highlight_video_asset_tag, getVideoAsset(scoringPlayMap.get(String.valueOf(model.getAbout().getEventId()))));
                        if (nextPlays != null && !nextPlays.isEmpty()) {
                            ArrayList<VideoAsset> nextVideoAssets = new ArrayList<>(nextPlays.size());

                            for (ScoringPlay nextPlay : nextPlays) {
                                // Plays without a highlight are left out, so the queue can be
                                // shorter than nextPlays or empty.
                                if (scoringPlayMap.get(String.valueOf(nextPlay.getAbout().getEventId())) != null) {
                                    nextVideoAssets.add(addPreroll(getVideoAsset(scoringPlayMap.get(String.valueOf(nextPlay.getAbout().getEventId())))));
                                }
                            }
                            playImageView.setTag(R.id.scoring_play_highlight_next_videos_tag, nextVideoAssets);
                            if (customVideoListManager != null) {
                                // The manager gets the queue here at bind and again on click, so
                                // the clicked row's queue replaces the one from whichever row was
                                // bound last.
                                customVideoListManager.setCustomList(nextVideoAssets);
                            }
                        } else {
                            // Clears a queue left on this recycled holder by an earlier play.
                            playImageView.setTag(R.id.scoring_play_highlight_next_videos_tag, null);
                        }
                        playImageView.setOnClickListener(videoClickListener);

                        // Shows a row that an earlier bind of this recycled holder had hidden.
                        if (itemView.getVisibility() != View.VISIBLE) {
                            itemView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // INVISIBLE hides the button but keeps its space in the row.
                        playImageView.setVisibility(View.INVISIBLE);
                        itemView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }

        /**
         * With no queue tag it plays the single clip. With a queue tag, even an empty one, it
         * refreshes the manager's custom list and starts playback with the queue flag and the
         * insertion string.
         */
        private View.OnClickListener videoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != v.getTag(R.id.scoring_play_highlight_video_asset_tag)) {
                    if (tracker != null) {
                        tracker.track(v, "Scoring Summary : Video Click");
                    }

                    if (v.getTag(R.id.scoring_play_highlight_next_videos_tag) == null) {
                        MediaLoadingActivity.startActivity(v.getContext(), addPreroll((VideoAsset) v.getTag(R.id.scoring_play_highlight_video_asset_tag)));
                    } else {
                        if (customVideoListManager != null) {
                            customVideoListManager.setCustomList((ArrayList<VideoAsset>) v.getTag(R.id.scoring_play_highlight_next_videos_tag));
                        }
                        MediaLoadingActivity.startActivity(playImageView.getContext(), addPreroll((VideoAsset) v.getTag(R.id.scoring_play_highlight_video_asset_tag)), true,
                                v.getResources().getString(R.string.scoring_play_next_video_insertion_string));
                    }
                }
            }
        };
    }

    /**
     * Shows a recap or an extended highlight; extended highlights check the user's paid status and
     * can route through the paywall before playing.
     */
    class GameMediaViewHolder extends CarouselViewHolder implements ActivityResultReceiver {
        /**
         * Sent with the paywall intent and checked again in onActivityResult to pick out that
         * result.
         */
        private static final int PAYWALL_REQUEST_CODE = 382;
        /**
         * Clip the user tried to open before the paywall; held until the result comes back, and
         * cleared once it has played.
         */
        private VideoAsset pendingVideoAsset;
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.line1TextView)
        TextView line1TextView;
        @BindView(R.id.line2TextView)
        TextView line2TextView;
        @BindView(R.id.imageView)
        ImageView imageView;

        public GameMediaViewHolder(View view) {
            super(view);
        }


        /**
         * Plays without any paid check; the clip is the VideoAsset that bind set as the itemView
         * tag.
         */
        private View.OnClickListener recapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != v.getTag()) {
                    if (tracker != null) {
                        tracker.track(v, "Game Recap : Video Click");
                    }
                    MediaLoadingActivity.startActivity(v.getContext(), addPreroll((VideoAsset) v.getTag()));
                }
            }
        };
        /**
         * Paid users play at once. Others get the paywall, whose UI context depends on whether the
         * user's location type is Canada.
         */
        private View.OnClickListener highlightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != v.getTag()) {
                    if (tracker != null) {
                        tracker.track(v, "Game Recap : Video Click");
                    }
                    if (user.isPaidUser()) {
                        MediaLoadingActivity.startActivity(v.getContext(), addPreroll((VideoAsset) v.getTag()));
                    } else {
                        PaywallUIConfig.UIContext uiContext = UserLocationType.CANADA == user.getUserLocationType() ? PaywallUIConfig.UIContext.ROGERS_DEFAULT : PaywallUIConfig.UIContext.NHL_PREMIUM;
                        Intent intent = PayWallActivity.buildIntent(v.getContext(), uiContext, false);

                        // Only a context that forwards results registers this holder and remembers
                        // the clip. Otherwise the paywall still opens, but nothing resumes
                        // playback afterwards.
                        if (v.getContext() instanceof ActivityResultProvider) {
                            ((ActivityResultProvider) v.getContext()).registerActivityResultReceiver(GameMediaViewHolder.this);
                            pendingVideoAsset = (VideoAsset) v.getTag();
                        }

                        ((Activity) v.getContext()).startActivityForResult(intent, PAYWALL_REQUEST_CODE);
                    }
                }
            }
        };

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == PAYWALL_REQUEST_CODE && pendingVideoAsset != null && user.isPaidUser()) {
                MediaLoadingActivity.startActivity(itemView.getContext(), addPreroll(pendingVideoAsset));
                pendingVideoAsset = null;
            }
        }

        /**
         * The itemView tag holds the VideoAsset that the click listeners read. Recaps get the
         * listener without a paid check, and extended highlights get the paywalled one.
         */
        public void bind(String title, Highlight data, boolean isRecap) {
            titleTextView.setText(title);

            Glide.with(imageView.getContext()).load(data.getImgUrl()).into(imageView);
            line1TextView.setText(data.getHeadline());
            line2TextView.setText(data.getDuration());
            itemView.setTag(getVideoAsset(data));
            itemView.setId(R.id.videoScoreboardView);

            if (isRecap) {
                itemView.setOnClickListener(recapClickListener);
            } else {
                itemView.setOnClickListener(highlightClickListener);
            }
        }
    }

    /**
     * Shows an article teaser. A click opens the article from the item's data URI and passes the
     * adapter's class name as the tag.
     */
    class GameEditorialViewHolder extends CarouselViewHolder {
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.line1TextView)
        TextView line1TextView;
        @BindView(R.id.line2TextView)
        TextView line2TextView;
        @BindView(R.id.imageView)
        ImageView imageView;

        public GameEditorialViewHolder(View view) {
            super(view);
        }


        private View.OnClickListener articleClick = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != v.getTag()) {
                    NewsArticleActivity.startForDataUri(v.getContext(), ((EditorialItem) v.getTag()).getDataUri(), TAG);
                }
            }
        };

        public void bind(String title, EditorialItem data) {
            titleTextView.setText(title);

            line1TextView.setText(data.getHeadline());
            Glide.with(itemView.getContext()).load(data.getImageUrl()).into(imageView);
            // The EditorialItem itself is the tag that articleClick reads.
            itemView.setTag(data);
            itemView.setOnClickListener(articleClick);
        }
    }

    /**
     * Differs from its parent only in type; the adapter creates it for view type 4 and binds it as
     * a recap.
     */
    class GameRecapViewHolder extends GameMediaViewHolder {

        public GameRecapViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Shows a points leader with photo, team logo, name, number, position and value. Tapping the
     * value opens the stat-leaders page for the leader's team.
     */
    class PointsLeaderViewHolder extends CarouselViewHolder {
        @BindView(R.id.pointLeaderImageView)
        CircleImageView playerImageView;
        @BindView(R.id.teamLogoImageView)
        ImageView teamLogoImageView;
        @BindView(R.id.line1TextView)
        TextView line1TextView;
        @BindView(R.id.line2TextView)
        TextView line2TextView;
        @BindView(R.id.line3TextView)
        TextView line3TextView;

        public PointsLeaderViewHolder(View view) {
            super(view);
        }

        public void bind(Leader model) {
            final Person person = model.getPerson();
            if (person != null) {
                Team playerTeam;
                // Any team id other than the home team's counts as the away team.
                if (model.getTeam().getId().getValue() == game.getHomeTeam().getTeam().getId().getValue()) {
                    playerTeam = game.getHomeTeam().getTeam();
                } else {
                    playerTeam = game.getAwayTeam().getTeam();
                }

                playerImageView.setFillColor(resourceHelper.getPrimaryColorValue(playerTeam.getAbbreviation()));
                nhlImageUtil.loadPlayerImage(playerImageView, person.getId(), overrideStrings);
                // The image gets its keyed tag and click handler before the name check, so both
                // are set even when the row is then hidden.
                playerImageView.setTag(playerImageView.getId(), model);
                playerImageView.setOnClickListener(playerClickListener);

                nhlImageUtil.loadTeamImage(teamLogoImageView, playerTeam);

                final String formattedPlayerName = getFormattedPlayerName(person);
                if (TextUtils.isEmpty(formattedPlayerName)) {
                    itemView.setVisibility(View.GONE);
                } else {
                    line1TextView.setText(formattedPlayerName);
                    line1TextView.setOnClickListener(playerClickListener);
                    line1TextView.setTag(line1TextView.getId(), model);

                    // For example, number 97 and position name "Center" give "#97 - Center".
                    line2TextView.setText(String.format("#%s - %s", person.getPrimaryNumber(), person.getPrimaryPosition().getName()));
                    line3TextView.setText(model.getValue());
                    // Unlike the keyed tags on the name and image, this tag has no key and holds
                    // the team that pointsClickListener reads.
                    line3TextView.setTag(model.getTeam());
                    line3TextView.setOnClickListener(pointsClickListener);
                    if (itemView.getVisibility() != View.VISIBLE) {
                        itemView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }

        /**
         * Reads the Leader from the keyed tag; unlike the scoring-play listener, it passes the
         * team id along to the web view.
         */
        private View.OnClickListener playerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != v.getTag(v.getId())) {
                    final Leader leader = (Leader) v.getTag(v.getId());

                    if (tracker != null) {
                        tracker.track(v, "Points Leaders : Player Click");
                    }

                    WebViewActivity.startWebView(v.getContext(), String.format(overrideStrings.getString(R.string.player_url), leader.getPerson().getId()), leader.getTeam().getName(), false, leader.getTeam().getId());
                }
            }
        };

        /**
         * Fills the stat-leaders URL with the upper-cased team abbreviation and "points" twice,
         * and titles the page with the points-leaders string.
         */
        private View.OnClickListener pointsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (tracker != null) {
                    tracker.track(v, "Points Leaders : Player Click");
                }

                final Team team = (Team) v.getTag();
                StatsWebViewActivity.startWebView(v.getContext(), String.format(overrideStrings.getString(R.string.stat_leaders_url),
                        team.getAbbreviation().toUpperCase(), "points", "points"), overrideStrings.getString(R.string.pointsLeadersTitle), false, null);
            }
        };
    }

    /**
     * Clickable span over one assist's name; a click opens that player's page with the team name
     * as the title.
     */
    class AssistsSpan extends ClickableSpan {
        private ScoringPlay.Player player;
        private Team team;
        /**
         * Context of the assists text view, used only to resolve the text colour.
         */
        private Context context;

        AssistsSpan(Context context, ScoringPlay.Player player, Team team) {
            this.context = context;
            this.player = player;
            this.team = team;
        }

        @Override
        public void onClick(View widget) {
            WebViewActivity.startWebView(widget.getContext(), String.format(overrideStrings.getString(R.string.player_url), player.getPlayerId()), team.getTeamName(), false, null);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(context.getResources().getColor(R.color.text_color_medium));
        }
    }
}
