/*
 * A roster row that shows a jersey number and a player name. The row inflates its layout and binds
 * its views on construction, and injects the strings it needs only outside edit mode. `bind` fills
 * a player row and `setTexts` fills a header row; both set the text through precomputed text
 * futures.
 */
package com.obdezo.gc1112.free.gameCenter.views.roster;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import androidx.core.text.PrecomputedTextCompat;

public class GameRosterPlayerRowView extends ConstraintLayout {
    @Inject
    StringProvider strings;

    @BindView(R.id.playerNumber)
    AppCompatTextView playerNumber;
    @BindView(R.id.playerName)
    AppCompatTextView playerName;

    public GameRosterPlayerRowView(Context context) {
        super(context);
        init();
    }

    public GameRosterPlayerRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameRosterPlayerRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the first initial, a period and a space, then the last name. The first name must not
     * be empty, because `charAt(0)` throws on an empty string. When `halfTeam` is true, the result
     * is wrapped in the injured format string.
     */
    private String formatName(Person player, boolean halfTeam) {
        String formatted = player.getFirstName().charAt(0) + ". " + player.getLastNameFromFullName();
        return halfTeam ? strings.getStringWithFormat(R.string.game_roster_injured_format, formatted) : formatted;
    }

    /**
     * Injection is skipped in the layout editor, so `strings` stays null there and `formatName`
     * cannot run.
     */
    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_game_roster_player_row, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Text layout is computed off the main thread. A null executor leaves the choice of executor
     * to the library, and the view waits for the future when it measures.
     */
    private void setTextAsync(AppCompatTextView view, String text) {
        view.setTextFuture(PrecomputedTextCompat.getTextFuture(text, view.getTextMetricsParamsCompat(), null));
    }

    /**
     * When `isImmortal` is true, the current typeface is kept and made italic; otherwise a NORMAL
     * typeface is built from it. The same flag also selects the injured name format.
     */
    public void bind(String number, Person player, boolean isImmortal) {
        playerName.setTypeface(
            isImmortal ? playerName.getTypeface() : Typeface.create(playerName.getTypeface(), Typeface.NORMAL),
            isImmortal ? Typeface.ITALIC : Typeface.NORMAL);

        setTextAsync(playerNumber, number);
        setTextAsync(playerName, formatName(player, isImmortal));

        // Hides both text children from accessibility services as a unit with the row.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Header variant: applies the header text style and hides each text view from accessibility on
     * its own.
     */
    public void setTexts(String number, String name) {
        playerNumber.setTextAppearance(getContext(), R.style.GameRosterHeader);
        playerName.setTextAppearance(getContext(), R.style.GameRosterHeader);

        playerNumber.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        playerName.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        setTextAsync(playerNumber, number);
        setTextAsync(playerName, name);
    }
}
