package com.obdezo.gc1112.free.gameCenter.views.roster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.Logger;
import androidx.core.text.PrecomputedTextCompat;
import com.google.common.base.Strings;

/**
 * Text view displaying a roster row of player stats, each centered in a fixed width column.
 */
public class GameRosterStatsRowView extends AppCompatTextView {

    @Inject
    StringProvider strings;

    private String placeholder;

    public GameRosterStatsRowView(Context context) {
        super(context);
        init();
    }

    public GameRosterStatsRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameRosterStatsRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private String padCentered(String string, int totalWidth) {
        // The space left over is split with the smaller half on the left. For example, "12" at
        // width 6 leaves 4, giving two spaces on each side. Text longer than the width gets no
        // padding and is not cut.
        int left = totalWidth - string.length();
        string = Strings.padStart(string, string.length() + (left / 2), ' ');
        return Strings.padEnd(string, totalWidth, ' ');
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
            // The strings field is only read outside edit mode, where it has been injected.
            placeholder = strings.getString(R.string.game_roster_stat_missing);
        }

        // The row height comes from a dimension, and the width wraps the padded monospace-like
        // text.
        setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.game_center_roster_sticky_header_fade)));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private void setTextFuture(String stats) {
        super.setTextFuture(
            PrecomputedTextCompat.getTextFuture(stats,
                            getTextMetricsParamsCompat(),
                            null
                    ));
    }

    /**
     * Sets the player stats to this view. For each stat key in the list provided, the stat is
     * looked up in the player's stat map and added to the formatted stat list. If the key is
     * missing from the map, then a placeholder is displayed.
     *
     * @param jersey   the player's jersey number being displayed
     * @param player   the player to display stats for
     * @param statKeys the list of stat keys to select and format
     */
    public void bindStats(String jersey, Person player, List<String> statKeys) {
        final Map<String, String> statMap = player.getStatMap();

        setContentDescription(player.getFullName() + ",");

        // The jersey column is 6 characters wide, the same as in the header.
        StringBuilder stats = new StringBuilder(padCentered(jersey, 6));

        for (String stat : statKeys) {

            String formatted = placeholder;
            // Most columns show up to 5 characters in a width of 6; time on ice needs 7 in a width
            // of 8.
            int charLimit = 5;
            int pad = 6;
            if (stat.equals("timeOnIce")) {
                charLimit = 7;
                pad = 8;
            }
            String value = statMap.get(stat);
            // A stat that is missing or empty shows the placeholder.
            if (value != null && !value.isEmpty()) {
                try {
                    if ("goalAgainstAverage".equals(stat)) {
                        // Goals against is always shown with two decimals; for example, 2.5
                        // becomes "2.50".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        formatted = decimalFormat.format(Double.parseDouble(value));
                    } else if ("savePercentage".equals(stat)) {
                        // Save percentage has three decimals and no leading zero; for example,
                        // 0.915 becomes ".915".
                        DecimalFormat decimalFormat = new DecimalFormat("#.000");
                        formatted = decimalFormat.format(Double.parseDouble(value));
                    } else {
                        formatted = value.length() > charLimit ? value.substring(0, charLimit) : value;
                    }
                } catch (Exception e) {
                    Logger.log(e, "error parsing stat:%s value:%s", stat, value);
                }
            }

            stats.append(padCentered(formatted, pad));

            // The description is appended stat by stat after the full name; a missing value is
            // read with the fallback string, while an empty value adds nothing.
            setContentDescription(getContentDescription() + stat + " " + (value == null ? " " + strings.getString(R.string.game_roster_stat_not_available) : value) + ", ");
        }

        // The appearance must be set before the text future so that it measures with this style.
        setTextAppearance(getContext(), R.style.GameRosterStats);
        setTextFuture(stats.toString());
    }

    /**
     * Displays the stat keys provided as the header list for the roster
     *
     * @param stats the list of stat keys
     */
    public void bindHeader(List<String> stats) {
        String jersey = strings.getString(R.string.game_roster_position);
        StringBuilder sb = new StringBuilder(padCentered(jersey, 6));

        for (String stat : stats) {
            // Header columns match the row widths: 8 for time on ice, 6 for the rest.
            sb.append(padCentered(stat, stat.equals("TOI") ? 8 : 6));
        }

        setTextAppearance(getContext(), R.style.GameRosterHeader);
        setTextFuture(sb.toString());
    }
}
