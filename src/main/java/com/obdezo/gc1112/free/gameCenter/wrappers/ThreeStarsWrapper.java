/*
 * Wraps one starred player, with the player's team, star position and click listener, as a list
 * item shown by a PlayerStarRowView. The factory only forwards its arguments to the private
 * constructor. The base item matches items by the person's id value and rebinds a match only when
 * its position differs. bind passes all four values to the row view.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.gameCenter.views.PlayerStarRowView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.PlayerClickListener;

public class ThreeStarsWrapper extends BindableItem<ThreeStarsWrapper.Binding> {
    private final Person person;
    private final Team team;
    /**
     * Star position passed as given to the row view. It is the only value isContentSame compares.
     */
    private final int position;
    private final PlayerClickListener listener;

    private ThreeStarsWrapper(Person person, Team team, int position, PlayerClickListener listener) {
        super(Layouts.three_stars);
        this.person = person;
        this.team = team;
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> otherItem) {
        ThreeStarsWrapper other = (ThreeStarsWrapper) otherItem;
        // A pair counts as having the same content unless the star position differs, so a matched
        // item is rebound when its position changes. Person and team must not change for an equal id.
        return position == other.position;
    }

    /**
     * Ids are compared through getValue, so two distinct id objects holding the same value count
     * as the same person.
     */
    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> otherItem) {
        ThreeStarsWrapper other = (ThreeStarsWrapper) otherItem;
        return person.getId().getValue() == other.person.getId().getValue();
    }

    @Override
    public void bind(final Binding b) {
        // The listener goes to the row with the person and team, so clicks on the row are handled
        // outside this item.
        b.playerStarRow.bindPlayer(person, team, position, listener);
    }

    /**
     * Takes nothing at injection, so each item's values all come from the create call.
     */
    public static class ThreeStarsWrapperFactory {

        @Inject
        ThreeStarsWrapperFactory(){}

        public ThreeStarsWrapper create(Person player, Team team, int position, PlayerClickListener listener) {
            return new ThreeStarsWrapper(player, team, position, listener);
        }
    }

    /**
     * The generated view binding fills playerStarRow from triiicf_star_row in the inflated item
     * view.
     */
    public static class Binding extends BaseBinding {

        @BindView(R.id.triiicf_star_row)
        PlayerStarRowView playerStarRow;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
