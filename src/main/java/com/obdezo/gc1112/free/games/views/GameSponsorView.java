/*
 * Strip that pairs a GameLabelView with one broadcaster logo, falling back to the broadcaster's
 * name when the logo fails to load and titles are allowed. The layout is inflated and bound in the
 * constructor, and then fields are injected. bind records three flags that the asynchronous
 * image-load listener reads later, so a load failure acts on the state of the latest bind. The
 * whole strip is hidden when it has neither a label nor a broadcaster.
 */
package com.obdezo.gc1112.free.games.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageLoader;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;

public class GameSponsorView extends LinearLayout {
    
    @Inject ImageLoader imageLoader;
    @Inject AccessPolicy playoffConfig;
    @Inject GameStateUtil gameHelper;

    /**
     * Set from updateLabel's result in bind and read by imageLoadListener to decide whether a
     * failed logo leaves anything worth showing.
     */
    private boolean sponsorVisible = false;
    private boolean broadcasterVisible = false;
    private boolean titleVisible = true;

    @BindView(R.id.game_label_broadcaster_text_1) TextView broadcasterTextView1;
    @BindView(R.id.game_label_broadcaster_image_1) ImageView broadcasterImageView1;
    @BindView(R.id.game_label_broadcaster_game_label) GameLabelView gameLabelTextView;

    public GameSponsorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameSponsorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, which looks up the child ids in the inflated
     * layout; injection is skipped in layout preview.
     */
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_game_sponsor_layout,
                this);
        ButterKnife.bind(this);
        if (!isInEditMode()) {
            ((NHLApplication)(context).getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    /**
     * A game with no followed team: its label and its broadcaster, the name standing in for a logo
     * that fails to load.
     */
    public void bind(Game game, OverrideStrings strings, User user) {
        // A null selection means only a national broadcast or the first entry can be picked.
        bind(game, null, strings, true, null, user, true);
    }

    /**
     * Shows the game's label (GameLabelView: the playoff series when checkSeries, else the program
     * guide's) and one broadcaster: the national one, else the followed side's (selection "away" or
     * "home"), else the first. Its logo is loaded; when showTitle is set its name is shown if the
     * logo fails. The strip is hidden when it has neither.
     */
    public void bind(Game game, Team team, OverrideStrings strings, boolean showTitle, String selection,
                     User user, boolean checkSeries) {
        titleVisible = showTitle;
        // Series labels are considered only when checkSeries is set and the game is a playoff
        // game.
        sponsorVisible = gameLabelTextView.updateLabel(game, team, checkSeries && game.isPlayoffs());

        Game.Broadcast broadcast = pickBroadcast(game.getBroadcasts(), selection);
        broadcasterVisible = broadcast != null;
        // The name is hidden up front and revealed only by imageLoadListener on failure, so a
        // rebound view does not keep an earlier broadcaster's name visible.
        broadcasterTextView1.setVisibility(View.GONE);
        broadcasterImageView1.setVisibility(broadcasterVisible ? View.VISIBLE : View.GONE);
        setVisibility(sponsorVisible || broadcasterVisible ? View.VISIBLE : View.GONE);
        if (broadcasterVisible) {
            broadcasterTextView1.setText(broadcast.getName());
            // The load is asynchronous; imageLoadListener later decides what shows if it fails.
            imageLoader.loadBroadcasterLogoImage(broadcasterImageView1, broadcast.getName(),
                    strings.getString(R.string.broadcaster_black), imageLoadListener);
        }
    }

    /**
     * Picks in three passes: any national-type broadcast, then one whose type equals selection,
     * then index 0. For example, [home, away] with selection "away" returns away, and with a null
     * selection it returns home. A null or empty array gives null, which hides the broadcaster.
     */
    private static Game.Broadcast pickBroadcast(Game.Broadcast[] broadcasts, String selection) {
        if (broadcasts == null || broadcasts.length == 0) {
            return null;
        }
        for (Game.Broadcast broadcast : broadcasts) {
            if (Game.Broadcast.NATL_BROADCAST_TYPE.equals(broadcast.getType())) {
                return broadcast;
            }
        }
        for (Game.Broadcast broadcast : broadcasts) {
            if (selection != null && selection.equals(broadcast.getType())) {
                return broadcast;
            }
        }
        return broadcasts[0];
    }

    /**
     * On failure it shows the name text when titles are allowed, or else hides the whole strip if
     * there is no label either. Returning true stops Glide from applying its own error handling to
     * the target. onResourceReady returns false so Glide sets the drawable as usual.
     */
    protected RequestListener<Drawable> imageLoadListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (titleVisible) {
                broadcasterTextView1.setVisibility(View.VISIBLE);
            } else if (!sponsorVisible) {
                setVisibility(View.GONE);
            }
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {

            return false;
        }
    };
    
}
