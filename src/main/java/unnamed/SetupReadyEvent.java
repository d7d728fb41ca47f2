package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Tells a screen that it is set up (created and injected) and may start its start-up work.
 */
public final class SetupReadyEvent {

    private final LifecycleOwner owner;

    SetupReadyEvent(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
