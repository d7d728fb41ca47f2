/*
 * Self-inflating loading panel that binds a feed header and a message text view from its own
 * layout. The activity forwards the game and status messages to it.
 */
package com.obdezo.tv.media.loading;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.games.Game;
import com.obdezo.tv.R;
import com.obdezo.tv.player.view.FeedPickerHeaderView;

public class MediaLoadingView extends LinearLayout {

    @BindView(R.id.feed_header_view)
    FeedPickerHeaderView feedPickerHeaderView;

    @BindView(R.id.user_message_textview)
    TextView userMessageTextView;

    public MediaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the children, which must exist before ButterKnife.bind
     * looks them up by id.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_media_loading, this);
        ButterKnife.bind(this);
    }

    public void setGame(Game game) {
        feedPickerHeaderView.setGame(game);
    }

    /**
     * Null or empty messages are ignored, so the previous text stays on screen instead of being
     * blanked.
     */
    public void setUserMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            userMessageTextView.setText(message);
        }
    }
}
