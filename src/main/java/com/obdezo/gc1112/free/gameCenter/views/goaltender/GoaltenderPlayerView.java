/*
 * Shows one goaltender as a round photo, a name and a jersey number. bindPlayer fills in these
 * children, and setOnPlayerClickedListener makes all three clickable. Construction injects the
 * image loader and string provider, inflates the child layout and binds the children. A layout
 * attribute can then mark them as important for accessibility. Both public methods use the bound
 * children, so they only work once construction has finished.
 */
package com.obdezo.gc1112.free.gameCenter.views.goaltender;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import unnamed.ImageLoader;

public class GoaltenderPlayerView extends ConstraintLayout {

    @Inject ImageLoader imageLoader;
    @Inject StringProvider strings;

    @BindView(R.id.goaltender_player_img) CircleImageView goaltenderPlayerImage;
    @BindView(R.id.goaltender_player_name) TextView goaltenderPlayerName;
    @BindView(R.id.goaltender_player_number) TextView goaltenderPlayerNumber;

    private String placeholder;

    public GoaltenderPlayerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GoaltenderPlayerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The order of steps matters. Injection comes first because strings is read at the end.
     * Inflation must come before ButterKnife.bind, which finds the children in the inflated
     * layout. The attribute block in turn needs those children to be bound.
     */
    private void init(final AttributeSet attrs) {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        inflate(getContext(), R.layout.partial_goaltender_player_view, this);
        ButterKnife.bind(this);

        // GameCenterPlayerInfoView's importance attribute is read as an integer; only the value 1
        // changes the child views, and any other or absent value leaves them untouched.
        final TypedArray styledAttrs =
            getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GameCenterPlayerInfoView,
                0,
                0);

        try {
            if (styledAttrs.getInteger(R.styleable.GameCenterPlayerInfoView_importance, 0) == 1) {
                ViewCompat.setImportantForAccessibility(goaltenderPlayerImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                ViewCompat.setImportantForAccessibility(goaltenderPlayerName, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                ViewCompat.setImportantForAccessibility(goaltenderPlayerNumber, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            styledAttrs.recycle();
        }

        placeholder = strings.getString(R.string.placeholder_text_stat_field);
    }

    public void bindPlayer(final String jerseyNumber, final Person person) {
        // The image is looked up by the person's id, so person must be non-null here and in the
        // next line.
        imageLoader.loadPlayerImage(goaltenderPlayerImage, person.getId(), null);
        goaltenderPlayerName.setText(person.getFormattedPlayerName());
        // The jersey number follows the number-sign string with no space: a sign of "#" and
        // jerseyNumber "31" give "#31".
        goaltenderPlayerNumber.setText(String.format("%s%s", strings.getString(R.string.number_sign_abbr), jerseyNumber));
    }

    public void setOnPlayerClickedListener(final OnClickListener listener) {
        // One listener goes on all three children, so tapping the photo, the name or the number
        // gives the same callback.
        goaltenderPlayerImage.setOnClickListener(listener);
        goaltenderPlayerName.setOnClickListener(listener);
        goaltenderPlayerNumber.setOnClickListener(listener);
    }

}
