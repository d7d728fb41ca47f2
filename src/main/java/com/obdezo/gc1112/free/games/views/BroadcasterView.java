/*
 * Shows up to two broadcasters for a game, each as a logo image with its name as a text fallback.
 * bindBroadcasters resets every child view, fills in the names and starts logo loads. On failure,
 * Glide listeners decide whether to reveal the name or hide the whole view. The listeners read
 * showBroadcasterTextOnFailover when a load finishes, so they follow the value from the most
 * recent bind.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.games.Game;

public class BroadcasterView extends LinearLayout {

    @BindView(R.id.broadcasterTextView1)
    TextView broadcasterTextView1;

    @BindView(R.id.broadcasterTextView2)
    TextView broadcasterTextView2;

    @BindView(R.id.broadcasterSeparatorTextView)
    TextView broadcasterSeparatorTextView;

    @BindView(R.id.broadcasterImage1)
    ImageView broadcasterImageView1;

    @BindView(R.id.broadcasterImage2)
    ImageView broadcasterImageView2;

    /**
     * Set on each bind; true reveals a broadcaster's name when its logo fails to load, false hides
     * the entire view instead.
     */
    boolean showBroadcasterTextOnFailover = true;

    public BroadcasterView(final Context context) {
        super(context);
        init(context);
    }

    public BroadcasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BroadcasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returning true from onLoadFailed tells Glide the failure is handled, so it skips its own
     * error handling for the image target; onResourceReady returns false so Glide sets the loaded
     * logo as usual.
     */
    private RequestListener<Drawable> image1GlideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (showBroadcasterTextOnFailover) {
                broadcasterTextView1.setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * Works like the first listener but for the second slot; with the flag off, a failed second
     * logo hides the whole view even when the first logo loaded.
     */
    private RequestListener<Drawable> image2GlideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (showBroadcasterTextOnFailover) {
                broadcasterTextView2.setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    public void bindBroadcasters(Game.Broadcast[] broadcasts, OverrideStrings overrideStrings) {
        bindBroadcasters(broadcasts, overrideStrings, true);
    }

    public void bindBroadcasters(Game.Broadcast[] broadcasts, OverrideStrings overrideStrings, boolean showBroadcasterTextOnFailover) {
        // Visibility is reset first so that a view hidden by an earlier failed load shows again;
        // with null or empty broadcasts it stays visible, but every child is gone.
        setVisibility(VISIBLE);
        this.showBroadcasterTextOnFailover = showBroadcasterTextOnFailover;
        clearViews();
        if (broadcasts == null || broadcasts.length == 0) {
            return;
        }

        String broadcasterImageUrl = overrideStrings.getString(R.string.broadcaster_logo_url);
        // The name is set, but its text view stays hidden unless the logo load fails.
        broadcasterTextView1.setText(broadcasts[0].getName());
        broadcasterImageView1.setVisibility(VISIBLE);
        DaggerInjector.getInstance().getComponent().getNHLImageUtil().loadBroadcasterLogoImage(broadcasterImageView1, broadcasts[0].getName(), broadcasterImageUrl, image1GlideListener);

        // Broadcasts after the second are ignored.
        if (broadcasts.length > 1) {
            broadcasterSeparatorTextView.setVisibility(VISIBLE);

            broadcasterTextView2.setText(broadcasts[1].getName());
            broadcasterImageView2.setVisibility(VISIBLE);
            DaggerInjector.getInstance().getComponent().getNHLImageUtil().loadBroadcasterLogoImage(broadcasterImageView2, broadcasts[1].getName(), broadcasterImageUrl, image2GlideListener);
        }
    }

    /**
     * Hides every child and blanks both names, leaving the view's own visibility unchanged.
     */
    public void clearViews() {
        broadcasterSeparatorTextView.setVisibility(GONE);

        broadcasterTextView1.setText("");
        broadcasterTextView2.setText("");

        broadcasterTextView1.setVisibility(GONE);
        broadcasterTextView2.setVisibility(GONE);

        broadcasterImageView1.setVisibility(GONE);
        broadcasterImageView2.setVisibility(GONE);
    }

    private void init(final Context context) {
        // Inflates the layout into this view itself, which must happen before ButterKnife.bind so
        // the bound ids exist.
        LayoutInflater.from(context).inflate(R.layout.broadcaster_view, this);
        ButterKnife.bind(this);
    }

}
