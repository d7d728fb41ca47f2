package com.obdezo.tv.teamselect.viewholder.leanback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obdezo.tv.core.views.TeamLogoImageView;

import unnamed.ButterKnifeUtils;

public class DivisionTeamViewHolder_ViewBinding implements Unbinder {
    private DivisionTeamViewHolder target;

    private View containerView;

    public DivisionTeamViewHolder_ViewBinding(DivisionTeamViewHolder target, View source) {
        this.target = target;

        target.favorite = ButterKnifeUtils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
        target.logo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", TeamLogoImageView.class);

        View view;
        view = ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container' and method 'onContainerFocusChange'");
        // The container must be a ViewGroup, or castView throws.
        target.container = ButterKnifeUtils.castView(view, R.id.container, "field 'container'", ViewGroup.class);
        containerView = view;
        // Container focus changes go to the holder, which swaps the background.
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

        // The focus listener is removed so the container stops calling into the cleared holder.
        containerView.setOnFocusChangeListener(null);
        containerView = null;
    }
}
