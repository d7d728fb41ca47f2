/*
 * Inflates a fixed divider layout into a horizontal LinearLayout that fills the parent's width and
 * has a top and bottom margin of the s_padding dimension. All three constructors run the same
 * init, so the divider looks the same whether it is built in code or from XML.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class OnIcePlayerDivider extends LinearLayout {

    public OnIcePlayerDivider(@NonNull Context context) {
        super(context);
        init();
    }

    public OnIcePlayerDivider(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnIcePlayerDivider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.player_on_ice_divider, this, true);
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);

        // The dimension is converted to whole pixels and used as vertical margin, not padding.
        // When the divider is created in code and added with a plain addView, these are the params
        // the parent uses.
        int padding = getResources().getDimensionPixelSize(R.dimen.s_padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, padding, 0, padding);
        setLayoutParams(params);
    }
}
