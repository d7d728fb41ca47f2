/*
 * Finds the team list RecyclerView in a view tree, stores it in TeamSelectActivity's list field,
 * and clears that field on unbind. Unbinding twice throws, because the first call sets target to
 * null.
 */
package com.obdezo.tv.teamselect.viewcontrollers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.tv.R;

/**
 * Binds TeamSelectActivity's team list (ButterKnife's generated form; the activity binds through
 * BaseActivity.setContentView).
 */
public class TeamSelectActivity_ViewBinding implements Unbinder {
    private TeamSelectActivity target;

    public TeamSelectActivity_ViewBinding(TeamSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamSelectActivity_ViewBinding(TeamSelectActivity target, View source) {
        this.target = target;
        // Fails if no view with team_select_list exists under source or if it is not a
        // RecyclerView; the quoted text names the field in that error.
        target.list = Utils.findRequiredViewAsType(source, R.id.team_select_list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.list = null;
    }
}
