/*
 * Binds and releases the two view fields of ExpandableDetailViewHolder, looking each up by id in
 * the source view.
 */
package com.obdezo.gc1112.free.scores.presenter;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;

import butterknife.internal.Utils;

public class ExpandableDetailViewHolder_ViewBinding implements Unbinder {

    private ExpandableDetailViewHolder target;

    public ExpandableDetailViewHolder_ViewBinding(ExpandableDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
        // and the quoted field name is used in that error.
        target.gameActionSelector = Utils.findRequiredViewAsType(source, R.id.gameActionSelector, "field 'gameActionSelector'", GameActionSelector.class);
        target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'", CarouselHeaderRecyclerView.class);
    }

    @Override
    public void unbind() {
        ExpandableDetailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw rather than run again.
        this.target = null;

        target.gameActionSelector = null;
        target.mediaRecyclerView = null;
    }
}
