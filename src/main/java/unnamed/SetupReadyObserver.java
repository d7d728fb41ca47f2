package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Delivers one SetupReadyEvent to a screen once it has started, so a presenter is attached only to
 * a created, injected screen.
 */
public final class SetupReadyObserver implements DefaultLifecycleObserver {

    public interface Listener {
        void onSetupReady(SetupReadyEvent event);
    }

    private final Listener listener;

    private SetupReadyObserver(Listener listener) {
        this.listener = listener;
    }

    public static void observe(LifecycleOwner owner, Listener listener) {
        owner.getLifecycle().addObserver(new SetupReadyObserver(listener));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        listener.onSetupReady(new SetupReadyEvent(owner));
    }
}
