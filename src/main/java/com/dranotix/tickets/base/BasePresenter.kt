/*
 * Holds the view weakly, so reading view gives null before any set or once the view has been
 * garbage-collected.
 */
package com.dranotix.tickets.base

import java.lang.ref.WeakReference

abstract class BasePresenter<V> {
    private var viewRef: WeakReference<V?>? = null

    var view: V?
        get() = if (viewRef != null) viewRef!!.get() else null
        set(view) {
            viewRef = WeakReference(view)
        }
}
