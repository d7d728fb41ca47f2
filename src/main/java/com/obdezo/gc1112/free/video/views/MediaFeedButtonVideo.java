/*
 * A media feed button variant that inflates its own layout and draws game-plus feeds in black text
 * on the league accent colour. The binding logic is inherited unchanged from MediaFeedButton.
 * There is no constructor that takes only a Context, so it is built with attributes, as when
 * inflated from XML.
 */
package com.obdezo.gc1112.free.video.views;

import android.content.Context;
import android.util.AttributeSet;
import com.obdezo.gc1112.free.R;

public class MediaFeedButtonVideo extends MediaFeedButton {

    public MediaFeedButtonVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaFeedButtonVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.media_feed_button_video;
    }

    @Override
    protected int getGamePlusColorBackgroundRes() {
        return R.color.league_accent;
    }

    @Override
    protected int getGamePlusTextColor() {
        return android.R.color.black;
    }
}
