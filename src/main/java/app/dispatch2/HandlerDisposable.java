/*
 * Cancels a scheduled block by removing it from the dispatcher's handler, so a block not yet run
 * is dropped.
 */
package app.dispatch2;

import coroutine.CompletionHandler;

public final class HandlerDisposable implements CompletionHandler {
    public final HandlerContext dispatcher;
    public final Runnable block;

    public HandlerDisposable(HandlerContext dispatcher, Runnable block) {
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public final void dispose() {
        dispatcher.handler.removeCallbacks(block);
    }
}
