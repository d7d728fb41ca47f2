/*
 * Shows a game's TV broadcasters as one logo, two logos with a divider, or a comma-separated text
 * list. Every public bind method ends in updateBroadcasters, which resets the views and then
 * chooses a path. It takes the series broadcast list when a series summary exists and checkSeries
 * is set. Otherwise a Rogers user gets a game-plus icon when an EPG entry has game-plus content,
 * unless the team is local. Otherwise showBroadcastList sorts nationals first and decides. Logo
 * loads report back through imageLoadListener, which reads epgFound, broadcastFound and
 * showOnEmpty, all cleared or set again on each update.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.bumptech.glide.load.engine.GlideException;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageLoader;

public class GameBroadcasterView extends ConstraintLayout {
    @BindView(R.id.broadcasters)
    TextView broadcasterTextView1;

    @BindView(R.id.broadcasters1)
    ImageView broadcasterImageView1;
    @BindView(R.id.broadcasters2)
    ImageView broadcasterImageView2;
    @BindView(R.id.logo_divider)
    View logoDivider;

    @Inject
    StringProvider stringsConfig;
    @Inject
    ImageLoader imageLoader;
    /**
     * Set when the game-plus icon is shown. It suppresses the broadcast list and keeps the view
     * visible when a logo load fails.
     */
    private boolean epgFound = false;
    /**
     * Set only by a successful logo load.
     */
    private boolean broadcastFound = false;
    /**
     * Chooses the white or the black decoration string for logo requests.
     */
    private boolean useLightAssets = false;
    /**
     * Copied from the latest updateBroadcasters call, because the asynchronous load listener reads
     * it after that call has returned.
     */
    private boolean showOnEmpty = true;

    public GameBroadcasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameBroadcasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * True only for Rogers users with a team abbreviated ott or wpg, in any case; a null team
     * gives false.
     */
    private boolean isRogersLocalTeam(Team team, User user) {
        if (team == null || !user.isRogersUser()) return false;
        return team.getAbbreviation().equalsIgnoreCase("ott") || team.getAbbreviation().equalsIgnoreCase("wpg");
    }

    /**
     * The name text is set only when showOnEmpty is true, and it stays hidden unless the logo load
     * fails. The first logo's bounds are zeroed before the new load; the next layout pass sets
     * them again.
     */
    private void showSingleBroadcast(Game.Broadcast broadcast, boolean showOnEmpty) {
        broadcasterImageView1.layout(0, 0, 0, 0);
        setVisibility(VISIBLE);
        if (showOnEmpty) {
            broadcasterTextView1.setText(broadcast.getName());
        }

        int decorationId = useLightAssets ? R.string.broadcaster_white : R.string.broadcaster_black;
        String decoration = stringsConfig.getString(decorationId);

        broadcasterImageView1.setVisibility(VISIBLE);
        broadcasterTextView1.setVisibility(GONE);

        imageLoader.loadBroadcasterLogoImage(broadcasterImageView1, broadcast.getName(), decoration, imageLoadListener);
    }


    /**
     * The logos are placed in reverse order: with a sorted list [A, B], B loads into the first
     * image view and A into the second.
     */
    private void showTwoBroadcasts(Game.Broadcast broadcast1, Game.Broadcast broadcast2, boolean showOnEmpty) {
        setVisibility(VISIBLE);
        if (showOnEmpty) {
            broadcasterTextView1.setText(broadcast1.getName() + ", " + broadcast2.getName());
        }

        int decorationId = useLightAssets ? R.string.broadcaster_white : R.string.broadcaster_black;
        String decoration = stringsConfig.getString(decorationId);

        broadcasterImageView1.setVisibility(VISIBLE);
        broadcasterImageView2.setVisibility(VISIBLE);
        logoDivider.setVisibility(VISIBLE);
        broadcasterTextView1.setVisibility(GONE);

        imageLoader.loadBroadcasterLogoImage(broadcasterImageView2, broadcast1.getName(), decoration, imageLoadListener);
        imageLoader.loadBroadcasterLogoImage(broadcasterImageView1, broadcast2.getName(), decoration, imageLoadListener);
    }


    public boolean bindGame(Game game, User user) {
        return bindGameBroadcasts(game, true, user);
    }

    /**
     * resetViews clears both flags first, so nothing from a previous bind carries over. The result
     * is true when the game-plus icon or a broadcast display was chosen; the logo itself may still
     * fail to load later.
     */
    public boolean updateBroadcasters(Game game, Team team, boolean showOnEmpty, String selection, User user,
                                      boolean checkSeries) {
        this.showOnEmpty = showOnEmpty;
        resetViews();
        boolean showing = false;
        // The series path returns at once and skips the EPG check.
        if (game.getSeriesSummary() != null && checkSeries) {
            return showBroadcastList(game, selection, stringsConfig, showOnEmpty, user);
        } else if (game.getContent() != null && game.getContent().getMedia() != null && game.getContent().getMedia().getEpgList() != null) {
            if (!isRogersLocalTeam(team, user)) {
                // Only the first game-plus entry acts, because epgFound then blocks the condition
                // for the rest of the loop.
                for (ElectronicProgramGuide epg : game.getContent().getMedia().getEpgList()) {
                    if (epgFound == false && (epg.hasGamePlusContent() && user.isRogersUser())) {
                        broadcasterImageView1.setImageResource(R.drawable.ic_ui_game_game_plus_play_black);
                        broadcasterImageView1.setVisibility(VISIBLE);
                        epgFound = true;
                        setVisibility(VISIBLE);

                        showing = true;
                    }
                }
            }
        }

        // The broadcast list is the fallback whenever no game-plus icon was shown, including when
        // the EPG list is null.
        if (epgFound == false) {
            showing = showBroadcastList(game, selection, stringsConfig, showOnEmpty, user);
        }
        return showing;
    }

    /**
     * Passes no selection and enables the series check.
     */
    public boolean bindGameBroadcasts(Game game, boolean showOnEmpty, User user) {
        return bindGameWithSelection(game, showOnEmpty, null, user, true);
    }

    public boolean bindGameWithSelection(Game game, boolean showOnEmpty, String selection, User user,
                                         boolean checkSeries) {
        return updateBroadcasters(game, null, showOnEmpty, selection, user, checkSeries);
    }

    /**
     * Leaves this view's own visibility unchanged; only the children are hidden and the text
     * cleared.
     */
    public void resetViews() {
        broadcastFound = false;
        epgFound = false;
        broadcasterTextView1.setVisibility(GONE);
        broadcasterImageView1.setVisibility(GONE);
        broadcasterImageView2.setVisibility(GONE);
        logoDivider.setVisibility(GONE);
        broadcasterTextView1.setText("");
    }

    /**
     * Runs when Glide finishes, which may be after a later bind has changed the flags. Returning
     * false on success lets Glide set the drawable. Returning true on failure marks it handled, so
     * Glide does not apply its own error handling to the target.
     */
    protected RequestListener<Drawable> imageLoadListener = new RequestListener<Drawable>() {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            broadcastFound = true;
            setVisibility(VISIBLE);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // With showOnEmpty, a failed load swaps every logo for the prepared name text. Without
            // it, the whole view hides only when neither game-plus nor any logo succeeded.
            if (showOnEmpty) {
                broadcasterTextView1.setVisibility(VISIBLE);
                logoDivider.setVisibility(GONE);
                broadcasterImageView1.setVisibility(GONE);
                broadcasterImageView2.setVisibility(GONE);
            } else if (!epgFound && !broadcastFound) {
                setVisibility(GONE);
            }

            return true;
        }
    };

    /**
     * Returns false when the status or broadcasts are null. Arrays.asList writes through, so the
     * sort reorders the array that getBroadcasts returned.
     */
    protected boolean showBroadcastList(Game game, String selection, final StringProvider stringProvider,
                                        boolean showOnEmpty, User user) {
        if (game.getStatus() != null && game.getBroadcasts() != null) {

            boolean showThemColors = game.getStatus().isFinished();
            List<Game.Broadcast> broadcastList = Arrays.asList(game.getBroadcasts());
            Collections.sort(broadcastList, (lBroadcast, rBroadcast) -> compareBroadcasts(lBroadcast, rBroadcast));

            int count = 0;
            for (Game.Broadcast broadcast : broadcastList) {
                if ("national".equals(broadcast.getType())) {
                    count = count + 1;
                }
            }

            // A single broadcast becomes a logo. More than one national for a non-Rogers user
            // shows the first two, which are nationals after the sort. Exactly one national on a
            // finished game shows that national's logo. Anything else becomes text.
            if (broadcastList.size() == 1) {
                showSingleBroadcast(broadcastList.get(0), showOnEmpty);
                return true;
            } else if (count > 1 && !user.isRogersUser()) {
                showTwoBroadcasts(broadcastList.get(0), broadcastList.get(1), showOnEmpty);
                return true;
            } else if (count == 1 && showThemColors) {
                showSingleBroadcast(broadcastList.get(0), showOnEmpty);
                return true;
            } else {
                // Example: [national A, home B, regional C], no selection, not finished, giving
                // count 1, builds "A, B"; C is skipped because a national exists and its type is
                // not home, away or selected.
                StringBuilder builder = new StringBuilder();

                for (Game.Broadcast broadcast : broadcastList) {
                    if ("national".equals(broadcast.getType())) {
                        builder.append(broadcast.getName());
                        builder.append(", ");
                    } else if (selection != null && selection.equals(broadcast.getType())) {
                        builder.append(broadcast.getName());
                        builder.append(", ");
                    } else if ("away".equals(broadcast.getType()) || "home".equals(broadcast.getType())) {
                        builder.append(broadcast.getName());
                        builder.append(", ");
                    } else if (count == 0) {
                        builder.append(broadcast.getName());
                        builder.append(", ");
                    }
                }

                // Each included name adds at least the 2-character separator, so this check fails
                // only when nothing was included or every included name is empty. The trailing ",
                // " is then cut off, and a false result leaves visibility unchanged.
                if (builder.length() > 2) {
                    setVisibility(VISIBLE);
                    broadcasterTextView1.setText(builder.substring(0, builder.length() - 2));
                    broadcasterTextView1.setVisibility(VISIBLE);
                    broadcasterImageView1.setVisibility(GONE);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same type sorts by name; otherwise a national comes first; otherwise the order is by name.
     */
    private static int compareBroadcasts(Game.Broadcast lBroadcast, Game.Broadcast rBroadcast) {
        if (Objects.equals(lBroadcast.getType(), rBroadcast.getType())) {
            return lBroadcast.getName().compareTo(rBroadcast.getName());
        }

        if ("national".equals(lBroadcast.getType())) {
            return -1;
        } else if ("national".equals(rBroadcast.getType())) {
            return 1;
        }

        return lBroadcast.getName().compareTo(rBroadcast.getName());
    }


    /**
     * Inflation and injection run only outside edit mode, while the attributes are read in both
     * modes. A logo_height value is applied to both images and the divider, and new FrameLayout
     * params are created when a view has none. The default dimen is used only if the attribute's
     * value is not a dimension.
     */
    protected void init(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.ui_game_broadcaster, this);
            ButterKnife.bind(this);

            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        useLightAssets = false;
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.GameBroadcasterView,
                    0, 0);

            useLightAssets = a.getBoolean(R.styleable.GameBroadcasterView_use_light_assets, false);

            if (a.hasValue(R.styleable.GameBroadcasterView_logo_height)) {
                int logoHeight = a.getDimensionPixelSize(R.styleable.GameBroadcasterView_logo_height, getResources().getDimensionPixelSize(R.dimen.broadcaster_logo_height));

                ViewGroup.LayoutParams layoutParams = broadcasterImageView1.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = logoHeight;
                } else {
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, logoHeight);
                }
                broadcasterImageView1.setLayoutParams(layoutParams);

                layoutParams = broadcasterImageView2.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = logoHeight;
                } else {
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, logoHeight);
                }
                broadcasterImageView2.setLayoutParams(layoutParams);

                layoutParams = logoDivider.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = logoHeight;
                } else {
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, logoHeight);
                }
                logoDivider.setLayoutParams(layoutParams);
            }

            // The TypedArray goes back to the theme's pool and must not be read after this call.
            a.recycle();
        }
    }

    /**
     * Only later logo loads use the new value; logos already shown are not reloaded.
     */
    public void setUseLightAssets(boolean useLightAssets) {
        this.useLightAssets = useLightAssets;
    }
}
