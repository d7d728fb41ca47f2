/*
 * Builds a list item for a game's intermission that shows elapsed and remaining break time and
 * keeps it current from a live clock stream. The factory gets its dependencies by field injection
 * and passes them, with the game and line score, into each item. The constructor fixes the total
 * break length as elapsed plus remaining time. bind shows the live clock's intermission time when
 * one exists and subscribes if no subscription is held; otherwise it binds the line score's info
 * as is. Attaching always resubscribes, detaching disposes, and each clock frame redraws the row
 * on the main thread.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.clocks.Clock;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.IntermissionView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.Logger;
import unnamed.PlaybackChecker;
import io.reactivex.disposables.Disposable;

public class IntermissionWrapper extends BindableItem<IntermissionWrapper.Binding> {

    /**
     * Dependencies arrive by field injection after this empty constructor runs, so create passes
     * null for both until injection has finished.
     */
    public static class Factory {
        @Inject
        Factory() {
        }

        @Inject
        ClockManager clockManager;

        @Inject
        PlaybackChecker textResolver;

        public IntermissionWrapper create(Game game, LineScore lineScore) {
            return new IntermissionWrapper(game, lineScore, clockManager, textResolver);
        }
    }

    private final Game game;
    private final LineScore.IntermissionInfo intermissionInfo;
    private final LineScore lineScore;
    private final String periodOrdinal;
    private final ClockManager clockManager;
    private final PlaybackChecker textResolver;
    /**
     * Total intermission length fixed at construction; showIntermission subtracts the live elapsed
     * time from it.
     */
    private final int intermissionDuration;
    /**
     * Holds the live clock subscription; null means none is active, which bind checks before
     * subscribing.
     */
    private Disposable clockSubscription;

    private IntermissionWrapper(final Game game, final LineScore lineScore,  ClockManager clockManager, PlaybackChecker textResolver) {
        super(Layouts.intermission);
        this.game = game;
        this.lineScore = lineScore;
        this.intermissionInfo = lineScore.getIntermissionInfo();
        this.periodOrdinal = lineScore.getCurrentPeriodOrdinal();
        this.clockManager = clockManager;
        this.textResolver = textResolver;
        // Example: 300 elapsed plus 720 remaining gives a total of 1020.
        this.intermissionDuration = intermissionInfo.getIntermissionTimeElapsed() + intermissionInfo.getIntermissionTimeRemaining();
    }

    @Override
    public void bind(Binding binding) {
        boolean hasIntermission = false;

        // A game with no clock from the manager, or a clock with no current intermission clock,
        // falls through to the line score info below.
        final GameClock clock = clockManager.getClock(game.getGamePk().getValue());
        if (clock != null) {
            final Clock intermissionClock =
                    clock.getCurrentIntermissionClock();
            if (intermissionClock != null) {
                showIntermission(intermissionClock.getCurrentTime(), binding);
                // Skips subscribing when a subscription is already held, so rebinding does not
                // restart the stream.
                if (!hasSubscription()) {
                    subscribeToClock(binding);
                }
                hasIntermission = true;
            }
        }

        // Without a live intermission clock, the row shows the line score's own intermission info
        // as captured at construction.
        if (!hasIntermission) {
            binding.intermissionView.bindIntermission(intermissionInfo, periodOrdinal, textResolver.resolve(lineScore, game));
        }
    }

    // Remaining time is derived from the total intermission length and the elapsed seconds.
    private void showIntermission(int intermissionTimeSecsElapsed, Binding holder) {
        final int intermissionDuration =
                this.intermissionDuration;
        final int amountToShowRemaining;
        // Example: with a total of 1020 and a clock reporting 400 elapsed, the row gets 620
        // remaining and 400 elapsed.
        amountToShowRemaining = intermissionDuration - intermissionTimeSecsElapsed;
        final int amountToShowElapsed = intermissionTimeSecsElapsed;
        final LineScore.IntermissionInfo displayIntermissionInfo =
                new LineScore.IntermissionInfo(amountToShowRemaining, amountToShowElapsed, true);
        holder.intermissionView.bindIntermission(displayIntermissionInfo, periodOrdinal, textResolver.resolve(lineScore, game));
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // Assumes other is an IntermissionWrapper, or the cast throws ClassCastException.
        IntermissionWrapper intermissionWrapper = (IntermissionWrapper) other;
        // Compares period, intermission flag and remaining time from the line score info; elapsed
        // time and live clock values take no part.
        return this.periodOrdinal.equals(intermissionWrapper.periodOrdinal) &&
                this.intermissionInfo.isInIntermission() == intermissionWrapper.intermissionInfo.isInIntermission() &&
                this.intermissionInfo.getIntermissionTimeRemaining() == intermissionWrapper.intermissionInfo.getIntermissionTimeRemaining();
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Any two intermission items count as the same item, leaving isContentSame to decide
        // whether they differ.
        return true;
    }

    @Override
    protected void onAttached(Binding holder) {
        super.onAttached(holder);
        // Always restarts the clock subscription on attach, replacing any subscription started
        // from bind.
        subscribeToClock(holder);
    }

    @Override
    protected void onDetached(Binding holder) {
        super.onDetached(holder);
        // Disposes the subscription so a detached row stops receiving clock frames.
        unsubscribe();
    }

    private void subscribeToClock(final Binding holder) {
        // Disposing first keeps at most one live subscription per item.
        unsubscribe();

        io.reactivex.Observable<GameClock.ClockFrame> clockStream =
                clockManager.getGameClockUpdates(game.getGamePk().getValue());

        // When the manager has no stream for this game, no subscription is held and
        // hasSubscription stays false.
        if (clockStream != null) {
            // Frames are delivered on the Android main thread before they touch the view; errors
            // go to Logger.e.
            clockSubscription = clockStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> onClockComplete())
                    .subscribe(clockFrame -> onClockFrame(holder, clockFrame), Logger::e);
        }
    }

    private void unsubscribe() {
        if (clockSubscription != null) {
            clockSubscription.dispose();
            clockSubscription = null;
        }
    }

    private boolean hasSubscription() {
        return clockSubscription != null;
    }

    private void onClockComplete() throws Exception {
        // The stream has finished, so the reference is dropped. hasSubscription then reports
        // false, and the next bind subscribes again.
        clockSubscription = null;
    }

    private void onClockFrame(Binding holder, GameClock.ClockFrame clockFrame) throws Exception {
        // Uses only the frame's intermission time; the total set at construction is not updated.
        int intermissionTimeSecsElapsed = clockFrame.getIntermissionTimeSecs();
        showIntermission(intermissionTimeSecsElapsed, holder);
    }

    /**
     * Holds the row's IntermissionView, assigned by the matching view binder and nulled on unbind.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.intermissionView)
        IntermissionView intermissionView;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
