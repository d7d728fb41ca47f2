/*
 * Draws a vertical game timeline as a FrameLayout of child views. setData stores the game, its
 * scoring plays and a time window. Once the view also has a size, rebuildTimeline lays out a
 * draggable thumb, a badge plus a round or square marker for each goal or goal post, one connector
 * view over those badges, and a marker for each shot that has a milestone entry. The injected
 * PressureScale places everything by mapping times to y and offsets to x. A drag near the thumb
 * moves it and scrolls the parent RecyclerView when the finger leaves it. On release the thumb
 * snaps to a drawn play within 30 time units and reports it to the PressureListener, or reports a
 * plain seek when the feature gate allows. The TouchTarget list, with the thumb as its header
 * entry, backs an ExploreByTouchHelper that exposes each marker as a virtual view.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ExploreByTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.MileStones;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AnalyticsTracker4;
import unnamed.ConfigRepository;
import unnamed.MilestoneRepository;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class PressureMilestoneView extends FrameLayout {

    @Inject
    PressureScale timeline;
    @Inject
    ConfigRepository pressureRepository;
    @Inject
    MilestoneRepository milestoneRepository;
    @Inject
    GameInteractor pressureInteractor;
    @Inject
    AnalyticsTracker4 featureGate;

    /**
     * Drawn plays keyed by game time. append keeps the keys in ascending order, which
     * findNearestPlay relies on for its early stop. A second play at the same time replaces the
     * first, so only one play per time can be snapped to.
     */
    private final SparseArray<ScoringPlay> playsByTime = new SparseArray<>();
    private Game game;
    private List<ScoringPlay> scoringPlays;
    /**
     * Milestone items keyed by parsed stats event id. A plain shot is drawn only when its event id
     * is a key here, and a matching item's time offset is used instead of a computed one.
     */
    private final Map<Integer, MileStones.Item> milestoneItems = new HashMap<>();
    private Map<Integer, Highlight> highlightMap;
    /**
     * Accessibility rectangles in this view's coordinates. A target's index is its virtual view
     * id, so the ids change when the list is sorted after each drag release.
     */
    private List<TouchTarget> targets = new ArrayList<>();
    private ClubColors clubColors;
    private PressureListener listener;
    private int minTime;
    private int maxTime;
    private int periodCount;
    private int rangeSize;
    private int halfWidth;
    private int markerSize;
    private int goalPostSize;
    private int indicatorSize;
    private int indicatorOffset;
    /**
     * Half-width of the band around the thumb column that starts a drag; init sets it to eight
     * times the slop dimension.
     */
    private float touchSlop;
    private float thumbRadius;
    /**
     * Largest translationY the thumb may take. It is computed once in createThumb from the
     * periodCount in effect at that time.
     */
    private float thumbMaxY;
    private int accentColor;

    private ImageView thumb;
    private Vibrator vibrator;
    private MilestoneAccessHelper accessHelper;
    private RecyclerView recyclerView;
    /**
     * Stays true from a consumed touch until ACTION_UP, so move events keep dragging even after
     * the finger leaves the thumb band.
     */
    boolean dragging = false;

    /**
     * Reused buffer for getLocationOnScreen, shared by scrollToRawY and isOverView.
     */
    private int[] screenLocation = new int[2];

    public PressureMilestoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private float xOf(float milestones) {
        return timeline.offsetToX(milestones);
    }

    private float yOf(float ms) {
        return timeline.timeToY(ms);
    }

    /**
     * Scrolls the parent list by how far the finger is beyond its top or bottom edge on screen.
     * For example, a list top of 300 and a rawY of 280 give scrollBy(0, -20); a point inside the
     * list gives no scroll.
     */
    private void scrollToRawY(float rawY) {
        if (recyclerView == null) return;
        recyclerView.getLocationOnScreen(screenLocation);
        int recyclerTop = screenLocation[1];
        int recyclerBottom = recyclerTop + recyclerView.getHeight();
        int scrollDelta = 0;

        if (rawY < recyclerTop) {
            scrollDelta = -(int) (recyclerTop - rawY);
        } else if (rawY > recyclerBottom) {
            scrollDelta = (int) (rawY - recyclerBottom);
        }

        if (scrollDelta != 0) {
            recyclerView.scrollBy(0, scrollDelta);
        }
    }

    /**
     * Adds one connector over all goal and post badges from this rebuild, passing the same scale
     * and period count that were used to place them.
     */
    private void addConnector(List<GoalMilestoneIndicator> goalMilestoneIndicators) {
        GoalMilestoneConnectView goalMilestoneConnectView = new GoalMilestoneConnectView(getContext());
        goalMilestoneConnectView.updateIndicators(goalMilestoneIndicators, game, clubColors, timeline, periodCount);
        addView(goalMilestoneConnectView);
    }

    /**
     * Puts a badge at offset direction * halfWidth and time L. A play whose team id equals homeId
     * gets -halfWidth, and every other play gets +halfWidth. It also registers a marker-sized
     * accessibility target on the centre column and adds the centre marker. Goals use club colours
     * chosen by side, while posts use the accent and primary-dark colours.
     */
    private GoalMilestoneIndicator createGoalIndicator(ScoringPlay play, int L, int period, int homeId, String homeAbbrev, String awayAbbrev, ClubColors clubColors) {
        boolean isGoal = play.isGoal();
        boolean isHome = homeId == play.getTeam().getId();
        int direction = isHome ? -1 : 1;

        String teamAbbr = isHome ? homeAbbrev : awayAbbrev;

        int bg = isGoal
                ? (isHome ? clubColors.getAwayColor() : clubColors.getHomeColor())
                : getResources().getColor(R.color.colorAccent);

        int abbrevColor = isGoal
                ? (isHome ? clubColors.getAwayTextColor() : clubColors.getHomeTextColor())
                : getResources().getColor(R.color.colorPrimaryDark);

        GoalMilestoneIndicator goalMilestoneIndicator = new GoalMilestoneIndicator(getContext());
        goalMilestoneIndicator.setOnClickListener(view -> onIndicatorClick(play, L, view));
        RectF bounds = new RectF();
        bounds.top = yOf(L) - (markerSize / 2f);
        bounds.bottom = yOf(L) + (markerSize / 2f);
        bounds.left = xOf(0) - (markerSize / 2f);
        bounds.right = xOf(0) + (markerSize / 2f);
        // The label is formatted with the play's result description. The target is not a header,
        // so the next rebuild drops it.
        TouchTarget target = new TouchTarget(getContext().getString(R.string.goalMilestoneContentDescription, play.getResult().getDescription()), bounds, false);
        targets.add(target);

        placeView(goalMilestoneIndicator, direction * halfWidth, L, indicatorSize, indicatorOffset);
        // Lifts the badge above the plain markers, which keep a translationZ of 0.
        goalMilestoneIndicator.setTranslationZ(2.0F);
        goalMilestoneIndicator.bind(teamAbbr, period, bg, abbrevColor, isGoal ? R.string.goal_abbrev : R.string.shot_abbrev);

        // Goals draw round and posts square.
        addShotMarker(play, L, isGoal ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE, bg);
        return goalMilestoneIndicator;
    }

    /**
     * Builds a map from event id to scoreboard highlight. Each level of the content chain is
     * null-checked, and ids that are null or empty are skipped. A non-numeric id throws
     * NumberFormatException, and a repeated id keeps the last highlight.
     */
    private Map<Integer, Highlight> getHighlightMap() {
        Map<Integer, Highlight> highlightMap = new HashMap<>();
        if (game.getContent() != null
                && game.getContent().getHighlights() != null
                && game.getContent().getHighlights().getScoreboardHighlights() != null) {
            for (Highlight highlight : game.getContent().getHighlights().getScoreboardHighlights()) {
                if (highlight.getEventId() != null && !highlight.getEventId().isEmpty()) {
                    highlightMap.put(Integer.valueOf(highlight.getEventId()), highlight);
                }
            }
        }
        return highlightMap;
    }

    /**
     * Each marker is a plain View whose background is a filled shape with a 2px gray stroke,
     * centred on offset 0. Goal posts use goalPostSize for the height, and every other marker is
     * markerSize square. Recording the play in playsByTime is what lets the thumb snap to it.
     */
    private void addShotMarker(ScoringPlay play, int L, int shape, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setShape(shape);
        gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.icon_gray));

        View shotIndicator = new View(getContext());
        shotIndicator.setBackground(gradientDrawable);
        placeView(shotIndicator, 0, L, markerSize, play.isGoalPost() ? goalPostSize : markerSize);
        playsByTime.append(L, play);
    }

    /**
     * Runs from both setData and onSizeChanged, and does nothing until both a size and a positive
     * period count exist. That way whichever call comes last builds the layout.
     */
    private void rebuildTimeline() {
        if (getWidth() <= 0 || getHeight() <= 0 || periodCount <= 0) return;
        timeline.setup(this, minTime, periodCount);
        if (thumb == null) createThumb();

        // removeAllViews drops the thumb too, so its y is saved and restored to keep the drag
        // position across rebuilds.
        float thumbY = thumb.getTranslationY();
        removeAllViews();
        addView(thumb);
        thumb.setTranslationY(thumbY);
        // Walks backwards so that removing an item does not shift the indices still to be visited.
        // Only the header (thumb) target survives.
        for (int i = targets.size() - 1; i >= 0; i--) {
            if (!TouchTarget.isHeader(targets.get(i))) targets.remove(i);
        }

        buildIndicators(game, scoringPlays);
    }

    /**
     * Clears and refills the milestone and highlight maps before placing markers, because the
     * click and seek handlers read those maps later.
     */
    private void buildIndicators(Game game, List<ScoringPlay> scoringPlays) {
        ContentMedia content = game.getContent() != null ? game.getContent().getMedia() : null;
        int awayId = game.getAwayTeam().getId().getValue();
        Team awayTeam = game.getHomeTeam().getTeam();
        Team homeTeam = game.getAwayTeam().getTeam();
        milestoneItems.clear();

        highlightMap = getHighlightMap();

        if (content != null && content.getMilestones() != null) {
            List<MileStones.Item> itemsList = content.getMilestones().getItems();
            for (MileStones.Item item : itemsList) {
                // Items lacking a period, stats event id or team id are ignored. parseInt throws
                // on a non-numeric event id.
                if (!TextUtils.isEmpty(item.getPeriod()) && !TextUtils.isEmpty(item.getStatsEventId()) && !TextUtils.isEmpty(item.getTeamId())) {
                    milestoneItems.put(Integer.parseInt(item.getStatsEventId()), item);
                }
            }
        }

        playsByTime.clear();
        List<GoalMilestoneIndicator> goalMilestoneIndicators = new ArrayList<>();

        for (ScoringPlay play : scoringPlays) {
            int period = play.getAbout().getPeriod();
            // Converts the period and clock into one game-time value, which is the unit used by
            // the scale, the window checks and playsByTime.
            int playTime = pressureInteractor.getGameTime(play.getAbout().getPeriodTime(), period, game.getSecondsPerPeriod());

            // The window is inclusive at both ends, and plays outside it are neither drawn nor
            // snappable.
            if (playTime < minTime || playTime > maxTime) continue;

            // Goals and posts get a badge plus a marker. A shot gets only a marker, and only when
            // it has a milestone item. Any other play is drawn nothing.
            if (play.isGoal() || play.isGoalPost()) {
                GoalMilestoneIndicator goalIndicator = createGoalIndicator(play, playTime, period, awayId, homeTeam.getAbbreviation(), awayTeam.getAbbreviation(), clubColors);
                goalMilestoneIndicators.add(goalIndicator);
            } else if (play.isShot() && milestoneItems.containsKey(play.getAbout().getEventId())) {
                addShotMarker(play, playTime, GradientDrawable.OVAL, accentColor);
            }
        }

        addConnector(goalMilestoneIndicators);
    }

    private void createThumb() {
        // The thumb sits on the centre column above all markers (elevation 100). updateThumb then
        // overrides placeView's y so the thumb starts at translationY thumbRadius.
        thumb = new AppCompatImageView(getContext());
        int h = getResources().getDimensionPixelSize(R.dimen.pressure_thumb_height);
        int w = getResources().getDimensionPixelSize(R.dimen.pressure_thumb_width);
        placeView(thumb, 0, 0, w, h);
        thumb.setElevation(100.0F);

        thumbRadius = h / 2f;
        thumbMaxY = yOf((periodCount + 1)) - thumbRadius;

        thumb.setImageResource(R.drawable.slider);
        updateThumb();

        // These bounds match the thumb's starting rectangle: top thumbRadius, height h. They are
        // marked as the header so rebuilds keep them.
        RectF bounds = new RectF();
        bounds.top = thumbRadius;
        bounds.bottom = thumbRadius + h;
        bounds.left = xOf(0) - (w / 2f);
        bounds.right = xOf(0) + (w / 2f);
        TouchTarget target = new TouchTarget(getResources().getString(R.string.scrubber_content_description), bounds, true);
        targets.add(target);
    }

    private void installAccessHelper() {
        accessHelper = new MilestoneAccessHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessHelper);
    }

    private ScoringPlay findNearestPlay(int L) {
        // Scans the sorted keys and skips any outside [L-30, L+30], stopping at the first key
        // above L+30. With L=100 and keys 60, 120 and 135: 60 is skipped, 120 is kept at distance
        // 20, and 135 ends the scan. On a tie the earlier key wins because the comparison is
        // strict.
        final int window = 30;
        ScoringPlay nearest = null;
        int closest = Integer.MAX_VALUE;

        for (int i = 0; i < playsByTime.size(); i++) {
            int playTime = playsByTime.keyAt(i);

            if (L < playTime - window || L > playTime + window) {
                if (playTime > (L + window)) break;
                continue;
            }

            ScoringPlay play = playsByTime.get(playTime);
            if (play == null) {
                continue;
            }

            int distance = Math.abs(L - playTime);
            if (distance < closest) {
                closest = distance;
                nearest = play;
            }
        }

        if (nearest != null) {
            nearest.getAbout().getPeriodTime();
            nearest.getResult().getEvent();
            nearest.getResult().getDescription();
        }
        return nearest;
    }

    /**
     * Returns the nearest RecyclerView ancestor, or null when there is none.
     */
    private RecyclerView findParentRecyclerView() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Returns the index of the first target in list order whose bounds contain the point, or -1.
     * Where targets overlap, the lower index wins.
     */
    private int hitTestTarget(float x, float y) {
        int size = targets.size();
        for (int i = 0; i < size; i++) {
            TouchTarget target = targets.get(i);
            if (TouchTarget.getBounds(target).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("CheckResult")
    private void init(AttributeSet attrs) {
        // Injection must come before halfWidth is read below, because that value comes from the
        // injected scale.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext())
                    .getApplicationComponent().inject(this);
        }

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        installAccessHelper();
        halfWidth = timeline.getWidth() / 2;
        markerSize = getResources().getDimensionPixelSize(R.dimen.category_marker_size);
        goalPostSize = getResources().getDimensionPixelSize(R.dimen.goal_post_marker_size);
        touchSlop = getResources().getDimensionPixelSize(R.dimen.pressure_thumb_touch_slop) * 8;
        indicatorSize = getResources().getDimensionPixelSize(R.dimen.goal_milestone_indicator_size);
        indicatorOffset = getResources().getDimensionPixelSize(R.dimen.goal_milestone_indicator_offset);
        accentColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
    }

    /**
     * Asks every ancestor, not only the direct parent, to stop intercepting, so no outer scroller
     * takes the drag. Passing false on release restores interception.
     */
    private void setDisallowParentScroll(boolean disabled) {
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disabled);
            parent = parent.getParent();
        }
    }

    private void setThumbPosition(float touchY) {
        // Offset thumb so touch point is at its center
        float newY = touchY - thumbRadius;

        float minY = yOf(0) - thumbRadius;
        float thumbY = Math.min(Math.max(newY, minY), thumbMaxY);

        thumb.setTranslationY(thumbY);
    }

    /**
     * Reports a tapped badge with its highlight, which may be null. The offset comes from the
     * play's milestone item when one exists, and is computed otherwise.
     */
    private void onIndicatorClick(ScoringPlay play, int timePeriod, View v) {
        PressureListener listener = this.listener;
        Highlight highlight = highlightMap != null ? highlightMap.get(play.getAbout().getEventId()) : null;

        // use milestone's offset, otherwise compute the offset
        MileStones.Item milestone = milestoneItems.get(play.getAbout().getEventId());
        long offset = milestone != null
                ? milestone.getTimeOffset()
                : pressureInteractor.getTimeOffset(timePeriod, game, scoringPlays);

        listener.onPlaySelected(game, play, offset, highlight, timePeriod);
    }

    /**
     * Orders targets by ascending top edge, so virtual view ids follow vertical order.
     */
    private static int compareTargetsByTop(TouchTarget first, TouchTarget second) {
        return Float.compare(TouchTarget.getBounds(first).top, TouchTarget.getBounds(second).top);
    }

    // Jump to the closest play, or just seek to the thumb.
    private void seekToThumb() {
        // Converts the thumb's centre y back to game time. A value past maxTime is clamped and the
        // thumb is moved to match; there is no clamp at minTime.
        int thumbY = timeline.yToTime(thumb.getTranslationY() + thumbRadius);
        if (thumbY > maxTime) {
            thumbY = maxTime;
            setThumbPosition(yOf(maxTime));
        }

        ScoringPlay nearest = findNearestPlay(thumbY);
        if (nearest != null) {
            Highlight highlight = highlightMap != null ? highlightMap.get(nearest.getAbout().getEventId()) : null;
            int timePeriod = pressureInteractor.getGameTime(nearest.getAbout().getPeriodTime(), nearest.getAbout().getPeriod(), game.getSecondsPerPeriod());
            // Snaps the thumb centre onto the chosen play's time.
            setThumbPosition(yOf(timePeriod));

            MileStones.Item milestone = milestoneItems.get(nearest.getAbout().getEventId());
            long offset = milestone != null
                    ? milestone.getTimeOffset()
                    : pressureInteractor.getTimeOffset(timePeriod, game, scoringPlays);

            listener.onPlaySelected(game, nearest, offset, highlight, timePeriod);
        } else if (featureGate.isEnabled()) {
            listener.onSeekTo(game, pressureInteractor.getTimeOffset(thumbY, game, scoringPlays), thumbY);
        }
    }

    private void placeView(View view, int L, int timePeriod, int w, int h) {
        // Adds the view at the layout origin with a w by h size, then uses translation to put its
        // centre at (xOf(L), yOf(timePeriod)).
        int score = L;
        float tx = xOf(score) - (w / 2f);
        float ty = yOf(timePeriod) - (h / 2f);

        addView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        view.setTranslationX(tx);
        view.setTranslationY(ty);
    }

    private boolean activateTarget(int i) {
        // Returns false only for an out-of-range index. Otherwise it refreshes the virtual view
        // and sends an accessibility event for it, without notifying the listener.
        TouchTarget target = getTarget(i);
        if (target == null) {
            return false;
        }

        accessHelper.invalidateVirtualView(i);
        accessHelper.sendEventForVirtualView(i, 4);
        return true;
    }

    /**
     * Puts the thumb back at translationY thumbRadius, its starting position, and does nothing
     * before the thumb exists.
     */
    private void updateThumb() {
        if (thumb != null) {
            thumb.setTranslationY(thumbRadius);
        }
    }

    public void refreshThumb() {
        updateThumb();
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        // Hover events go to the helper first so touch exploration can find the virtual views.
        if (accessHelper != null && accessHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Stores every argument and then rebuilds. If the view has no size yet, onSizeChanged performs
     * the build later.
     */
    public void setData(Game game, List<ScoringPlay> scoringPlays, ClubColors clubColors, int minTime, int maxTime, int periodCount, int rangeSize, PressureListener listener) {
        this.game = game;
        this.scoringPlays = scoringPlays;
        this.clubColors = clubColors;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.periodCount = periodCount;
        this.rangeSize = rangeSize;
        this.listener = listener;
        rebuildTimeline();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cached so that drag auto-scroll can find the enclosing list; the reference is cleared
        // again on detach.
        recyclerView = findParentRecyclerView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w == 0 || h == 0 || periodCount == 0) return;

        rebuildTimeline();
        // Posted so the layout request runs after the current pass rather than inside
        // onSizeChanged.
        post(this::requestLayout);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Every ACTION_DOWN notifies the listener, even one that does not start a drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onUserTouch();
            }
        }

        if (thumb == null) return false;

        // A touch is taken while a drag is running, when the raw point is over the thumb's
        // enlarged screen rectangle, or when the local x is within touchSlop of the centre column.
        boolean isConsume = dragging || isOverView(thumb, event.getRawX(), event.getRawY());
        isConsume = isConsume || isWithinThumbX(event.getX());
        if (isConsume) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setDisallowParentScroll(true);

                // Vibrate on touch to provide feedback
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Gives a 100 ms buzz; API 26 and later take an explicit amplitude of 20.
                    vibrator.vibrate(VibrationEffect.createOneShot(100, 20));
                } else {
                    vibrator.vibrate(100);
                }

                setThumbPosition(event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                setDisallowParentScroll(false);

                // Moves the header target to the finger's y, not to the snapped position. The
                // targets are then re-sorted so that virtual ids stay in top-to-bottom order.
                for (TouchTarget target : targets) {
                    if (TouchTarget.isHeader(target)) {
                        TouchTarget.getBounds(target).top = event.getY() - thumbRadius;
                        TouchTarget.getBounds(target).bottom = event.getY() + thumbRadius;
                        break;
                    }
                }

                Collections.sort(targets, (first, second) -> compareTargetsByTop(first, second));

                seekToThumb();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                scrollToRawY(event.getRawY());
                setThumbPosition(event.getY());
            }

            // Any consumed event other than ACTION_UP keeps the drag going.
            dragging = event.getAction() != MotionEvent.ACTION_UP;

            return true;
        }

        return false;
    }

    /**
     * Returns null for an index outside the list; the accessibility helper relies on this for
     * stale ids.
     */
    protected TouchTarget getTarget(int i) {
        if (i < 0 || i >= targets.size()) {
            return null;
        }
        return targets.get(i);
    }

    /**
     * Compares the local x against the centre column plus or minus touchSlop.
     */
    protected boolean isWithinThumbX(float x) {
        float thumbX = xOf(0);
        float minX = thumbX - touchSlop;
        float maxX = thumbX + touchSlop;
        return x >= minX && x <= maxX;
    }

    /**
     * Tests against the view's screen rectangle widened by a quarter of its size on every side.
     * For example, a 40x80 view at (100,200) accepts x from 90 to 150 and y from 180 to 300.
     */
    protected boolean isOverView(final View view, float x, float y) {
        view.getLocationOnScreen(screenLocation);
        final int left = screenLocation[0], top = screenLocation[1];

        // Allow for some wiggle room
        int offsetX = view.getWidth() / 4;
        int offsetY = view.getHeight() / 4;

        boolean gr = x >= (left - offsetX);
        boolean lr = x <= (left + view.getWidth() + offsetX);
        boolean bt = y >= (top - offsetY);
        boolean tt = y <= (top + view.getHeight() + offsetY);
        return gr && lr && bt && tt;
    }

    /**
     * Static accessors let the inner helper reach the private target list, the hit test and
     * activation.
     */
    static List getTargets(PressureMilestoneView view) {
        return view.targets;
    }

    static int hitTarget(PressureMilestoneView view, float x, float y) {
        return view.hitTestTarget(x, y);
    }

    static boolean activate(PressureMilestoneView view, int i) {
        return view.activateTarget(i);
    }

    /**
     * onPlaySelected receives the offset, a highlight that may be null, and the play's game time.
     * onSeekTo receives the offset and game time of a bare thumb position.
     */
    public interface PressureListener {
        void onPlaySelected(Game game, ScoringPlay scoringPlay, long milestoneTimeOffset, Highlight highlight, int relativePlayTime);

        void onUserTouch();

        void onSeekTo(Game game, long milestoneTimeOffset, int relativePlayTime);
    }

    /**
     * Bounds are a mutable RectF, so the header's rectangle can be moved in place on release.
     */
    private static class TouchTarget {
        private final RectF bounds;
        private final String label;
        private final boolean header;

        TouchTarget(String label, RectF bounds, boolean header) {
            this.label = label;
            this.bounds = bounds;
            this.header = header;
        }

        static RectF getBounds(TouchTarget target) {
            return target.bounds;
        }

        static boolean isHeader(TouchTarget target) {
            return target.header;
        }

        static String getLabel(TouchTarget target) {
            return target.label;
        }
    }

    /**
     * Exposes each TouchTarget as a virtual view whose id is its list index.
     */
    public class MilestoneAccessHelper extends ExploreByTouchHelper {

        MilestoneAccessHelper(View hostView) {
            super(hostView);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            int hitTarget = PressureMilestoneView.hitTarget(PressureMilestoneView.this, x, y);
            // Integer.MIN_VALUE is ExploreByTouchHelper's invalid id, meaning no virtual view is
            // under the point.
            return hitTarget == -1 ? Integer.MIN_VALUE : hitTarget;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> list) {
            // Reports every target as visible, whether or not it is currently on screen.
            int size = PressureMilestoneView.getTargets(PressureMilestoneView.this).size();
            for (int i = 0; i < size; i++) {
                list.add(i);
            }
        }

        @Override
        protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent accessibilityEvent) {
            TouchTarget target = PressureMilestoneView.this.getTarget(virtualViewId);
            if (target == null) {
                return;
            }
            accessibilityEvent.getText().add(TouchTarget.getLabel(target));
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfoCompat) {
            TouchTarget target = PressureMilestoneView.this.getTarget(virtualViewId);
            if (target == null) {
                return;
            }
            nodeInfoCompat.setFocusable(true);
            nodeInfoCompat.setContentDescription(TouchTarget.getLabel(target));
            // The float bounds are truncated to int for the node's rectangle in this view.
            nodeInfoCompat.setBoundsInParent(new Rect((int) TouchTarget.getBounds(target).left, (int) TouchTarget.getBounds(target).top, (int) TouchTarget.getBounds(target).right, (int) TouchTarget.getBounds(target).bottom));
            nodeInfoCompat.setClickable(true);
            nodeInfoCompat.setEnabled(true);
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            // Only click is handled; every other action returns false.
            if (action != AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            }
            return PressureMilestoneView.activate(PressureMilestoneView.this, virtualViewId);
        }
    }
}
