package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Base of the phone app's list presenters: a lifecycle observer, so that a list fragment registers
 * its presenter with its lifecycle and the presenter's resume/pause handlers follow the fragment.
 */
public abstract class BaseListPresenter implements LifecycleObserver {
}
