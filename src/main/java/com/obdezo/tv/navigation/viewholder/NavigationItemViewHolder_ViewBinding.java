/*
 * Connects a NavigationItemViewHolder to its views. The constructor looks up the label and the
 * container in the source view and stores them on the holder. Container clicks go through a
 * debouncing listener to onContainerClick. unbind() undoes all of this and may succeed only once.
 */
package com.obdezo.tv.navigation.viewholder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;


public class NavigationItemViewHolder_ViewBinding implements Unbinder {

    private NavigationItemViewHolder target;

    private View containerView;

    public NavigationItemViewHolder_ViewBinding(final NavigationItemViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the id is absent or the view has the wrong type,
        // so a layout without these views fails here.
        target.label = Utils.findRequiredViewAsType(source, 2131428373, "field 'label'", TextView.class);

        View view = Utils.findRequiredView(source, 2131428372, "field 'container' and method 'onContainerClick'");
        target.container = Utils.castView(view, 2131428372, "field 'container'", ViewGroup.class);
        // The view is kept in this field so unbind() can remove the click listener after the
        // target's fields are cleared.
        containerView = view;
        containerView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onContainerClick(p0);
                    }
                });
    }

    @Override
    public void unbind() {
        NavigationItemViewHolder target = this.target;
        // target is nulled on the first unbind, so any second call takes this branch and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.label = null;
            target.container = null;
            containerView.setOnClickListener(null);
            containerView = null;
            return;
        }
    }
}
