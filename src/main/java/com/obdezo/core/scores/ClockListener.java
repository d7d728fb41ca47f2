package com.obdezo.core.scores;

import com.obdezo.core.model.clocks.GameClock;

import io.reactivex.functions.Consumer;

/**
 * Receives a game's clock frames for a score row: each frame is turned into the row's clock state
 * (by the row) and handed to {@link #onClockUpdate(ClockState)}.
 */
public abstract class ClockListener implements Consumer<GameClock.ClockFrame> {

    private final GameStateViewHolder<?> holder;

    protected ClockListener(GameStateViewHolder<?> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(GameClock.ClockFrame frame) {
        onClockUpdate(holder.createClockState(frame));
    }

    protected abstract void onClockUpdate(ClockState state);
}
