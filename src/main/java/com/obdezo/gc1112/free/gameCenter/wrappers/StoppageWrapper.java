/*
 * Wraps one scoring play as a list item rendered by a StoppageView. The factory sets whether
 * details are shown. The base item matches items by the play's event id and treats content as
 * unchanged while the result descriptions match. bind passes the play and the details flag
 * straight to the view.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.gameCenter.views.StoppageView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class StoppageWrapper extends BindableItem<StoppageWrapper.Binding> {
    private final ScoringPlay play;
    private final boolean showDetails;

    private StoppageWrapper(ScoringPlay play, boolean showDetails) {
        super(Layouts.stoppage);
        this.play = play;
        this.showDetails = showDetails;
    }

    /**
     * Descriptions are compared ignoring case, so "Goal" and "GOAL" count as the same content and
     * do not trigger a rebind.
     */
    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> otherItem) {
        StoppageWrapper other = (StoppageWrapper) otherItem;
        return play.getResult().getDescription().equalsIgnoreCase(other.play.getResult().getDescription());
    }

    /**
     * Two items stand for the same play when their plays carry the same event id, whatever their
     * results say.
     */
    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> otherItem) {
        StoppageWrapper other = (StoppageWrapper) otherItem;
        return play.getAbout().getEventId() == other.play.getAbout().getEventId();
    }

    /**
     * Exposes the wrapped play so code holding the item can read the play back.
     */
    public ScoringPlay getScoringPlay() {
        return play;
    }

    @Override
    public void bind(final Binding b) {
        // The view decides how the flag set at creation changes what it shows.
        b.stoppageView.showPlay(play, showDetails);
    }

    public static class StoppageWrapperFactory {

        @Inject
        StoppageWrapperFactory() {
        }

        public StoppageWrapper create(ScoringPlay play, boolean showDetails) {
            return new StoppageWrapper(play, showDetails);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.view_stoppage)
        StoppageView stoppageView;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
