/*
 * Connects the row's number and name text views to their fields by id, and clears them on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views.roster;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameRosterPlayerRowView_ViewBinding implements Unbinder {
    private GameRosterPlayerRowView target;

    /**
     * The lookups fail if either id is missing from `source` or has another type.
     */
    public GameRosterPlayerRowView_ViewBinding(GameRosterPlayerRowView target, View source) {
        this.target = target;

        target.playerNumber = Utils.findRequiredViewAsType(source, R.id.playerNumber, "field 'playerNumber'", AppCompatTextView.class);
        target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        GameRosterPlayerRowView target = this.target;
        // A second `unbind` throws, because the first one nulls `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerNumber = null;
        target.playerName = null;
    }
}
