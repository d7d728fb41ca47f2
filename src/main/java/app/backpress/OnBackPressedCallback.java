package app.backpress;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base class for handlers of back presses.
 */
public abstract class OnBackPressedCallback {
    /**
     * Copy-on-write lets the list be iterated while entries are added or removed, without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<g.d_2> cancellables = new CopyOnWriteArrayList<>();
    public boolean enabled;

    /**
     * Called to handle a back press.
     */
    public abstract void handleOnBackPressed();

    /**
     * Creates the callback.
     *
     * @param enabled whether the callback starts enabled
     */
    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * May be null; nothing here sets it.
     */
    public Function0<Unit> onDisabled;
}
