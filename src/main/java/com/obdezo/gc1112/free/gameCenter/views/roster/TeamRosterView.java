/*
 * Builds one team's roster as two side-by-side columns: a fixed column of jersey number and name
 * rows (headerColumnLayout) and a horizontally scrolling column of stat rows (statsDataLayout).
 * setData drives the build. It may first clear both columns, then draws the skater section, which
 * also collects goalies into rosters, then the goalie section from that list, then the clickable
 * scratches line. Row views are cached in two maps under a shared key, so a later setData for the
 * same team rebinds the existing rows instead of adding new ones. Scroll changes on the stats
 * column fade or hide the scrim and are reported to a ScrollListener relative to a threshold
 * dimension.
 */
package com.obdezo.gc1112.free.gameCenter.views.roster;

import com.obdezo.gc1112.free.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Roster;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsScrim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import android.util.Pair;

public class TeamRosterView extends ConstraintLayout {

    /**
     * Map keys for the skater and goalie header rows, used by getRowKey in place of a person id
     * when no roster is given.
     */
    private final static String HEADER_SKATER = "HEADER_PLAYER";
    private final static String HEADER_GOALIE = "HEADER_GOALIE";
    /**
     * Both maps use the key from getRowKey, and a row joins its layout only when its key is first
     * seen. Both section builders ask for the name row and then the stats row for each key, and
     * add dividers to both layouts, so the two columns stay aligned by index.
     */
    private final Map<String, GameRosterPlayerRowView> playerRowViews = new HashMap<>();
    private final Map<String, GameRosterStatsRowView> statsRowViews = new HashMap<>();
    @BindView(R.id.roster_team_header_column_layout)
    LinearLayout headerColumnLayout;
    @BindView(R.id.roster_team_stats_data_layout)
    LinearLayout statsDataLayout;
    @BindView(R.id.roster_team_horizontal_scroll)
    HorizontalScrollView teamRosterHorizontalScroll;
    @BindView(R.id.roster_team_stats_scrim)
    GameCenterRosterStatsScrim teamRosterGradientScrim;
    @BindView(R.id.roster_team_scratches_header)
    TextView teamRosterScratchesHeader;
    @BindView(R.id.roster_team_scratches_list)
    TextView teamRosterScratchesList;
    @BindView(R.id.roster_team_injured_reserve_empty)
    TextView teamRosterInjuredReserve;
    private int shadedRowColor;
    private int plainRowColor;
    private int dividerColor;
    /**
     * False until the first build for a team has finished. Dividers are added only while it is
     * false, so a rebuild of the same team adds no extra dividers.
     */
    private boolean hasRows = false;
    /**
     * Compared on the next setData call to decide whether both layouts must be cleared.
     */
    private String teamName;
    /**
     * Holds the goalies gathered by addSkaterSection for addGoalieSection to draw. setData clears
     * it before each build.
     */
    private List<Roster> rosters;
    /**
     * One instance, built in init, is given to every divider view: full width, with the divider
     * height dimension.
     */
    private LinearLayout.LayoutParams dividerLayoutParams;
    /**
     * Null until setData supplies one; every use in onScrolled checks for null first.
     */
    private ScrollListener scrollListener;
    /**
     * Injected in init, except in the layout editor, where this field stays null.
     */
    @Inject
    StringProvider strings;

    public TeamRosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamRosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * API 23 and later path: forwards only the horizontal offset.
     */
    private void onScrollChanged(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrolled(scrollX);
    }

    /**
     * Pre-API 23 path: the offset is read before this event is applied, so it trails the gesture
     * by one event. The event is then handed to the scroll view's own handling, and that result is
     * returned.
     */
    private boolean onTouch(View v, MotionEvent event) {
        onScrolled(v.getScrollX());
        return teamRosterHorizontalScroll.onTouchEvent(event);
    }

