/*
 * Shows a person's head shot in a circle with a smaller circular team logo. init injects the image
 * loader from the application component, inflates the layout into this view and binds the two
 * image fields. It then sizes the logo from XML attributes when any are given. bind and setPlayer
 * both load the head shot by person id, with a callback built from the primary position; bind
 * takes the logo from a URL and setPlayer from a team tri-code.
 */
package com.obdezo.gc1112.free.core.views;

import de.hdodenhof.circleimageview.CircleImageView;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.PlayerImageCallback;

/**
 * Displays a person profile image in a circle together with their team logo.
 */
public class PlayerHeadShotView extends ConstraintLayout {
    @BindView(R.id.player_image)
    CircleImageView playerImage;
    @BindView(R.id.team_logo)
    CircleImageView teamLogo;

    /**
     * Set by field injection in init; in edit mode, such as a layout preview, injection is skipped
     * and this field stays null.
     */
    @Inject
    ImageLoader imageLoader;

    public PlayerHeadShotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayerHeadShotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if(!isInEditMode()) {
            NHLApplication app = (NHLApplication) context.getApplicationContext();
            app.getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_player_head_shot, this, true);
        // Binding must follow inflation, since the bound views exist only once the layout has been
        // added to this view.
        ButterKnife.bind(this);

        if(attrs != null) {
            // Passing 0 for the default style attribute and resource means only the XML attributes
            // and the theme supply values.
            TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PlayerHeadShotView,
                0, 0
            );
            try {
                setTeamLogoRadius(a);
            } finally {
                a.recycle();
            }
        }
    }

    private void setTeamLogoRadius(TypedArray a) {
        // Reads the styled array's first entry as a pixel size, defaulting to the logo's current
        // layout width, then applies it to both width and height so the logo stays square; for
        // example, a 24dp value at density 2 makes the logo 48 by 48 px.
        float logoSize = a.getDimensionPixelSize(
            0,
            teamLogo.getLayoutParams().width
        );
        teamLogo.getLayoutParams().width = teamLogo.getLayoutParams().height = (int) logoSize;
    }

    public void bind(Person person, String logoUrl) {
        imageLoader.loadPlayerImage(
            playerImage,
            person.getId(),
            new PlayerImageCallback(playerImage, person.getPrimaryPosition())
        );

        imageLoader.loadIconImage(teamLogo, logoUrl, null);
    }

    /**
     * The person's head shot with the logo of the team of that tri-code.
     */
    public void setPlayer(Person person, String teamTriCode) {
        imageLoader.loadPlayerImage(
            playerImage,
            person.getId(),
            new PlayerImageCallback(playerImage, person.getPrimaryPosition())
        );

        imageLoader.loadTeamImage(teamLogo, teamTriCode);
    }

    public CircleImageView getPlayerImage() {
        return playerImage;
    }

    public CircleImageView getTeamLogo() {
        return teamLogo;
    }

    public void setImageResource(int resId) {
        playerImage.setImageResource(resId);
    }
}
