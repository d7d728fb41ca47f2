/*
 * Tablet variant of the sponsor view, which inflates its own layout and lists national
 * broadcasters. handleBroadcasters shows a single national broadcaster as a logo and several as
 * joined names. It hides the view when none match.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.games.Game;

import java.util.Arrays;
import java.util.List;

public class TabletGameSponsorView extends GameSponsorView {

    public TabletGameSponsorView(final Context context) {
        super(context, null);
    }

    public TabletGameSponsorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TabletGameSponsorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void initView(final Context context) {
        // Inflation comes before ButterKnife.bind so the bound ids resolve against this layout.
        LayoutInflater.from(context).inflate(R.layout.tablet_game_sponsor_view, this);
        ButterKnife.bind(this);
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    protected void handleBroadcasters(Game game, String team, OverrideStrings overrideStrings, boolean useDefaultBroadcaster) {
        // Nothing changes when the status is missing or finished, or when there are no broadcasts.
        // The view then keeps its prior visibility.
        if ((game.getStatus() != null && !game.getStatus().isFinished() && game.getBroadcasts() != null)) {

            List<Game.Broadcast> broadcasters = Arrays.asList(game.getBroadcasts());
            StringBuilder broadcastingNames = new StringBuilder();
            String url = overrideStrings.getString(R.string.broadcaster_logo_url);
            int nationalBroadcasters = 0;
            for (Game.Broadcast value : broadcasters) {
                if ("national".equals(value.getType())) {
                    broadcastingNames.append(value.getName()).append(", ");
                    // Every matching broadcaster loads into the one image view, so with several
                    // only the last load can remain, and the view is hidden anyway.
                    imageLoader.loadBroadcasterLogoImage(broadcasterImageView1, value.getName(), url,
                        imageLoadListener);
                    nationalBroadcasters++;
                }
            }
            // With two or more national broadcasters the joined names replace the logo; with one
            // the logo view is shown instead; with none the view is hidden.
            if (nationalBroadcasters > 1) {
                setVisibility(VISIBLE);
                // Names A and B build "A, B, ", which is trimmed to "A, B".
                broadcasterTextView1.setText(broadcastingNames.substring(0, broadcastingNames.length() - 2));
                broadcasterTextView1.setVisibility(VISIBLE);
                broadcasterImageView1.setVisibility(GONE);
            } else if (nationalBroadcasters == 1) {
                setVisibility(VISIBLE);
                broadcasterTextView1.setVisibility(GONE);
                broadcasterImageView1.setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

}
