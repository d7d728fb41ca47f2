/*
 * Fills ExpandableDetailViewHolder's action selector and media carousel fields from a source view,
 * and unbind clears them again. Each lookup fails if the id is missing or the view has the wrong
 * class. unbind works once per binding; a second call throws IllegalStateException because the
 * target is already cleared.
 */
package com.obdezo.gc1112.free.scores.viewholders;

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

        target.gameActionSelector = Utils.findRequiredViewAsType(source, R.id.game_carousel_item_action_selector, "field 'gameActionSelector'", GameActionSelector.class);
        target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_bar_view, "field 'mediaRecyclerView'", CarouselHeaderRecyclerView.class);
    }

    @Override
    public void unbind() {
        ExpandableDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameActionSelector = null;
        target.mediaRecyclerView = null;
    }
}
