package com.obdezo.gc1112.free.video.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Video variant: different layout, and Game+ styling with a different background and black text.
 */
public class MediaFeedButtonVideo extends MediaFeedButton {

    /**
     * Has no one-argument constructor, so it is built only from XML or with explicit attrs.
     */
    public MediaFeedButtonVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaFeedButtonVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return 2131558780;
    }

    @Override
    protected int getGamePlusColorBackgroundRes() {
        return 2131100262;
    }

    @Override
    protected int getGamePlusTextColor() {
        return android.R.color.black;
    }
}
