/*
 * Groups a MutableState, a lock object and a raw list of pending items.
 */
package app.ui.interaction;

import runtime.MutableState;

import java.util.ArrayList;

public final class LockedList<T> {
    public MutableState state;
    public Object lock = new Object();
    public final ArrayList pending = new ArrayList();
}
