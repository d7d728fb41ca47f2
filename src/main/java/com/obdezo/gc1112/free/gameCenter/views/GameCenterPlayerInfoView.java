/*
 * Shows a player's head shot, name and a number line that optionally includes a position code.
 * Construction injects the head shot loader and strings, inflates the layout, binds the children
 * and then reads an integer importance attribute that may raise the children's accessibility
 * importance. setPlayer fills all three children from its arguments.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.PrimaryPosition;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import unnamed.ImageLoader;

public class GameCenterPlayerInfoView extends ConstraintLayout {
    @Inject
    ImageLoader headShotLoader;

    @Inject
    StringProvider stringsProvider;

    @BindView(R.id.player_image)
    CircleImageView playerImage;

    @BindView(R.id.player_name)
    TextView playerName;

    @BindView(R.id.player_number)
    TextView playerNumber;

    public GameCenterPlayerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GameCenterPlayerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Injection is skipped in the layout editor, where the application context is not the
        // app's own application class.
        if(!isInEditMode())
            ((NHLApplication)getContext().getApplicationContext()).getApplicationComponent().inject(this);

        LayoutInflater.from(getContext()).inflate(R.layout.view_game_center_player_info, this, true);
        ButterKnife.bind(this);

        // Here the attribute is read after binding because its value is applied to the bound
        // children; the finally block recycles the array even if reading fails.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.GameCenterPlayerInfoView, 0, 0);

        int importance;
        try {
            importance = typedArray.getInteger(R.styleable.GameCenterPlayerInfoView_importance, 0);
        } finally {
            typedArray.recycle();
        }

        // Only the value 1 marks the image, name and number as important for accessibility; 0, the
        // default, or any other value leaves their defaults unchanged.
        if (importance == 1) {
            androidx.core.view.ViewCompat.setImportantForAccessibility(playerImage, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            androidx.core.view.ViewCompat.setImportantForAccessibility(playerName, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            androidx.core.view.ViewCompat.setImportantForAccessibility(playerNumber, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public void setPlayer(int playerId, String playerName, String playerNumber, PrimaryPosition position) {
        headShotLoader.loadPlayerImage(playerImage, new PersonId(playerId), null);
        this.playerName.setText(playerName);
        // With a position, the number line uses the three-argument format (roster-number label,
        // number, position code); without one, it uses the two-argument format with no position.
        if (position != null) {
            this.playerNumber.setText(stringsProvider.getStringWithFormat(
                    R.string.gamecenter_player_info_number_position,
                    stringsProvider.getString(R.string.game_roster_number),
                    playerNumber,
                    position.getCode()));
        } else {
            this.playerNumber.setText(stringsProvider.getStringWithFormat(
                    R.string.gamecenter_player_info_number,
                    stringsProvider.getString(R.string.game_roster_number),
                    playerNumber));
        }
    }
}
