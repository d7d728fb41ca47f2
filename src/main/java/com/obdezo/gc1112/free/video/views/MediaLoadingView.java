/*
 * A loading panel for media that inflates its layout into itself and shows a message supplied by
 * the caller. Both constructors run the same setup, so the message view is bound however the panel
 * is created. setMessage writes straight to that bound text view.
 */
package com.obdezo.gc1112.free.video.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.games.Game;

public class MediaLoadingView extends LinearLayout {

    @BindView(R.id.media_loading_user_message_text_view)
    TextView userMessageTextView;

    public MediaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public MediaLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Inflates with this as the parent so the layout's views join this LinearLayout, and then
     * binds the message view from them.
     */
    private void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.media_loading_view, this);
        ButterKnife.bind(this);
    }

    public void setMessage(String userMessage) {
        userMessageTextView.setText(userMessage);
    }

    public void setGame(Game game) {}
}
