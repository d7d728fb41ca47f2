/*
 * Base for handler-backed coroutine dispatchers. Subclasses supply immediate(), delayed resumes
 * are handed to DefaultDelay, and toString gives the main dispatcher and its immediate variant
 * their public names.
 */
package app.dispatch2;

import coroutine.CheckboxController;
import coroutine.CompletionHandler;
import coroutine.CoroutineDispatcher;
import coroutine.DefaultDelay;
import coroutine.Dispatchers;
import coroutine.GameHighlight;

import internal.Team;

import kotlin.coroutines.CoroutineContext;

import scheduling.MainDispatcher;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements GameHighlight {
    public abstract HandlerDispatcher immediate();

    @Override
    public CompletionHandler scheduleResumeAfterDelay(long j, Runnable runnable, CoroutineContext coroutineContext) {
        return DefaultDelay.INSTANCE.scheduleResumeAfterDelay(j, runnable, coroutineContext);
    }

    @Override
    public String toString() {
        String str;
        MainDispatcher mainDispatcher = Dispatchers.Main;
        // The shared instance in Team.dispatcher counts as the main dispatcher for naming.
        HandlerDispatcher handlerDispatcher = Team.dispatcher;
        if (this == handlerDispatcher) {
            str = "Dispatchers.Main";
        } else {
            HandlerDispatcher handlerDispatcher2 = null;
            // immediate() may throw UnsupportedOperationException; it is swallowed so naming falls
            // back below instead of failing.
            try {
                handlerDispatcher2 = handlerDispatcher.immediate();
            } catch (UnsupportedOperationException unused) {
            }
            str = this == handlerDispatcher2 ? "Dispatchers.Main.immediate" : null;
        }
        // Fallback example: an unnamed subclass prints as its simple class name, "@", then
        // CheckboxController.hashOf(this).
        return str != null ? str : getClass().getSimpleName() + "@" + CheckboxController.hashOf(this);
    }
}
