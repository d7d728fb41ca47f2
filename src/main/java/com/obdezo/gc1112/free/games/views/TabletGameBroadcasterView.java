/*
 * Variant of GameBroadcasterView whose init inflates a tablet layout into itself, binds its child
 * views with ButterKnife and injects dependencies from the application component.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

public class TabletGameBroadcasterView extends GameBroadcasterView {

    public TabletGameBroadcasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabletGameBroadcasterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // In layout preview, inflation and binding are skipped along with injection, so the
        // preview shows no children.
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.include_gamebroadcaster_tablet_layout, this);
            ButterKnife.bind(this);
            ((NHLApplication)context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }
}