    /**
     * The position callback fires on every call. Then exactly one branch runs. With a threshold
     * of, say, 40 px, scrollX 41 updates the scrim alpha and reports past-threshold, while scrollX
     * 40 or 0 hides the scrim and reports before-threshold.
     */
    private void onScrolled(int scrollX) {

        int goalieFilteredEndThreshold = getResources()
                .getDimensionPixelSize(R.dimen.game_roster_scrim_threshold);

        if (scrollListener != null) {
            scrollListener.onScrollPositionChanged(scrollX);
        }
        if (scrollX > goalieFilteredEndThreshold) {

            teamRosterGradientScrim.updateAlpha(scrollX);

            if (scrollListener != null) {
                scrollListener.onScrollPastThreshold(scrollX);
            }
        } else {
            teamRosterGradientScrim.hide();
            if (scrollListener != null) {
                scrollListener.onScrollBeforeThreshold();
            }
        }
    }

    /**
     * Makes a new view on each call, since a view can sit in only one parent and each layout needs
     * its own divider.
     */
    private View getDividerView() {

        final View divider = new View(getContext());
        divider.setBackgroundColor(dividerColor);
        divider.setLayoutParams(dividerLayoutParams);
        return divider;
    }

    /**
     * Order matters here. The layout must be inflated before ButterKnife.bind can find its
     * children, and setupScrollListener needs the bound scroll view.
     */
    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_team_roster, this, true);
        ButterKnife.bind(this);

        setupScrollListener();

        shadedRowColor = ContextCompat.getColor(getContext(), R.color.game_roster_shaded_row);
        plainRowColor = ContextCompat.getColor(getContext(), android.R.color.transparent);

        Resources.Theme theme = getContext().getTheme();
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute, following references, and takes its raw data as the
        // divider color.
        theme.resolveAttribute(R.attr.gameRoster_dividerColor, typedValue, true);
        dividerColor = typedValue.data;

        dividerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.game_roster_divider_height));
        rosters = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupScrollListener() {
        // setOnScrollChangeListener exists only from API 23 (M), so older devices fall back to
        // watching touch events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            teamRosterHorizontalScroll.setOnScrollChangeListener(this::onScrollChanged);
        } else {
            teamRosterHorizontalScroll.setOnTouchListener(this::onTouch);
        }
    }

    public int getHorizontalScrollX() {
        return teamRosterHorizontalScroll.getScrollX();
    }

    public int getScrimVisibility() {
        return teamRosterGradientScrim.getVisibility();
    }

    /**
     * teamName, isPreGame and scratches must be non-null, because each is dereferenced or unboxed.
     * For the same team, rows whose keys are no longer present keep their place in the layouts.
     */
    public void setData(String teamName, List<Roster> team,
                        Pair<List<String>, List<String>> skaterHeaderColumns,
                        Pair<List<String>, List<String>> goalieHeaderColumns,
                        List<Person> scratches,
                        GameRosterView.RosterListener rosterListener,
                        Boolean isPreGame,
                        ScrollListener scrollListener) {

        // The layouts are cleared only when the team changes and something is already drawn. The
        // row maps are cleared with them, so every row is made and added again.
        if (!teamName.equals(this.teamName) && headerColumnLayout.getChildCount() > 0) {
            headerColumnLayout.removeAllViews();
            statsDataLayout.removeAllViews();
            playerRowViews.clear();
            statsRowViews.clear();
            hasRows = false;
        }
        if (isPreGame) {
            teamRosterInjuredReserve.setVisibility(View.GONE);
        } else {
            teamRosterInjuredReserve.setVisibility(View.VISIBLE);
        }

        this.teamName = teamName;
        this.scrollListener = scrollListener;
        // Emptied here so that goalies gathered in the previous call are not drawn again by
        // addGoalieSection.
        rosters.clear();

        addSkaterSection(teamName, team, skaterHeaderColumns, rosterListener);
        addGoalieSection(teamName, goalieHeaderColumns, rosterListener);

        // Set only after both sections, so the first build adds the dividers from both the skater
        // and the goalie sections.
        hasRows = true;

        if (scratches.isEmpty()) {
            hideScratches();
        } else {
            showScratches(scratches, rosterListener);
        }
    }

    private void addGoalieSection(String teamName, Pair<List<String>, List<String>> headerColumns,
                                  final GameRosterView.RosterListener rosterListener) {

        // The header row is created, and so added to its LinearLayout, before setRowTopMargin
        // casts its layout params to LinearLayout.LayoutParams.
        GameRosterPlayerRowView header = getPlayerRow(null, true);

        setRowTopMargin(header);

        header.setTexts(strings.getString(R.string.game_roster_number),
            strings.getString(R.string.game_roster_goalies));

        GameRosterStatsRowView headerRow = getStatsRow(null, true);

        setRowTopMargin(headerRow);
        headerRow.bindHeader(headerColumns.first);

        // On a first build hasRows is still false here, so a divider separates the goalie header
        // from the first goalie.
        if (!hasRows) {
            headerColumnLayout.addView(getDividerView());
            statsDataLayout.addView(getDividerView());
        }

        int goalieIndex = 0;

        // Walks the goalies in the order addSkaterSection met them in the team list.
        for (int i = 0 ; i < rosters.size() ; i++) {
            Roster roster = rosters.get(i);

            GameRosterPlayerRowView rowPlayer = getPlayerRow(roster, true);
            rowPlayer.bind(roster.getJerseyNumber(), roster.getPerson(), roster.getPerson().isInjured());
            rowPlayer.setClickable(false);

            GameRosterStatsRowView rowStats = getStatsRow(roster, true);
            rowStats.bindStats(roster.getPosition().getCode(), roster.getPerson(), headerColumns.second);

            OnClickListener listener = v -> TeamRosterView.onPlayerRowClick(rosterListener,
                    roster, teamName, v);
            rowPlayer.setOnClickListener(listener);
            rowStats.setOnClickListener(listener);

            // Counting starts at 1, so the first goalie gets the plain color, the second the
            // shaded one, and so on.
            goalieIndex++;
            int backgroundColor = isEvenRow(goalieIndex) ? shadedRowColor : plainRowColor;
            rowPlayer.setBackgroundColor(backgroundColor);
            rowStats.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Adds the skater rows; goalies are collected into {@code rosters} for the goalie section.
     */
    private void addSkaterSection(String teamName, List<Roster> team,
                                  Pair<List<String>, List<String>> headerColumns,
                                  final GameRosterView.RosterListener rosterListener) {

        GameRosterPlayerRowView header = getPlayerRow(null, false);

        header.setTexts(strings.getString(R.string.game_roster_number),
            strings.getString(R.string.game_roster_skaters));

        GameRosterStatsRowView headerRow = getStatsRow(null, false);
        headerRow.bindHeader(headerColumns.first);

        if (!hasRows) {
            headerColumnLayout.addView(getDividerView());
            statsDataLayout.addView(getDividerView());
        }

        int playerIndex = 0;

        for (int i = 0 ; i < team.size() ; i++) {
            Roster roster = team.get(i);

            // A roster entry with no position gets no row in either section.
            if (roster.getPosition() == null) {
                continue;
            }

            // Goalies are deferred so the goalie section can be drawn after all skaters.
            if (roster.getPosition().isGoalie()) {
                rosters.add(roster);
                continue;
            }

            GameRosterPlayerRowView rowPlayer = getPlayerRow(roster, false);

            rowPlayer.bind(roster.getJerseyNumber(), roster.getPerson(), roster.getPerson().isInjured());

            GameRosterStatsRowView rowStats = getStatsRow(roster, false);
            rowStats.bindStats(roster.getPosition().getCode(), roster.getPerson(), headerColumns.second);

            OnClickListener listener = v -> TeamRosterView.onStatsRowClick(rosterListener,
                    roster, teamName, v);

            playerIndex++;
            // The first skater gets index 1, which is odd, so plain; the second gets 2, so shaded.
            int backgroundColor = isEvenRow(playerIndex) ? shadedRowColor : plainRowColor;
            rowPlayer.setBackgroundColor(backgroundColor);
            rowStats.setBackgroundColor(backgroundColor);

            rowPlayer.setOnClickListener(listener);
            rowStats.setOnClickListener(listener);
        }

        // On a first build, this closes the skater block with a divider in each column.
        if (!hasRows) {
            headerColumnLayout.addView(getDividerView());
            statsDataLayout.addView(getDividerView());
        }
    }

    private void setRowTopMargin(View row) {
        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) row.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.game_roster_section_margin);
        row.setLayoutParams(params);
    }

    private boolean isEvenRow(int index) {
        return index % 2 == 0;
    }

    /**
     * Returns the cached row for the key, or creates one and appends it to the name column.
     */
    private GameRosterPlayerRowView getPlayerRow(Roster roster, boolean isGoalie) {

        String key = getRowKey(roster, isGoalie);

        GameRosterPlayerRowView row = playerRowViews.get(key);

        if (row == null) {
            row = new GameRosterPlayerRowView(getContext());
            playerRowViews.put(key, row);
            headerColumnLayout.addView(row);
        }
        return row;
    }

    private String getRowKey(Roster roster, boolean isGoalie) {
        // Players are keyed by person id, which requires a non-null person and id. Two entries
        // with the same id share one row pair, and the later bind wins.
        return roster != null ? roster.getPerson().getId().toString() : (isGoalie ? HEADER_GOALIE : HEADER_SKATER);
    }

    /**
     * Same caching as getPlayerRow, but the new row is appended to the stats column.
     */
    private GameRosterStatsRowView getStatsRow(Roster roster, boolean isGoalie) {

        String key = getRowKey(roster, isGoalie);

        GameRosterStatsRowView row = statsRowViews.get(key);

        if (row == null) {
            row = new GameRosterStatsRowView(getContext());
            statsRowViews.put(key, row);
            statsDataLayout.addView(row);
        }
        return row;
    }

    /**
     * Both click handlers report the same thing: the person id and team name. The clicked view is
     * not used.
     */
    private static void onPlayerRowClick(final GameRosterView.RosterListener rosterListener, final Roster roster, final String teamName, final View view) {
        rosterListener.onPlayerClicked(roster.getPerson().getId(), teamName);
    }

    private static void onStatsRowClick(final GameRosterView.RosterListener rosterListener, final Roster roster, final String teamName, final View view) {
        rosterListener.onPlayerClicked(roster.getPerson().getId(), teamName);
    }

    /**
     * Display the Scratches section for this team.
     */
    private void showScratches(List<Person> persons, final GameRosterView.RosterListener rosterListener) {
        teamRosterScratchesHeader.setVisibility(VISIBLE);
        teamRosterScratchesList.setVisibility(VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString str;
        for (int i = 0; i < persons.size(); i++) {
            final Person person = persons.get(i);
            // Each name but the last gets a trailing ", " separator. This is only reached with a
            // non-empty list, because setData hides the section for an empty one.
            final boolean isLast = i == persons.size() - 1;

            if (isLast) {
                str = new SpannableString(person.getFormattedPlayerName());
            } else {
                str = new SpannableString(person.getFormattedPlayerName() + ", ");
            }

            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    rosterListener.onPlayerClicked(person.getId(), teamName);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // The span stops one character before the end of each piece but the last. For "A, "
            // that is "A,", and the last name "B" is covered whole.
            str.setSpan(clickSpan, 0, isLast ? str.length() : str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
        }
        teamRosterScratchesList.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        teamRosterScratchesList.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Hide the Scratches section for this team.
     */
    private void hideScratches() {
        teamRosterScratchesHeader.setVisibility(GONE);
        teamRosterScratchesList.setVisibility(GONE);
    }

    /**
     * For each scroll update, onScrollPositionChanged fires first, then exactly one of the other
     * two, depending on the scrim threshold.
     */
    public interface ScrollListener {
        void onScrollPositionChanged(int position);
        void onScrollPastThreshold(int position);
        void onScrollBeforeThreshold();
    }
}
