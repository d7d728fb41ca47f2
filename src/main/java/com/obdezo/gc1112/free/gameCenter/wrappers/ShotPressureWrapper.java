/*
 * Wraps the shot pressure chart as a list row. bind passes the game, live feed, pressure data,
 * club colors, a fixed index, the current list position and a milestone listener to the view. Any
 * other ShotPressureWrapper counts as the same item, and content is judged only by the number of
 * game pressure entries.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.ShotPressure;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureMilestoneView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class ShotPressureWrapper extends BindableItem<ShotPressureWrapper.Binding> {

    private final Game game;
    private final LiveFeed liveFeed;
    private final ShotPressure pressure;
    private final ClubColors colors;
    /**
     * Fixed at construction, unlike position, which the list updates later.
     */
    private final int index;
    private final PressureMilestoneView.PressureListener milestoneListener;

    /**
     * The only mutable field. It is set through setPosition and read in bind, so it stays 0 if
     * bind runs before setPosition is called.
     */
    private int position;

    ShotPressureWrapper(Game game,
                        LiveFeed liveFeed,
                        ShotPressure pressure,
                        ClubColors colors,
                        int index,
                        PressureMilestoneView.PressureListener milestoneListener) {
        super(Layouts.shotPressure);

        this.game = game;
        this.liveFeed = liveFeed;
        this.pressure = pressure;
        this.colors = colors;
        this.milestoneListener = milestoneListener;
        this.index = index;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> newItem) {
        // Returns true for any new item, so a replacement chart row is always matched with the
        // existing one and only isContentSame decides whether to rebind.
        return true;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> newItem) {
        final ShotPressureWrapper that = (ShotPressureWrapper) newItem;
        // Compares only entry counts. Twelve entries before and after count as unchanged even if
        // their values differ, while twelve against thirteen triggers a rebind. Position and index
        // are not compared.
        return this.pressure.getGamePressures().size() == that.pressure.getGamePressures().size();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bind(ShotPressureWrapper.Binding viewBinding) {
        viewBinding.shotPressureView.bindPressure(
                game,
                liveFeed,
                pressure,
                colors,
                index,
                position,
                milestoneListener);
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.shot_pressure_view) ShotPressureView shotPressureView;

        public Binding(View itemView) {
            super(itemView);
        }
    }

    /**
     * Takes no injected dependencies; every value a row needs is passed to create.
     */
    public static class Factory {
        @Inject
        Factory() {
        }

        public ShotPressureWrapper create(Game game,
                                          LiveFeed liveFeed,
                                          ShotPressure pressure,
                                          ClubColors clubColors,
                                          int index,
                                          PressureMilestoneView.PressureListener milestoneListener) {
            return new ShotPressureWrapper(game, liveFeed, pressure, clubColors, index, milestoneListener);
        }
    }
}
