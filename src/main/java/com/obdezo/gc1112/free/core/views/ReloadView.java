/*
 * Shows an icon and a label prompting a reload, inflated into a vertical layout. showMessage sets
 * the label, falling back to a default string for a null or empty message. It hides the icon when
 * login is needed, enables the view only when the network is online and makes the view visible.
 * show calls it with defaults, and hide removes the view from layout.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

/**
 * A view containing an icon and a label that invites the user to press on it to reload the data
 * the user was expecting.
 */
public class ReloadView extends LinearLayout {
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.label) OverrideTextView label;

    public ReloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_reload, this);
        ButterKnife.bind(this);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        showMessage(null, false, true);
    }

    public void showMessage(String message, boolean needsLogin, boolean isNetworkOnline) {
        if (!TextUtils.isEmpty(message)) {
            label.setText(message);
        } else {
            label.setText(R.string.content_link_reload);
        }

        if(needsLogin) {
            icon.setVisibility(GONE);
        } else {
            icon.setVisibility(VISIBLE);
        }

        // Disabled while offline; visibility is set regardless, so the prompt still shows.
        setEnabled(isNetworkOnline);
        setVisibility(VISIBLE);
    }
}
