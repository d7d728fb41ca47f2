/*
 * Connects a team row's three views to the holder. The down caret, up caret and team name are each
 * looked up, stored in the holder's fields and given a click listener that forwards to the
 * matching holder method. Each view is also kept in this class so unbind can detach its listener
 * after the holder's fields have been nulled. A second unbind throws.
 */
package com.obdezo.tv.teamselect.viewholder;

import com.obdezo.tv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


public class TeamViewHolder_ViewBinding implements Unbinder {
    private TeamViewHolder target;

    private View downView;
    private View upView;
    private View teamView;

    public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a missing view reports
        // everything that depended on it.
        view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'onDownClick'");
        target.down = view;
        downView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'onUpClick'");
        // up and text are found as plain Views first so the same reference can take the listener,
        // then cast to their declared types; down needs no cast because its field is a View.
        target.up = Utils.castView(view, R.id.up, "field 'up'", ImageView.class);
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onTeamClick'");
        target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
        teamView = view;
        // The holder method receives the clicked view and reads the Team from that view's tag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTeamClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeamViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.down = null;
        target.up = null;
        target.text = null;

        // Listeners are removed through the saved views because the holder's fields were already
        // cleared above.
        downView.setOnClickListener(null);
        downView = null;
        upView.setOnClickListener(null);
        upView = null;
        teamView.setOnClickListener(null);
        teamView = null;
    }
}
