/*
 * Builds a link row from the arena_info_link layout, binds its icon and text views, and receives
 * an ImageLoader by injection from the application component. The nested ColorFilterListener tints
 * a loaded drawable by multiplying it with a fixed color, and it returns false from both
 * callbacks.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;
import com.bumptech.glide.request.RequestListener;

public class ArenaInfoLink extends LinearLayout {

    @BindView(R.id.arenaInfoLinkImage)
    public ImageView icon;

    @BindView(R.id.arenaInfoLinkTextView)
    public TextView textView;

    @Inject
    public ImageLoader nhlImageUtil;

    public ArenaInfoLink(Context context) {
        super(context);
        // Inflates into this view itself, so the layout's children become children of this
        // LinearLayout before ButterKnife.bind looks them up.
        View.inflate(getContext(), R.layout.arena_info_link, this);
        ButterKnife.bind(this);
        // Injection is skipped in the layout editor, and nhlImageUtil then stays null.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).appComponent.inject(this);
        }
    }

    public static final class ColorFilterListener implements RequestListener {
        private int color;

        public ColorFilterListener(int color) {
            this.color = color;
        }

        @Override
        public final boolean onResourceReady(Object resource) {
            Drawable drawable = (Drawable) resource;
            if (drawable != null) {
                // MULTIPLY scales each color channel of the drawable by the matching channel of
                // the color, so white leaves the image unchanged and darker colors darken it.
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
            return false;
        }

        @Override
        public final boolean onLoadFailed(GlideException e) {
            return false;
        }
    }

}
