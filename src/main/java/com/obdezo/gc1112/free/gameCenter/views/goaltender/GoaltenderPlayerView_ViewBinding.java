/*
 * Connects a GoaltenderPlayerView to its three child views. The constructor finds each child by id
 * in source and stores it in the target's field, and unbind clears those fields again.
 * findRequiredViewAsType throws, naming the field, if a view is missing or of another type.
 */
package com.obdezo.gc1112.free.gameCenter.views.goaltender;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class GoaltenderPlayerView_ViewBinding implements Unbinder {
    private GoaltenderPlayerView target;

    public GoaltenderPlayerView_ViewBinding(GoaltenderPlayerView target, View source) {
        this.target = target;

        target.goaltenderPlayerImage = Utils.findRequiredViewAsType(source, R.id.goaltender_player_img, "field 'goaltenderPlayerImage'", CircleImageView.class);
        target.goaltenderPlayerName = Utils.findRequiredViewAsType(source, R.id.goaltender_player_name, "field 'goaltenderPlayerName'", TextView.class);
        target.goaltenderPlayerNumber = Utils.findRequiredViewAsType(source, R.id.goaltender_player_number, "field 'goaltenderPlayerNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        GoaltenderPlayerView target = this.target;
        // Unbinding works once per binding; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goaltenderPlayerImage = null;
        target.goaltenderPlayerName = null;
        target.goaltenderPlayerNumber = null;
    }
}
