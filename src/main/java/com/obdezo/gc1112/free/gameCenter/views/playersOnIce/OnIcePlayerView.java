/*
 * Draws one player cell: a jersey number on a coloured oval, the player's name and a stat text.
 * bindPlayer shows all three, while showMessage shows only a dimmed name line and hides the number
 * and stat. Each method resets the visibility and name alpha that the other changes, so a cell can
 * switch between the two states. The oval drawable is created once in init and recoloured on each
 * bind.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class OnIcePlayerView extends LinearLayout {
    @BindView(R.id.on_ice_player_view_name)
    TextView onIcePlayerName;

    @BindView(R.id.on_ice_player_view_number)
    TextView onIcePlayerNumber;

    @BindView(R.id.on_ice_player_view_toi)
    TextView onIcePlayerTOI;

    /**
     * Oval background of the number text. Its paint colour is the team colour from the last
     * bindPlayer call.
     */
    private ShapeDrawable numberCircle;

    public OnIcePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnIcePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run after ButterKnife.bind, because onIcePlayerNumber is null until then.
     */
    private void setupNumberCircle() {
        numberCircle = new ShapeDrawable();
        numberCircle.setShape(new OvalShape());
        onIcePlayerNumber.setBackground(numberCircle);

    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.player_on_ice_view, this, true);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.HORIZONTAL);
        setupNumberCircle();
    }

    public void bindPlayer(@NonNull String playerName, @NonNull String number, int colour, int textColour, @Nullable String timeValue) {

        // update jersey stuff
        numberCircle.getPaint().setColor(colour);
        onIcePlayerNumber.setBackground(numberCircle);
        onIcePlayerNumber.setText(number);
        onIcePlayerNumber.setTextColor(textColour);

        // update the name text
        onIcePlayerName.setAlpha(1.0f);
        onIcePlayerName.setText(playerName);

        // A null stat clears any text left from an earlier bind.
        onIcePlayerTOI.setText(timeValue == null ? "" : timeValue);

        onIcePlayerNumber.setVisibility(VISIBLE);
        onIcePlayerTOI.setVisibility(VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE means the number and stat take no space, and requestLayout
     * remeasures the cell for the new text. The padding zeroed here is not restored by bindPlayer.
     */
    public void showMessage(@NonNull String message) {
        onIcePlayerName.setAlpha(0.8f);
        onIcePlayerName.setPadding(0, 0, 0, 0);
        onIcePlayerName.setText(message);

        onIcePlayerNumber.setVisibility(GONE);
        onIcePlayerTOI.setVisibility(GONE);

        requestLayout();
    }
}
