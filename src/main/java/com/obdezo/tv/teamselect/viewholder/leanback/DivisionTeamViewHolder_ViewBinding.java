/*
 * Resolves the favorite icon, team logo and container of a division team card into the holder and
 * routes the container's focus changes to onContainerFocusChange. The container view is kept
 * separately so unbind can remove that focus listener after the holder's fields are nulled. A
 * second unbind throws.
 */
package com.obdezo.tv.teamselect.viewholder.leanback;

import com.obdezo.tv.R;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obdezo.tv.core.views.TeamLogoImageView;


public class DivisionTeamViewHolder_ViewBinding implements Unbinder {
    private DivisionTeamViewHolder target;

    private View containerView;

    public DivisionTeamViewHolder_ViewBinding(DivisionTeamViewHolder target, View source) {
        this.target = target;

        target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", TeamLogoImageView.class);

        View view;
        // Looked up as a plain View first so the same reference can take the listener before it is
        // cast to ViewGroup for the field.
        view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onContainerFocusChange'");
        target.container = Utils.castView(view, R.id.container, "field 'container'", ViewGroup.class);
        containerView = view;
        // Each gain and each loss of focus reaches the holder, which sets the matching background.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onContainerFocusChange(v, hasFocus);
            }
        });
    }

    @Override
    public void unbind() {
        DivisionTeamViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favorite = null;
        target.logo = null;
        target.container = null;

        containerView.setOnFocusChangeListener(null);
        containerView = null;
    }
}
