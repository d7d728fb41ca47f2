/*
 * A card button for a media feed that shows two lines of text. bindFeed fills the lines and
 * colours them in either the game-plus style or the normal style. The constructor injects a
 * StringProvider, inflates the layout named by getLayout and binds the card and the two text
 * views. Subclasses change the layout and the game-plus colours through the protected hooks. Other
 * methods resize the card, switch it to a compact one-line form, apply a disabled colouring, or
 * test whether the first line holds the watch-live text.
 */
package com.obdezo.gc1112.free.video.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class MediaFeedButton extends FrameLayout {

    @BindView(R.id.media_feed_card_view)
    CardView cardView;

    @BindView(R.id.feed_line_one_text_view)
    TextView feedLine1TextView;
    @BindView(R.id.feed_line_two_text_view)
    TextView feedLine2TextView;

    @Inject
    StringProvider strings;

    public MediaFeedButton(Context context) {
        this(context, null);
    }

    public MediaFeedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaFeedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped in the layout editor, so strings stays null there and any call that
        // reads it would fail in a preview.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        // getLayout is called from the constructor, so an override must not depend on the
        // subclass's own fields. The inflated layout must contain all three bound ids.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    protected int getLayout() {
        return R.layout.media_feed_button;
    }

    /**
     * When isGamePlus is true, the second line shows the game-plus string and additionalStrings is
     * ignored. Otherwise the second line shows additionalStrings and the normal colours are used.
     */
    public void bindFeed(String feedStrings, String additionalStrings, boolean isGamePlus) {
        feedLine1TextView.setText(feedStrings);
        feedLine1TextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        if (isGamePlus) {
            // The background and text colours come from the overridable hooks, so subclasses can
            // restyle game-plus feeds without overriding this method.
            cardView.setCardBackgroundColor(getResources().getColor(getGamePlusColorBackgroundRes()));
            feedLine2TextView.setText(strings.getString(R.string.media_feed_button_game_plus));
            feedLine1TextView.setTextColor(getResources().getColor(getGamePlusTextColor()));
            feedLine2TextView.setTextColor(getResources().getColor(getGamePlusTextColor()));
        } else {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.media_divider_grey));
            feedLine2TextView.setText(additionalStrings);
            feedLine1TextView.setTextColor(getResources().getColor(R.color.media_feed_button_text));
            feedLine2TextView.setTextColor(getResources().getColor(R.color.media_feed_button_text));
        }
    }

    protected int getGamePlusColorBackgroundRes() {
        return R.color.media_feed_button_game_plus_background;
    }

    protected int getGamePlusTextColor() {
        return android.R.color.white;
    }

    public void adjustCardWidth() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        FrameLayout.LayoutParams params = (LayoutParams) cardView.getLayoutParams();
        // Card width is 14% of screen width, e.g. 1080 px gives 151 px. The params are set back on
        // the card so that it is laid out again.
        params.width = (int) (width * 0.14f);
        cardView.setLayoutParams(params);
    }

    /**
     * Converts dp to pixels by scaling with density and adding 0.5 before truncating, which rounds
     * to the nearest pixel. For example, density 2.625 turns 36 dp into 94.5 + 0.5 = 95 px. The
     * compact form hides the second line and centres the first in a fixed box.
     */
    public void layoutCompact() {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = (LayoutParams) cardView.getLayoutParams();
        params.height = (int) (36 * scale + 0.5f);
        params.width = (int) (140 * scale + 0.5f);
        params.topMargin = (int) (20 * scale + 0.5f);
        params.bottomMargin = (int) (24 * scale + 0.5f);

        feedLine2TextView.setVisibility(View.GONE);
        feedLine1TextView.setWidth((int) (101 * scale + 0.5f));
        feedLine1TextView.setHeight((int) (20 * scale + 0.5f));
        feedLine1TextView.setGravity(Gravity.CENTER);
    }

    /**
     * Compares the first line's text with the watch-live string from strings, so it needs
     * injection to have run.
     */
    public boolean isPlaceholder() {
        return feedLine1TextView.getText().equals(strings.getString(R.string.tv_feed_watch_live));
    }

    /**
     * Overrides the colours set by bindFeed; calling bindFeed again restores the normal or
     * game-plus colours.
     */
    public void applyDisabledStyle() {
        cardView.setCardBackgroundColor(getResources().getColor(R.color.media_feed_button_disabled_background));
        feedLine1TextView.setTextColor(getResources().getColor(R.color.league_accent));
        feedLine2TextView.setTextColor(getResources().getColor(R.color.league_accent));
    }
}
